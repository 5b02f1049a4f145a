/*
 * Passes raw image bytes to FilesInteractor for upload and returns whatever that call returns.
 */
package ua.lanredor.shared.models

import ua.lanredor.shared.interactor.FilesInteractor

internal class FileViewModel(
    private val filesInteractor: FilesInteractor
) : ViewModel() {

    fun uploadImageFile(file: ByteArray) =
        filesInteractor.uploadImageFile(file)

}
