/*
 * Declares a runtime-retained Dagger scope that ties the followings presenter to one
 * FollowingsComponent.
 */
package ua.lanredor.di.main.feed.followings

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class Followings
