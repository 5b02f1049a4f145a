/*
 * Declares a Dagger scope, kept at runtime, that ties @Profile bindings to one ProfileComponent
 * instance.
 */
package ua.lanredor.di.main.profile

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class Profile
