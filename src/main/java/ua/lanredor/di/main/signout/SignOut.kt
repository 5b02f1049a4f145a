/*
 * Scope annotation tying bindings to one SignOutComponent instance's lifetime.
 */
package ua.lanredor.di.main.signout

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class SignOut
