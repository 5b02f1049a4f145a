/*
 * Handles files locally and for upload: it saves a stream under a name and extension, finds or
 * deletes a saved file, resolves a path URI to a File, and uploads from such a URI. Each suspend
 * call yields a Failure or its result.
 */
package ua.lanredor.domain.repository.remote

import java.io.File
import java.io.InputStream

import ua.lanredor.domain.entity.ImageOutputStream
import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.utils.Either

interface FilesRepository {

    suspend fun saveFile(name: String, extension: String, inputStream: InputStream): Either<Failure, File>

    suspend fun findSavedFile(name: String): Either<Failure, File>

    suspend fun deleteFile(path: String): Either<Failure, Boolean>

    suspend fun loadFileFromPathUri(uri: String): Either<Failure, File>

    /**
     * The upload answers with a String rather than a File.
     */
    suspend fun uploadFileToApiFromPathUri(uri: String): Either<Failure, String>

    suspend fun formFileOutputStream(name: String, extension: String): Either<Failure, ImageOutputStream>

}
