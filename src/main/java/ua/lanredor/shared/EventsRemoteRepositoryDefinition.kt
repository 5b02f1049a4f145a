/*
 * Registers the EventsRemoteRepository singleton for Koin. On first request,
 * EventsRemoteRepositoryImpl gets the BlinkApi instance, mapper trees built from MappingFactory
 * and the instance bound under ioContextQualifier. Each with(MappingFactory) block brings the
 * factory's make functions into scope and builds outer mappers from inner ones, so a list mapper
 * is handed the mapper for its elements. Nothing is registered until the lambda runs inside a Koin
 * module block.
 */
package ua.lanredor.shared

import org.koin.core.module.Module
import ua.lanredor.shared.data.api.BlinkApi
import ua.lanredor.shared.data.repository.remote.EventsRemoteRepositoryImpl
import ua.lanredor.shared.di.MappingFactory
import ua.lanredor.shared.repository.remote.EventsRemoteRepository

internal val EventsRemoteRepositoryDefinition: Module.() -> Unit = {

    single<EventsRemoteRepository> {
        // Arguments are named, so their order need not match the constructor. Every mapper is
        // fully built before the constructor runs, which happens when Koin first resolves the
        // repository.
        EventsRemoteRepositoryImpl(
            blinkApi = get<BlinkApi>(),
            interactionDto = with(MappingFactory) {
                makeInteractionDataMapper(
                    availableSeatsDataMapper = makeAvailableSeatsDataMapper(
                        availableSeatsPerPricesDataMapper = makeAvailableSeatsPerPricesDataMapper(
                            availableSeatsPerPriceDataMapper = makeAvailableSeatsPerPriceDataMapper(
                                priceDataMapper = makePriceDataMapper(),
                            ),
                        ),
                    ),
                    interactionSumsDataMapper = makeInteractionSumsDataMapper(
                        interactionSumDataMapper = makeInteractionSumDataMapper(),
                    ),
                )
            },
            eventsPaginatedDto = with(MappingFactory) {
                // The paginated mapper pairs the events list mapper with a pageable mapper. Its
                // event tree repeats the composition in eventsDto and eventDto below, so a change
                // to how one event is mapped must be made in all three places.
                makePageableEventsDataMapper(
                    eventsDataMapper = makeEventsDataMapper(
                        eventDataMapper = makeEventDataMapper(
                            validatorDataMapper = makeUserDataMapper(
                                positionDataMapper = makePositionDataMapper(),
                            ),
                            organizersDataMapper = makeUsersDataMapper(
                                userDataMapper = makeUserDataMapper(
                                    positionDataMapper = makePositionDataMapper(),
                                )
                            ),
                            pricesDataMapper = makePricesDataMapper(
                                priceDataMapper = makePriceDataMapper(),
                            ),
                            positionDataMapper = makePositionDataMapper(),
                            categoriesDataMapper = makeCategoriesDataMapper(
                                categoryDataMapper = makeCategoryDataMapper(),
                            )
                        )
                    ),
                    pageableDataMapper = makePageableDataMapper()
                )
            },
            eventsDto = with(MappingFactory) {
                makeEventsDataMapper(
                    eventDataMapper = makeEventDataMapper(
                        validatorDataMapper = makeUserDataMapper(
                            positionDataMapper = makePositionDataMapper(),
                        ),
                        organizersDataMapper = makeUsersDataMapper(
                            userDataMapper = makeUserDataMapper(
                                positionDataMapper = makePositionDataMapper(),
                            )
                        ),
                        pricesDataMapper = makePricesDataMapper(
                            priceDataMapper = makePriceDataMapper(),
                        ),
                        positionDataMapper = makePositionDataMapper(),
                        categoriesDataMapper = makeCategoriesDataMapper(
                            categoryDataMapper = makeCategoryDataMapper(),
                        )
                    ),
                )
            },
            eventDto = with(MappingFactory) {
                // This is the single-event mapper, built from the same five sub-mappers as the two
                // trees above.
                makeEventDataMapper(
                    validatorDataMapper = makeUserDataMapper(
                        positionDataMapper = makePositionDataMapper(),
                    ),
                    organizersDataMapper = makeUsersDataMapper(
                        userDataMapper = makeUserDataMapper(
                            positionDataMapper = makePositionDataMapper(),
                        )
                    ),
                    pricesDataMapper = makePricesDataMapper(
                        priceDataMapper = makePriceDataMapper(),
                    ),
                    positionDataMapper = makePositionDataMapper(),
                    categoriesDataMapper = makeCategoriesDataMapper(
                        categoryDataMapper = makeCategoryDataMapper(),
                    )
                )
            },
            priceDto = with(MappingFactory) {
                // The price mapper is also registered on its own; the same factory call is nested
                // in the prices and available-seats trees.
                makePriceDataMapper()
            },
            eventCreationDto = with(MappingFactory) {
                // Unlike the trees above, this one comes from the DomainMapper factories: a
                // position creation mapper and a list mapper over price creation elements.
                makeEventCreationDomainMapper(
                    positionCreationDomainMapper = makePositionCreationDomainMapper(),
                    priceCreationsDomainMapper = makePriceCreationsDomainMapper(
                        priceCreationDomainMapper = makePriceCreationDomainMapper()
                    )
                )
            },
            context = get(ioContextQualifier),
        )
    }
}
