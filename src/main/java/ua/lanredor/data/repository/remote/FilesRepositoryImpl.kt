/*
 * Keeps files in an app-private folder under filesDir, copies content URIs into cache files, and
 * uploads files to the API as multipart requests. Every method runs on a background dispatcher and
 * turns thrown exceptions into an Either.Left failure rather than rethrowing. saveFile first calls
 * findSavedFile and deleteFile to remove an earlier match before it writes.
 * uploadFileToApiFromPathUri runs loadFileFromPathUri and then uploadFileToApi, and passes the
 * first Left straight through.
 */
package ua.lanredor.data.repository.remote

import android.app.Application
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.awaitResponse
import timber.log.Timber
import ua.lanredor.data.api.BlinkApi
import ua.lanredor.data.entity.response.files.SavedFileModel
import ua.lanredor.data.utils.errorResponse
import ua.lanredor.data.utils.successResponse
import ua.lanredor.domain.entity.ImageOutputStream
import ua.lanredor.domain.exception.Failure.FileNotFoundError
import ua.lanredor.domain.exception.Failure.GeneralError
import ua.lanredor.domain.exception.Failure.ImageRetrievingError
import ua.lanredor.domain.repository.remote.FilesRepository
import ua.lanredor.domain.utils.EMPTY
import ua.lanredor.domain.utils.Either

