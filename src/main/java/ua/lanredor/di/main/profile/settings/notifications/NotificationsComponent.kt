/*
 * Builds the graph for NotificationsFragment; the module's UsersInteractor can only come from a
 * provision method of MainComponent.
 */
package ua.lanredor.di.main.profile.settings.notifications

import dagger.Component
import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.profile.settings.notifications.NotificationsFragment

@Notifications
@Component(
    modules = [NotificationsModule::class],
    dependencies = [MainComponent::class]
)

interface NotificationsComponent {
    fun inject(notificationsFragment: NotificationsFragment)
}
