/*
 * Decodes an HTTP error body's JSON text into an ErrorModel with a Moshi adapter, reading the
 * whole body as a string first.
 */
package ua.lanredor.data.utils

import okhttp3.ResponseBody

import ua.lanredor.data.entity.ErrorModel
import ua.lanredor.data.network.createMoshi

fun ResponseBody.parseErrorModel(): ErrorModel? {
    val errorModelAdapter = createMoshi().adapter(ErrorModel::class.java)
    return errorModelAdapter.fromJson(this.string())
}
