/*
 * Declares a runtime-retained Dagger scope that ResendVerificationComponent and ResendModule's
 * presenter binding share.
 */
package ua.lanredor.di.auth.resendverification

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(value = AnnotationRetention.RUNTIME)
annotation class ResendVerification
