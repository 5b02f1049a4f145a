/*
 * Defines a Dagger scope for the plans-preview component and its presenter.
 */
package ua.lanredor.di.main.profile.preview

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PlansPreview
