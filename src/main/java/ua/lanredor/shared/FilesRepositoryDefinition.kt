/*
 * Registers one FilesRepository singleton, a FilesRepositoryImpl given BlinkApi and the
 * ioContextQualifier binding.
 */
package ua.lanredor.shared

import org.koin.core.module.Module
import ua.lanredor.shared.data.api.BlinkApi
import ua.lanredor.shared.data.repository.remote.FilesRepositoryImpl
import ua.lanredor.shared.repository.remote.FilesRepository

internal val FilesRepositoryDefinition: Module.() -> Unit = {

    single<FilesRepository> {
        FilesRepositoryImpl(get<BlinkApi>(), get(ioContextQualifier))
    }

}
