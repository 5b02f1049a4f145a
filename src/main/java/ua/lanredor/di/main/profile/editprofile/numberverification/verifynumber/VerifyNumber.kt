/*
 * Defines a Dagger scope for the number-verification component and its presenter.
 */
package ua.lanredor.di.main.profile.editprofile.numberverification.verifynumber

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class VerifyNumber
