package ua.lanredor.shared

import org.koin.core.module.Module
import ua.lanredor.shared.data.DatabaseHelper
import ua.lanredor.shared.di.MappingFactory

/**
 * Binds one DatabaseHelper for the whole container, so every mapper below is built once and shared
 * through it.
 */
public val PersistenceModuleDefinition: Module.() -> Unit = {
    single {
        // The SqlDriver comes from the container by type and must be bound there before this
        // single is first resolved.
        DatabaseHelper(
            sqlDriver = get(),
            categoriesDomainMapper = with(MappingFactory) {
                makeCategoryDatabaseDomainMapper()
            },
            categoriesDataMapper = with(MappingFactory) {
                // List mappers take their per-item mapper as an argument; changing how one
                // category is mapped means swapping the inner factory call.
                makeCategoriesDatabaseDataMapper(makeCategoryDatabaseDataMapper())
            },
            positionCreationDomainMapper = with(MappingFactory) {
                makePositionCreationDatabaseDomainMapper()
            },
            positionCreationDataMapper = with(MappingFactory) {
                makePositionCreationDatabaseDataMapper()
            },
            priceCreationsDataMapper = with(MappingFactory) {
                makePricesCreationDatabaseDataMapper(makePriceCreationDatabaseDataMapper())
            },
            positionsDataMapper = with(MappingFactory) {
                makePositionsDatabaseDataMapper(makePositionDatabaseDataMapper())
            },
            positionDomainMapper = with(MappingFactory) {
                makePositionDatabaseDomainMapper()
            },
            positionDataMapper = with(MappingFactory) {
                makePositionDatabaseDataMapper()
            },
            userDomainMapper = with(MappingFactory) {
                makeUserDatabaseDomainMapper()
            },
            userSettingsDomainMapper = with(MappingFactory) {
                makeUserSettingsDatabaseDomainMapper()
            },
            userSettingsDataMapper = with(MappingFactory) {
                makeUserSettingsDatabaseDataMapper()
            },
            ioContext = get(defaultContextQualifier),
        )
    }
}
