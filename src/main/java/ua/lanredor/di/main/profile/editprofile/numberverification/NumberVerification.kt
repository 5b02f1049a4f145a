/*
 * Declares a Dagger scope, kept at runtime, that ties @NumberVerification bindings to one
 * NumberVerificationComponent instance.
 */
package ua.lanredor.di.main.profile.editprofile.numberverification

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class NumberVerification
