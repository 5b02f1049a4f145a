/*
 * Registers DatabaseHelper as a Koin singleton, giving it the unqualified SQL driver binding,
 * eleven database mappers from MappingFactory and the instance bound under
 * defaultContextQualifier. Unlike the other definitions shown, this one is public, and its context
 * comes from defaultContextQualifier rather than ioContextQualifier.
 */
package ua.lanredor.shared

import org.koin.core.module.Module
import ua.lanredor.shared.data.DatabaseHelper
import ua.lanredor.shared.di.MappingFactory

public val PersistenceModuleDefinition: Module.() -> Unit = {
    single {
        DatabaseHelper(
            sqlDriver = get(),
            categoryDomainDto = with(MappingFactory) {
                makeCategoryDatabaseDomainMapper()
            },
            categoriesDto = with(MappingFactory) {
                // List mappers are built around their element mapper: categories here, and price
                // creations and positions below.
                makeCategoriesDatabaseDataMapper(makeCategoryDatabaseDataMapper())
            },
            positionCreationDomainDto = with(MappingFactory) {
                makePositionCreationDatabaseDomainMapper()
            },
            positionCreationDataDto = with(MappingFactory) {
                makePositionCreationDatabaseDataMapper()
            },
            priceCreationDataDto = with(MappingFactory) {
                makePricesCreationDatabaseDataMapper(makePriceCreationDatabaseDataMapper())
            },
            positionsDto = with(MappingFactory) {
                makePositionsDatabaseDataMapper(makePositionDatabaseDataMapper())
            },
            positionDataDto = with(MappingFactory) {
                makePositionDatabaseDomainMapper()
            },
            positionDomainDto = with(MappingFactory) {
                makePositionDatabaseDataMapper()
            },
            databaseUserDomainDto = with(MappingFactory) {
                makeUserDatabaseDomainMapper()
            },
            databaseUserSettingsDomainDto = with(MappingFactory) {
                makeUserSettingsDatabaseDomainMapper()
            },
            databaseUserSettingsDataDto = with(MappingFactory) {
                makeUserSettingsDatabaseDataMapper()
            },
            context = get(defaultContextQualifier),
        )
    }
}
