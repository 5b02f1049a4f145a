/*
 * Provides the categories step presenter for event creation. It passes in the events and
 * categories interactors from the graph and three mappers made by MappingFactory.
 */
package ua.lanredor.di.main.eventcreation.categories

import dagger.Module
import dagger.Provides

import ua.lanredor.di.MappingFactory
import ua.lanredor.domain.interactor.CategoriesInteractor
import ua.lanredor.domain.interactor.EventsInteractor
import ua.lanredor.ui.main.eventcreation.categories.CreateEventCategoriesPresenter

/**
 * Has no constructor arguments, so Dagger can create it without it being passed to the builder.
 */
@Module
class CreateEventCategoriesModule {

    @Provides
    @CreateEventCategories
    fun providesPresenter(
            eventsInteractor: EventsInteractor,
            categoriesInteractor: CategoriesInteractor
    ) = with(MappingFactory) {
        // Arguments are positional and must follow the CreateEventCategoriesPresenter constructor
        // order. Each nested make call builds the inner mapper handed to the outer one.
        CreateEventCategoriesPresenter(
            eventsInteractor, categoriesInteractor,
            makeCategoriesDomainPresentationMapper(
                    makeCategoryItemDomainMapper()
            ),
            makeEventCreationSavingDomainMapper(
                    makePositionSavingDomainMapper(),
                    makePriceSavingDomainMapper()
            ),
            makeEventCreationPresentationMapper(
                    makePositionCreationPresentationMapper(),
                    makePriceCreationPresentationMapper()
            )
        )
    }
}
