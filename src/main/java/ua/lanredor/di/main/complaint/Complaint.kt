/*
 * Scope annotation that ties bindings to one ComplaintComponent instance.
 */
package ua.lanredor.di.main.complaint

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class Complaint
