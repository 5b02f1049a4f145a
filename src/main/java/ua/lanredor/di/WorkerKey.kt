/*
 * Dagger map key naming a ListenableWorker subclass, for functions only, kept at runtime.
 */
package ua.lanredor.di

import androidx.work.ListenableWorker

import dagger.MapKey

import kotlin.reflect.KClass

@MapKey
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class WorkerKey(val value: KClass<out ListenableWorker>)
