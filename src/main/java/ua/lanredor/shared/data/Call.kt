/*
 * Defers producing a value of type T until the suspending enqueue runs.
 */
package ua.lanredor.shared.data

interface Call<T> {
    suspend fun enqueue(): T
}
