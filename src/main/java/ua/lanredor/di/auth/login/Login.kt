/*
 * Declares a runtime-retained Dagger scope shared by LoginComponent and LoginModule's bindings.
 */
package ua.lanredor.di.auth.login

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(value = AnnotationRetention.RUNTIME)
annotation class Login
