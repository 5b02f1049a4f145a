/*
 * Declares one suspend upload that takes file content as bytes and returns a String or a Failure.
 */
package ua.lanredor.shared.repository.remote

import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.exception.Failure

interface FilesRepository {

    suspend fun uploadFileToApi(
        file: ByteArray
    ) : Either<Failure, String>

}
