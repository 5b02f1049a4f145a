/*
 * Declares a runtime-retained scope; bindings marked with it exist once per component instance.
 */
package ua.lanredor.di.main.profile.settings.notifications

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class Notifications
