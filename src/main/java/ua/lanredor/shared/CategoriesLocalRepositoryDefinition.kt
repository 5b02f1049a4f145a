/*
 * Registers one CategoriesLocalRepository singleton, a CategoriesLocalRepositoryImpl built from an
 * unqualified binding and the ioContextQualifier binding.
 */
package ua.lanredor.shared

import org.koin.core.module.Module
import ua.lanredor.shared.data.repository.local.CategoriesLocalRepositoryImpl
import ua.lanredor.shared.repository.local.CategoriesLocalRepository

internal val CategoriesLocalRepositoryDefinition: Module.() -> Unit = {
    single<CategoriesLocalRepository> {
        CategoriesLocalRepositoryImpl(get(), get(ioContextQualifier))
    }
}
