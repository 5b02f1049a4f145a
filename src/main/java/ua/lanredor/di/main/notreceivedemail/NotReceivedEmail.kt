/*
 * Declares a Dagger scope: one presenter per component instance that carries it.
 */
package ua.lanredor.di.main.notreceivedemail

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class NotReceivedEmail
