/*
 * Uploads raw image bytes to BlinkApi as a multipart form and returns the url string from the
 * response, or a Failure when anything throws.
 */
package ua.lanredor.shared.data.repository.remote

import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import kotlin.coroutines.CoroutineContext
import ua.lanredor.shared.data.api.BlinkApi
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.data.utils.awaitResponse
import ua.lanredor.shared.data.utils.errorResponse
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.repository.remote.FilesRepository

internal class FilesRepositoryImpl(
    private val blinkApi: BlinkApi,
    private val context: CoroutineContext,
): FilesRepository {

    override suspend fun uploadFileToApi(file: ByteArray): Either<Failure, String> {
        return try {
            val response = blinkApi.uploadImage(MultiPartFormDataContent(
                formData {
                    // The form has two parts: a plain description field and the file part below.
                    append("description", "image")
                    append("file", file, Headers.build {
                        // The bytes are always labelled image/png with the filename image.png,
                        // whatever their real format.
                        append(HttpHeaders.ContentType, "image/png")
                        append(HttpHeaders.ContentDisposition, "filename=image.png")
                    })
                }
            )).awaitResponse(context)
            // A null url yields String.EMPTY, still wrapped in Right, so callers must check the
            // string itself and not only the Either side.
            Either.Right(response.url?:String.EMPTY)
        } catch (e: Throwable) {
            Either.Left(e.errorResponse())
        }
    }
}
