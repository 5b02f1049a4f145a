/*
 * Runtime-retained Dagger scope annotation for events search component bindings.
 */
package ua.lanredor.di.main.search.events

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class EventsSearch
