/*
 * Declares a runtime-retained Dagger scope shared by ForgotComponent and ForgotModule's presenter
 * binding.
 */
package ua.lanredor.di.auth.forgot

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(value = AnnotationRetention.RUNTIME)
annotation class Forgot
