/*
 * Provides the presenter for the detailed event screen. It hands the presenter four interactors,
 * the previewed event with its creation flag, and a set of mapper objects built through
 * MappingFactory. The module carries runtime values in its constructor, so Dagger cannot create
 * it, and it must be passed to the DetailedComponent builder before the graph is built. Dagger
 * resolves the interactor parameters from the component graph. Because of the Detailed scope, it
 * calls providesPresenter once per component instance.
 */
package ua.lanredor.di.main.detailed

import dagger.Module
import dagger.Provides

import ua.lanredor.di.MappingFactory
import ua.lanredor.domain.interactor.CategoriesInteractor
import ua.lanredor.domain.interactor.EventsInteractor
import ua.lanredor.domain.interactor.LocationInteractor
import ua.lanredor.domain.interactor.UsersInteractor
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.ui.main.detailed.DetailedPresenter

/**
 * Holds the event shown on the screen and whether it is a preview during event creation. Both are
 * read only inside providesPresenter and are forwarded unchanged.
 */
@Module
class DetailedModule(
        val eventPreview: EventItem,
        val isEventCreationPreview: Boolean
) {

    /**
     * Scoped with Detailed, so repeated injections within one DetailedComponent reuse the first
     * presenter and the module values it captured.
     */
    @Provides
    @Detailed
    fun providesPresenter(
            eventsInteractor: EventsInteractor,
            usersInteractor: UsersInteractor,
            categoriesInteractor: CategoriesInteractor,
            locationInteractor: LocationInteractor
    ) = with(MappingFactory) {
        // Arguments are positional, so their order must follow the DetailedPresenter constructor.
        // Inner make calls run first, and each result feeds the call around it; for example,
        // makeUserItemDomainMapper receives the position item mapper it uses. The same subtree is
        // requested from the factory again at each place it appears rather than being built once
        // and shared.
        DetailedPresenter(
            eventsInteractor, usersInteractor, categoriesInteractor, locationInteractor,
            eventPreview, isEventCreationPreview,
            makeCategoriesDomainPresentationMapper(
                    makeCategoryItemDomainMapper()
            ),
            makeEventCreationSavingPresentationMapper(
                    makeEventUpdatingPositionSavingPresentationMapper(),
                    makeEventUpdatingPriceSavingPresentationMapper()
            ),
            makeEventPresentationMapper(
                    makeCategoriesPresentationMapper(
                            makeCategoryPresentationMapper()
                    ),
                    makeUserPresentationMapper(
                            makePositionPresentationMapper()
                    ),
                    makeUsersPresentationMapper(
                            makeUserPresentationMapper(
                                    makePositionPresentationMapper()
                            )
                    ),
                    makePricePresentationMapper(),
                    makePositionPresentationMapper()
            ),
            makeEventsDomainMapper(
                    makeEventItemDomainMapper(
                            makeCategoriesDomainPresentationMapper(
                                    makeCategoryItemDomainMapper()
                            ),
                            makeUsersDomainPresentationMapper(
                                    makeUserItemDomainMapper(
                                            makePositionItemDomainMapper()
                                    )
                            ),
                            makePriceItemDomainMapper(),
                            makePositionItemDomainMapper(),
                            makeUserItemDomainMapper(
                                    makePositionItemDomainMapper()
                            )
                    )
            ),
            makeEventItemDomainMapper(
                    makeCategoriesDomainPresentationMapper(
                            makeCategoryItemDomainMapper()
                    ),
                    makeUsersDomainPresentationMapper(
                            makeUserItemDomainMapper(
                                    makePositionItemDomainMapper()
                            )
                    ),
                    makePriceItemDomainMapper(),
                    makePositionItemDomainMapper(),
                    makeUserItemDomainMapper(
                            makePositionItemDomainMapper()
                    )
            ),
            makeUserItemDomainMapper(
                    makePositionItemDomainMapper()
            )
        )
    }
}
