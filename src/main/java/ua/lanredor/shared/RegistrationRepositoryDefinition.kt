/*
 * Koin definition that assembles RegistrationRepositoryImpl, whose constructor takes two scope
 * dependencies followed by nine mapper arguments passed by name. Each mapper is built bottom-up
 * through MappingFactory: the innermost call makes a leaf mapper, such as the position or price
 * mapper, and each enclosing call receives it, so a user mapper wraps a position mapper and a
 * users mapper wraps a user mapper. The event mapper, made from user, users, prices, position and
 * categories mappers, is requested from MappingFactory again in every place it is needed rather
 * than built once and shared. All of this runs on every invoke, so its cost follows how often Koin
 * calls the definition.
 */
package ua.lanredor.shared

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ua.lanredor.shared.data.repository.remote.RegistrationRepositoryImpl
import ua.lanredor.shared.di.MappingFactory
import ua.lanredor.shared.repository.remote.RegistrationRepository

/**
 * Implements Koin's definition function type, so the object itself can be handed to a module
 * declaration in place of a lambda. Koin calls invoke with the scope doing the resolution as p1
 * and the injection-time parameters as p2, which this definition never reads. Because p1 is the
 * resolving scope, the two get calls see only definitions visible from that scope, and a missing
 * definition makes get throw when the repository is resolved, not when the module is loaded.
 */
internal object RegistrationRepositoryDefinition :
    (Scope, ParametersHolder) -> RegistrationRepository {
    /**
     * The first two arguments are positional and come from the scope: the first is resolved by the
     * type of the constructor's first parameter, the second under ioContextQualifier. The
     * remaining arguments are named, so their order here need not match the constructor. The
     * nesting follows the data shape: mapRegistrationFormsDto wraps a registration form mapper
     * that takes questions, user and events mappers, and mapUserPaymentStateDto combines event,
     * user and price mappers with a user-form-answers mapper, which in turn wraps a per-answer
     * mapper built from question and answer mappers. mapOrderDomainDto passes its event and prices
     * mappers by parameter name as well.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder) =
        RegistrationRepositoryImpl(
            p1.get(),
            p1.get(ioContextQualifier),
            mapAnswersCreation = MappingFactory.makeAnswersCreationDomainMapper(
                MappingFactory.makeAnswersDomainMapper(
                    MappingFactory.makeAnswerCreationDomainMapper(
                        MappingFactory.makeQuestionCreationDomainMapper()
                    )
                )
            ),
            mapAvailableSeatsDto = MappingFactory.makeAvailableSeatsDataMapper(
                MappingFactory.makeAvailableSeatsPerPricesDataMapper(
                    MappingFactory.makeAvailableSeatsPerPriceDataMapper(
                        MappingFactory.makePriceDataMapper()
                    )
                )
            ),
            mapRegistrationFormCreationDataDto = MappingFactory.makeRegistrationFormCreationDomainMapper(
                MappingFactory.makeQuestionCreationDomainMapper(
                    MappingFactory.makeQuestionCreationDomainMapper()
                )
            ),
            mapRegistrationFormCreationDomainDto = MappingFactory.makeRegistrationFormCreationDataMapper(
                MappingFactory.makeQuestionCreationDataMapper(
                    MappingFactory.makeQuestionCreationDataMapper()
                )
            ),
            mapRegistrationFormDto = MappingFactory.makeRegistrationFormDataMapper(
                MappingFactory.makeQuestionsDomainMapper(
                    MappingFactory.makeQuestionDomainMapper()
                ),
                MappingFactory.makeUserDataMapper(
                    MappingFactory.makePositionDataMapper()
                ),
                MappingFactory.makeEventsDataMapper(
                    MappingFactory.makeEventDataMapper(
                        MappingFactory.makeUserDataMapper(
                            MappingFactory.makePositionDataMapper()
                        ),
                        MappingFactory.makeUsersDataMapper(
                            MappingFactory.makeUserDataMapper(
                                MappingFactory.makePositionDataMapper()
                            )
                        ),
                        MappingFactory.makePricesDataMapper(
                            MappingFactory.makePriceDataMapper()
                        ),
                        MappingFactory.makePositionDataMapper(),
                        MappingFactory.makeCategoriesDataMapper(
                            MappingFactory.makeCategoryDataMapper()
                        )
                    )
                )
            ),
            mapRegistrationFormsDto = MappingFactory.makeRegistrationFormsDataMapper(
                MappingFactory.makeRegistrationFormDataMapper(
                    MappingFactory.makeQuestionsDomainMapper(
                        MappingFactory.makeQuestionDomainMapper()
                    ),
                    MappingFactory.makeUserDataMapper(
                        MappingFactory.makePositionDataMapper()
                    ),
                    MappingFactory.makeEventsDataMapper(
                        MappingFactory.makeEventDataMapper(
                            MappingFactory.makeUserDataMapper(
                                MappingFactory.makePositionDataMapper()
                            ),
                            MappingFactory.makeUsersDataMapper(
                                MappingFactory.makeUserDataMapper(
                                    MappingFactory.makePositionDataMapper()
                                )
                            ),
                            MappingFactory.makePricesDataMapper(
                                MappingFactory.makePriceDataMapper()
                            ),
                            MappingFactory.makePositionDataMapper(),
                            MappingFactory.makeCategoriesDataMapper(
                                MappingFactory.makeCategoryDataMapper()
                            )
                        )
                    )
                )
            ),
            mapUserPaymentStateDto = MappingFactory.makeUserPaymentStateDataMapper(
                MappingFactory.makeEventDataMapper(
                    MappingFactory.makeUserDataMapper(
                        MappingFactory.makePositionDataMapper()
                    ),
                    MappingFactory.makeUsersDataMapper(
                        MappingFactory.makeUserDataMapper(
                            MappingFactory.makePositionDataMapper()
                        )
                    ),
                    MappingFactory.makePricesDataMapper(
                        MappingFactory.makePriceDataMapper()
                    ),
                    MappingFactory.makePositionDataMapper(),
                    MappingFactory.makeCategoriesDataMapper(
                        MappingFactory.makeCategoryDataMapper()
                    )
                ),
                MappingFactory.makeUserDataMapper(
                    MappingFactory.makePositionDataMapper()
                ),
                MappingFactory.makePriceDataMapper(),
                MappingFactory.makeUserFormAnswersDataMapper(
                    MappingFactory.makeUserFormAnswerDataMapper(
                        MappingFactory.makeQuestionDomainMapper(),
                        MappingFactory.makeAnswerDataMapper()
                    )
                )
            ),
            mapOrderCreationDataDto = MappingFactory.makeOrderCreationDomainMapper(),
            mapOrderDomainDto = MappingFactory.makeOrderDataMapper(
                eventDataMapper = MappingFactory.makeEventDataMapper(
                    MappingFactory.makeUserDataMapper(
                        MappingFactory.makePositionDataMapper()
                    ),
                    MappingFactory.makeUsersDataMapper(
                        MappingFactory.makeUserDataMapper(
                            MappingFactory.makePositionDataMapper()
                        )
                    ),
                    MappingFactory.makePricesDataMapper(
                        MappingFactory.makePriceDataMapper()
                    ),
                    MappingFactory.makePositionDataMapper(),
                    MappingFactory.makeCategoriesDataMapper(
                        MappingFactory.makeCategoryDataMapper()
                    )
                ),
                pricesDataMapper = MappingFactory.makePricesDataMapper(
                    MappingFactory.makePriceDataMapper()
                )
            )
        )
}
