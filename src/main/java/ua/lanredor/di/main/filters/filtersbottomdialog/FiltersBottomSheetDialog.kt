/*
 * Declares a Dagger scope: bindings marked with it are created once per component instance.
 */
package ua.lanredor.di.main.filters.filtersbottomdialog

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FiltersBottomSheetDialog
