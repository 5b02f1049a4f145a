/*
 * Builds CreateEventCategoriesPresenter objects for Dagger from two interactors and three Kotlin
 * Function1 mappers. The constructor stores five Providers. get() asks each one for a value and
 * passes all five to newInstance, which calls the presenter constructor. The static create wraps
 * given providers in a new factory, and newInstance builds a presenter from values a caller
 * already has, with no providers involved.
 */
package ua.lanredor.ui.main.eventcreation.categories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ua.lanredor.domain.entity.request.events.EventCreation;
import ua.lanredor.domain.entity.response.events.Category;
import ua.lanredor.domain.interactor.CategoriesInteractor;
import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.entity.request.events.SavingEvent;
import ua.lanredor.entity.response.events.CategoryItem;

@DaggerGenerated
public final class CreateEventCategoriesPresenter_Factory implements Factory<CreateEventCategoriesPresenter> {
  private final Provider<EventsInteractor> eventsInteractorProvider;

  private final Provider<CategoriesInteractor> categoriesInteractorProvider;

  /**
   * This provider supplies a mapper from a list of Category to a list of CategoryItem. The
   * wildcards accept any Function1 that takes a supertype of List<Category> and returns a subtype
   * of List<CategoryItem>.
   */
  private final Provider<Function1<? super List<Category>, ? extends List<CategoryItem>>> categoriesDtoProvider;

  /**
   * This one maps an EventCreation to a SavingEvent. Its input wildcard allows a function that
   * accepts any supertype of EventCreation.
   */
  private final Provider<Function1<? super EventCreation, SavingEvent>> eventCreationDomainDtoProvider;

  /**
   * This is the reverse mapper, from a SavingEvent back to an EventCreation. Its types are the
   * mirror of the previous provider's, so swapping the two in a call would not compile.
   */
  private final Provider<Function1<? super SavingEvent, EventCreation>> eventCreationPresentationDtoProvider;

  public CreateEventCategoriesPresenter_Factory(
      Provider<EventsInteractor> eventsInteractorProvider,
      Provider<CategoriesInteractor> categoriesInteractorProvider,
      Provider<Function1<? super List<Category>, ? extends List<CategoryItem>>> categoriesDtoProvider,
      Provider<Function1<? super EventCreation, SavingEvent>> eventCreationDomainDtoProvider,
      Provider<Function1<? super SavingEvent, EventCreation>> eventCreationPresentationDtoProvider) {
    this.eventsInteractorProvider = eventsInteractorProvider;
    this.categoriesInteractorProvider = categoriesInteractorProvider;
    this.categoriesDtoProvider = categoriesDtoProvider;
    this.eventCreationDomainDtoProvider = eventCreationDomainDtoProvider;
    this.eventCreationPresentationDtoProvider = eventCreationPresentationDtoProvider;
  }

  @Override
  public CreateEventCategoriesPresenter get() {
    // Each of the five providers is called once per get(), so every call makes a new presenter.
    // The arguments follow the constructor's parameter order, which keeps the two interactors and
    // the three mappers in matching slots.
    return newInstance(eventsInteractorProvider.get(), categoriesInteractorProvider.get(), categoriesDtoProvider.get(), eventCreationDomainDtoProvider.get(), eventCreationPresentationDtoProvider.get());
  }

  public static CreateEventCategoriesPresenter_Factory create(
      Provider<EventsInteractor> eventsInteractorProvider,
      Provider<CategoriesInteractor> categoriesInteractorProvider,
      Provider<Function1<? super List<Category>, ? extends List<CategoryItem>>> categoriesDtoProvider,
      Provider<Function1<? super EventCreation, SavingEvent>> eventCreationDomainDtoProvider,
      Provider<Function1<? super SavingEvent, EventCreation>> eventCreationPresentationDtoProvider) {
    return new CreateEventCategoriesPresenter_Factory(eventsInteractorProvider, categoriesInteractorProvider, categoriesDtoProvider, eventCreationDomainDtoProvider, eventCreationPresentationDtoProvider);
  }

  public static CreateEventCategoriesPresenter newInstance(EventsInteractor eventsInteractor,
      CategoriesInteractor categoriesInteractor,
      Function1<? super List<Category>, ? extends List<CategoryItem>> categoriesDto,
      Function1<? super EventCreation, SavingEvent> eventCreationDomainDto,
      Function1<? super SavingEvent, EventCreation> eventCreationPresentationDto) {
    // The values are passed on exactly as given, with no null checks or copying in this method.
    return new CreateEventCategoriesPresenter(eventsInteractor, categoriesInteractor, categoriesDto, eventCreationDomainDto, eventCreationPresentationDto);
  }
}
