/*
 * Uploads an image's bytes through the files repository and returns either a Failure or a String,
 * in two forms: a suspend call and a one-shot Flow. The Flow form calls the suspend form and
 * passes its result on unchanged.
 */
package ua.lanredor.shared.interactor

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.repository.remote.FilesRepository

class FilesInteractor(
    private val filesRepository: FilesRepository,
    private val context: CoroutineContext
) : BaseInteractor(context) {

    /**
     * Emits exactly one value, and `flowOn` runs the upload on the injected context rather than on
     * the collector's.
     */
    fun uploadImageFile(file: ByteArray): Flow<Either<Failure, String>> = flow {
        when (val result = uploadImageFileSuspended(file)) {
            is Either.Left -> emit(Either.Left(result.a))
            is Either.Right -> emit(Either.Right(result.b))
        }
    }.flowOn(context)

    suspend fun uploadImageFileSuspended(file: ByteArray): Either<Failure, String> =
        when (val result = filesRepository.uploadFileToApi(file)) {
            is Either.Left -> Either.Left(result.a)
            is Either.Right -> Either.Right(result.b)
        }
}
