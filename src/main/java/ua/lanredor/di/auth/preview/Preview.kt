/*
 * Declares a runtime-retained Dagger scope shared by PreviewComponent and PreviewModule's
 * presenter binding.
 */
package ua.lanredor.di.auth.preview

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(value = AnnotationRetention.RUNTIME)
annotation class Preview
