/*
 * Declares a runtime-retained Dagger scope that ties the interests presenter to one
 * InterestsComponent.
 */
package ua.lanredor.di.main.feed.interests

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class Interests
