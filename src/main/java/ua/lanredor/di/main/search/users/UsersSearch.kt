/*
 * Runtime-retained Dagger scope annotation for users search component bindings.
 */
package ua.lanredor.di.main.search.users

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class UsersSearch
