/*
 * Declares a runtime-retained Dagger scope shared by RegistrationComponent and
 * RegistrationModule's two bindings.
 */
package ua.lanredor.di.auth.registration

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(value = AnnotationRetention.RUNTIME)
annotation class Registration
