/*
 * Wraps FilesRepository calls and passes each repository failure through unchanged in Either.Left.
 * Two methods build a png name from "image_" plus the current time in milliseconds before calling
 * the repository, and saveFile turns the saved File into its absolute path.
 */
package ua.lanredor.domain.interactor

import java.io.File
import java.io.InputStream
import java.util.Calendar
import ua.lanredor.domain.entity.ImageOutputStream
import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.repository.remote.FilesRepository
import ua.lanredor.domain.utils.Either

class FilesInteractor(private val filesRepository: FilesRepository) {

    suspend fun formImageOutputStream(): Either<Failure, ImageOutputStream> {
        // The name differs only by the current millisecond, so two calls in the same millisecond
        // ask for the same name.
        val fileName = StringBuilder().append("image_").append(Calendar.getInstance().timeInMillis)
                .toString()
        return when (val stream = filesRepository.formFileOutputStream(fileName, ".png")) {
            is Either.Left -> Either.Left(stream.a)
            is Either.Right -> Either.Right(stream.b)
        }
    }

    suspend fun loadFileFromPathUri(path: String): Either<Failure, String> {
        return when (val upload = filesRepository.uploadFileToApiFromPathUri(path)) {
            is Either.Left -> Either.Left(upload.a)
            is Either.Right -> Either.Right(upload.b)
        }
    }

    suspend fun saveFile(name: String, extension: String, inputStream: InputStream): Either<Failure, String> {
        // On success the caller gets the File's absolute path, not the File itself.
        return when (val file = filesRepository.saveFile(name, extension, inputStream)) {
            is Either.Left -> Either.Left(file.a)
            is Either.Right -> Either.Right(file.b.absolutePath)
        }
    }

    /**
     * Uses the same timestamped png naming as formImageOutputStream but returns the saved File.
     */
    suspend fun writeInputStreamToFile(inputStream: InputStream): Either<Failure, File> {
        val fileName = StringBuilder().append("image_").append(Calendar.getInstance().timeInMillis)
                .toString()
        return when (val file = filesRepository.saveFile(fileName, ".png", inputStream)) {
            is Either.Left -> Either.Left(file.a)
            is Either.Right -> Either.Right(file.b)
        }
    }

}
