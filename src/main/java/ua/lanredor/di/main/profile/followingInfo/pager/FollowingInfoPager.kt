/*
 * Defines a Dagger scope for the following-info pager component and its presenter.
 */
package ua.lanredor.di.main.profile.followingInfo.pager

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FollowingInfoPager
