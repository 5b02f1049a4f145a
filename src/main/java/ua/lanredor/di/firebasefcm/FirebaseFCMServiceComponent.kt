/*
 * Dagger component that injects BlinkFirebaseMessagingService; unlike the auth screens, it depends
 * on AppComponent, so the service can only receive what AppComponent exposes.
 */
package ua.lanredor.di.firebasefcm

import dagger.Component

import ua.lanredor.di.AppComponent
import ua.lanredor.messagingservice.BlinkFirebaseMessagingService

@FirebaseFCMService
@Component(
    modules = [FirebaseFCMServiceModule::class],
    dependencies = [AppComponent::class]
)
interface FirebaseFCMServiceComponent {
    fun inject(service: BlinkFirebaseMessagingService)
}
