/*
 * Declares a Dagger scope, kept at runtime, that ties @EditEmail bindings to one
 * EditEmailComponent instance.
 */
package ua.lanredor.di.main.profile.editprofile.editemail

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class EditEmail
