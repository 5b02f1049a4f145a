/*
 * Scope annotation tying bindings to one ShareProfileComponent instance's lifetime.
 */
package ua.lanredor.di.main.share

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class ShareProfile
