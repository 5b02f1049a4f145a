/*
 * Declares a Dagger scope, kept at runtime, that ties @ProfileDetailed bindings to one
 * ProfileDetailedComponent instance.
 */
package ua.lanredor.di.main.profile.detailed

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ProfileDetailed
