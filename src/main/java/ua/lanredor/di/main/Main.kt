/*
 * Scope annotation that ties bindings to one MainComponent instance.
 */
package ua.lanredor.di.main

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class Main
