/*
 * Wires the event-description screen. The Builder takes an optional CreateEventDescriptionModule
 * and a required MainComponent, initialize() builds the providers, and inject() sets the presenter
 * on a CreateEventDescriptionFragment. Only the events interactor is drawn from MainComponent. The
 * presenter is cached per component instance, so fragments injected through the same component
 * share one presenter.
 */
package ua.lanredor.di.main.eventcreation.description;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.ui.main.eventcreation.description.CreateEventDescriptionFragment;
import ua.lanredor.ui.main.eventcreation.description.CreateEventDescriptionFragment_MembersInjector;
import ua.lanredor.ui.main.eventcreation.description.CreateEventDescriptionPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCreateEventDescriptionComponent implements CreateEventDescriptionComponent {
  private final DaggerCreateEventDescriptionComponent createEventDescriptionComponent = this;

  private Provider<EventsInteractor> eventsInteractorProvider;

  private Provider<CreateEventDescriptionPresenter> providesPresenterProvider;

  private DaggerCreateEventDescriptionComponent(
      CreateEventDescriptionModule createEventDescriptionModuleParam,
      MainComponent mainComponentParam) {

    initialize(createEventDescriptionModuleParam, mainComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CreateEventDescriptionModule createEventDescriptionModuleParam,
      final MainComponent mainComponentParam) {
    // Must come before the factory is created below, since create() captures this field's current
    // value; a null here would throw NullPointerException at the first injection.
    this.eventsInteractorProvider = new ua_lanredor_di_main_MainComponent_eventsInteractor(mainComponentParam);
    // DoubleCheck makes the first get() build the presenter and every later get() return that same
    // presenter.
    this.providesPresenterProvider = DoubleCheck.provider(CreateEventDescriptionModule_ProvidesPresenterFactory.create(createEventDescriptionModuleParam, eventsInteractorProvider));
  }

  @Override
  public void inject(CreateEventDescriptionFragment createEventDescriptionFragment) {
    injectCreateEventDescriptionFragment(createEventDescriptionFragment);
  }

  private CreateEventDescriptionFragment injectCreateEventDescriptionFragment(
      CreateEventDescriptionFragment instance) {
    // The first injection builds the presenter and reads the events interactor from MainComponent
    // once.
    CreateEventDescriptionFragment_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CreateEventDescriptionModule createEventDescriptionModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    public Builder createEventDescriptionModule(
        CreateEventDescriptionModule createEventDescriptionModule) {
      this.createEventDescriptionModule = Preconditions.checkNotNull(createEventDescriptionModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }

    /**
     * Unlike the change-event builder, a missing module is not an error here; a default one from
     * the no-argument constructor is used. MainComponent is still required, and its absence throws
     * IllegalStateException.
     */
    public CreateEventDescriptionComponent build() {
      if (createEventDescriptionModule == null) {
        this.createEventDescriptionModule = new CreateEventDescriptionModule();
      }
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerCreateEventDescriptionComponent(createEventDescriptionModule, mainComponent);
    }
  }

  public static final class ua_lanredor_di_main_MainComponent_eventsInteractor implements Provider<EventsInteractor> {
    private final MainComponent mainComponent;

    public ua_lanredor_di_main_MainComponent_eventsInteractor(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public EventsInteractor get() {
      // A null interactor from MainComponent throws NullPointerException here.
      return Preconditions.checkNotNullFromComponent(mainComponent.eventsInteractor());
    }
  }
}