class FilesRepositoryImpl @Inject constructor(
    private val application: Application,
    private val blinkApi: BlinkApi
) : FilesRepository {

    override suspend fun findSavedFile(name: String) = withContext(Dispatchers.IO) {
        try {
            // listFiles returns null when the folder doesn't exist, which leads to
            // FileNotFoundError. The match is a substring test that takes the first hit in listing
            // order, so "doc" also matches "mydoc4821.pdf".
            var foundFile = File(application.filesDir, BLINK_SHARE_FOLDER).listFiles()?.find { file ->
                file.name.contains(name)
            }?.let { file -> Either.Right(file)}

            foundFile
                ?: Either.Left(FileNotFoundError)
        } catch (e: Throwable) {
            e.printStackTrace()
            Timber.e(e, "findSavedFile: $e")

            Either.Left(GeneralError(e.message ?: String.EMPTY))
        }
    }



    override suspend fun saveFile(fileName: String, extension: String, inputStream: InputStream) = withContext(Dispatchers.IO) {
        try {
            val dir = File(application.filesDir, BLINK_SHARE_FOLDER)
            // The mkdir result is ignored, since false also means the folder already exists. If
            // the folder is still missing, createTempFile throws and the failure becomes a
            // GeneralError.
            dir.mkdir()

            // Replace a previously saved file with the same name
            val foundFile = findSavedFile(fileName)
            (foundFile as? Either.Right)?.let { deleteFile(it.b.path) }

            // createTempFile puts random digits between the prefix and the suffix, so the stored
            // name is never exactly fileName. This is why findSavedFile matches with contains. No
            // dot is added, so ".PDF" gives "report123.pdf" but "pdf" gives "report123pdf". A
            // prefix shorter than three characters throws.
            val file = File.createTempFile(
                    fileName,
                    extension.lowercase(Locale.getDefault()),
                    dir
            )

            // The loop copies in 4 KB chunks until read returns -1. On success the caller's input
            // stream is closed here.
            FileOutputStream(file).use { outputStream ->
                val buffer = ByteArray(4096)
                while (true) {
                    val byteCount = inputStream.read(buffer)
                    if (byteCount == -1) break
                    outputStream.write(buffer, 0, byteCount)
                }
                outputStream.flush()
                inputStream.close()
                outputStream.close()
            }

            Either.Right(file)
        } catch (e: Throwable) {
            e.printStackTrace()
            Timber.e(e, "saveFile: $e")

            Either.Left(GeneralError(e.message ?: String.EMPTY))
        }
    }

    /**
     * The caller gets an open FileOutputStream together with its path, and must write to it and
     * close it. Failures here map to ImageRetrievingError instead of GeneralError.
     */
    override suspend fun formFileOutputStream(prefix: String, suffix: String) = withContext(Dispatchers.IO) {
        try {
            val dir = File(application.filesDir, BLINK_SHARE_FOLDER)
            dir.mkdir()

            val file = File.createTempFile(prefix, suffix, dir)

            val imageOutputStream = ImageOutputStream(file.absolutePath, FileOutputStream(file))

            Either.Right(imageOutputStream)
        } catch (e: Throwable) {
            e.printStackTrace()
            Timber.e(e, "formImageOutputStream: $e")

            Either.Left(ImageRetrievingError)
        }
    }



    override suspend fun loadFileFromPathUri(uriString: String) = withContext(Dispatchers.Default) {
        try {
            loadFileFromPathUriWithCacheSaving(uriString)
        } catch (e: Throwable) {
            e.printStackTrace()
            Timber.e(e, "loadFileFromPathUri: $e")

            Either.Left(ImageRetrievingError)
        }
    }

    /**
     * The file goes to cacheDir rather than the share folder. Its extension comes from the last
     * path segment: "images/photo.PNG" gives ".PNG", keeping its case, and a name with no dot
     * falls back to ".jpg".
     */
    private suspend fun loadFileFromPathUriWithCacheSaving(uriString: String) = withContext(Dispatchers.IO) {
        try {
            val uri = Uri.parse(uriString)
            val inputStream = application.contentResolver.openInputStream(uri)
                ?: return@withContext Either.Left(ImageRetrievingError)
            val lastName = (uri.lastPathSegment ?: String.EMPTY).substringAfterLast('/')
            val extension = if (lastName.contains('.')) "." + lastName.substringAfterLast('.') else String.EMPTY
            val file = File.createTempFile("fileToUpload", if (extension.isNotEmpty()) extension else ".jpg", application.cacheDir)
            val outputStream = FileOutputStream(file)

            val buffer = ByteArray(4096)
            while (true) {
                val byteCount = inputStream?.read(buffer)
                if (byteCount == -1) break
                byteCount?.let { outputStream.write(buffer, 0, it) }
            }
            outputStream.flush()
            inputStream?.close()
            outputStream.close()

            Either.Right(file)
        } catch (e: Throwable) {
            e.printStackTrace()
            Timber.e(e, "loadFileFromPathUriWithCacheSaving: $e")

            Either.Left(ImageRetrievingError)
        }
    }

    private suspend fun uploadFileToApi(file: File) = withContext(Dispatchers.IO) {
        try {
            // The part is always sent under the field "file" as image/jpeg, whatever the real
            // extension is.
            val body = MultipartBody.Part.createFormData(
                "file", file.name,
                file.asRequestBody(
                    "image/jpeg".toMediaTypeOrNull()
                )
            )

            val response = blinkApi.uploadImage(body).awaitResponse()

            if (response.isSuccessful) {
                // If the body is not a SavedFileModel or its url is not a String, the cast throws
                // and the catch below returns GeneralError.
                Either.Right((response.successResponse() as SavedFileModel).url as String)
            } else {
                Either.Left(response.errorResponse())
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            Timber.e(e, "uploadFileToApi: $e")

            Either.Left(GeneralError(e.message ?: String.EMPTY))
        }
    }

    override suspend fun uploadFileToApiFromPathUri(pathUri: String) = when (val fileEither = loadFileFromPathUri(pathUri)) {
        is Either.Left -> Either.Left(fileEither.a)
        is Either.Right -> uploadFileToApi(fileEither.b)
    }

    /**
     * Returns Right(false) when nothing was deleted, for example when the path doesn't exist. A
     * Left comes only from a thrown exception.
     */
    override suspend fun deleteFile(path: String) = withContext(Dispatchers.IO) {
        try {
            Either.Right(File(path).delete())
        } catch (e: Throwable) {
            e.printStackTrace()
            Timber.e(e, "deleteFile: $e")

            Either.Left(GeneralError(e.message ?: String.EMPTY))
        }
    }



    companion object {
        /**
         * This subfolder of filesDir is shared by findSavedFile, saveFile and
         * formFileOutputStream.
         */
        private const val BLINK_SHARE_FOLDER = "blink"
    }
}
