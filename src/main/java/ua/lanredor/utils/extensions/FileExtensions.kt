/*
 * Stores and finds files in a subfolder of the app's private files directory, and copies
 * content-URI streams into the cache directory. Each writer first creates that subfolder, then
 * makes a uniquely named file with File.createTempFile, so the name it passes works only as a
 * prefix. findSavedFile matches files by that prefix, which lets saveExcelFile remove an earlier
 * export for the same event. loadImageFileFromPath turns any failure into null, while the other
 * functions let I/O exceptions reach the caller.
 */
package ua.lanredor.utils.extensions

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.Locale
import kotlin.random.Random
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.data.utils.substringOrNull
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.FileNotFoundError

const val JPEG_FORMAT_EXTENSION = ".jpeg"
const val PNG_FORMAT_EXTENSION = ".png"

private const val BLINK_SHARE_FOLDER = "blink"

/**
 * Returns the first file in listFiles order whose name begins with name, or FileNotFoundError when
 * none does; a null listing is treated the same as an empty folder.
 */
fun Context.findSavedFile(name: String): Either<Failure, File> {
    val imageDir = File(filesDir, BLINK_SHARE_FOLDER)
    imageDir.mkdirs()

    val existingFile = imageDir.listFiles()?.find { it.name.startsWith(name) }
    return existingFile?.let { Either.Right(it) } ?: Either.Left(FileNotFoundError)
}

/**
 * Returns the new file's absolute path paired with a stream that is already open on it; the caller
 * owns that stream and must close it.
 */
fun Context.formImageOutputStream(extension: String = PNG_FORMAT_EXTENSION): Pair<String, FileOutputStream> {
    val bitmapImageName = "image_${Random.generateIntId()}"
    val imageDir = File(filesDir, BLINK_SHARE_FOLDER)
    imageDir.mkdirs()
    val bitmapCacheFile = File.createTempFile(bitmapImageName, extension, imageDir)

    return bitmapCacheFile.absolutePath to FileOutputStream(bitmapCacheFile)
}

fun Context.loadImageFileFromPath(uri: String): File? {
    return runCatching {
        val fileUri = Uri.parse(uri)
        val inputStream = contentResolver.openInputStream(fileUri)
        // Takes the extension from the last path segment of the URI; a segment with no dot gives
        // the empty string, which the next step replaces with .png.
        val formatExtension = fileUri.toString().substringAfterLast("/").let { name ->
            if (name.contains(".")) name.substringOrNull(name.lastIndexOf(".")) else null
        } ?: String.EMPTY
        val finalFormatExtension = if (formatExtension.isEmpty()) {
            PNG_FORMAT_EXTENSION
        } else {
            formatExtension
        }
        // The copy goes to cacheDir rather than the shared subfolder, so findSavedFile does not
        // see it.
        val contentFile = File.createTempFile("image", finalFormatExtension, cacheDir)
        val outputStream = FileOutputStream(contentFile)

        val buffer = ByteArray(4 * 1024) // or other buffer size
        var read: Int?

        while (inputStream?.read(buffer).also { read = it } != -1) {
            outputStream.write(buffer, 0, read ?: 0)
        }

        outputStream.flush()

        inputStream?.close()
        outputStream.close()

        contentFile
    }.getOrNull()
}

fun Context.saveExcelFile(eventId: String, byteArray: ByteArray): File {
    val imageDir = File(filesDir, BLINK_SHARE_FOLDER)
    imageDir.mkdirs()

    // Removes an earlier export whose name starts with eventId before the new one is written; only
    // the first match is deleted.
    val existingFile = findSavedFile(eventId)
    (existingFile as? Either.Right)?.b?.delete()

    val contentFile = File.createTempFile(eventId, ".xlsx".lowercase(Locale.getDefault()), imageDir)

    val outputStream = FileOutputStream(contentFile)
    outputStream.use { output ->
        output.write(byteArray)
        output.flush()
        output.close()
    }

    return contentFile
}

fun Context.saveImageFile(inputStream: InputStream, extension: String = PNG_FORMAT_EXTENSION): File {
    val imageName = "image_${Random.generateIntId()}"
    val imageDir = File(filesDir, BLINK_SHARE_FOLDER)
    imageDir.mkdirs()

    val existingFile = findSavedFile(imageName)
    (existingFile as? Either.Right)?.b?.delete()

    val contentFile = File.createTempFile(imageName, extension.lowercase(Locale.getDefault()), imageDir)

    val outputStream = FileOutputStream(contentFile)
    val buffer = ByteArray(4 * 1024) // or other buffer size
    var read: Int
    outputStream.use { output ->
        while (inputStream.read(buffer).also { read = it } != -1) {
            output.write(buffer, 0, read)
        }
        output.flush()
        inputStream.close()
        output.close()
    }

    return contentFile
}
