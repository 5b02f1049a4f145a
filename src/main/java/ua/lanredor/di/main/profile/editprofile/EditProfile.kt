/*
 * Declares a Dagger scope, kept at runtime, that ties @EditProfile bindings to one
 * EditProfileComponent instance.
 */
package ua.lanredor.di.main.profile.editprofile

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class EditProfile
