/*
 * Declares a runtime-retained Dagger scope that ties the feed presenter's lifetime to one
 * FeedComponent.
 */
package ua.lanredor.di.main.feed

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class Feed
