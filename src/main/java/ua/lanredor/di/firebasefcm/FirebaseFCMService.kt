/*
 * Declares a runtime-retained Dagger scope used by FirebaseFCMServiceComponent.
 */
package ua.lanredor.di.firebasefcm

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FirebaseFCMService
