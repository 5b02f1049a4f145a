/*
 * Defines a Dagger scope for the profile-lock dialog component and its presenter.
 */
package ua.lanredor.di.main.profile.editprofile.profilelock

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ProfileLock
