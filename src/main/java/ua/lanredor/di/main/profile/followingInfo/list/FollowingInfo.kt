/*
 * Defines a Dagger scope for the following-info list component and its presenter.
 */
package ua.lanredor.di.main.profile.followingInfo.list

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FollowingInfo
