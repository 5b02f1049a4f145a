/*
 * Supplies CreateEventTimeFragment with its presenter. The builder gathers a MainComponent and, if
 * given, a CreateEventTimeModule, and the constructor turns these into providers. The
 * EventsInteractor is taken from MainComponent through an adapter class, and the presenter
 * provider is memoized, so one presenter per component is created on first use and shared by every
 * fragment injected afterwards.
 */
package ua.lanredor.di.main.eventcreation.time;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.ui.main.eventcreation.time.CreateEventTimeFragment;
import ua.lanredor.ui.main.eventcreation.time.CreateEventTimeFragment_MembersInjector;
import ua.lanredor.ui.main.eventcreation.time.CreateEventTimePresenter;

@DaggerGenerated
public final class DaggerCreateEventTimeComponent implements CreateEventTimeComponent {
  private final DaggerCreateEventTimeComponent createEventTimeComponent = this;

  private Provider<EventsInteractor> eventsInteractorProvider;

  private Provider<CreateEventTimePresenter> providesPresenterProvider;

  private DaggerCreateEventTimeComponent(CreateEventTimeModule createEventTimeModuleParam,
      MainComponent mainComponentParam) {
    initialize(createEventTimeModuleParam, mainComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called from the constructor so both providers exist before inject can use them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CreateEventTimeModule createEventTimeModuleParam,
      final MainComponent mainComponentParam) {
    this.eventsInteractorProvider = new ua_lanredor_di_main_MainComponent_eventsInteractor(mainComponentParam);
    // DoubleCheck turns the factory into a one-time, lazy source: MainComponent's eventsInteractor
    // is consulted only when the first presenter is made, and later gets return that same
    // presenter.
    this.providesPresenterProvider = DoubleCheck.provider(CreateEventTimeModule_ProvidesPresenterFactory.create(createEventTimeModuleParam, eventsInteractorProvider));
  }

  @Override
  public void inject(CreateEventTimeFragment createEventTimeFragment) {
    injectCreateEventTimeFragment(createEventTimeFragment);
  }

  private CreateEventTimeFragment injectCreateEventTimeFragment(
      CreateEventTimeFragment instance) {
    // Triggers presenter creation on the first inject; subsequent injects reuse it.
    CreateEventTimeFragment_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
    return instance;
  }

  /**
   * Exposes MainComponent's eventsInteractor method as a Provider. It calls the method on each get
   * and throws a NullPointerException if it yields null.
   */
  public static final class ua_lanredor_di_main_MainComponent_eventsInteractor implements Provider<EventsInteractor> {
    private final MainComponent mainComponent;

    public ua_lanredor_di_main_MainComponent_eventsInteractor(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public EventsInteractor get() {
      return Preconditions.checkNotNullFromComponent(mainComponent.eventsInteractor());
    }
  }

  public static final class Builder {
    private CreateEventTimeModule createEventTimeModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    public Builder createEventTimeModule(CreateEventTimeModule createEventTimeModule) {
      this.createEventTimeModule = Preconditions.checkNotNull(createEventTimeModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }

    public CreateEventTimeComponent build() {
      // The time module is optional. When no setter call supplied one, a new CreateEventTimeModule
      // is created here, so only mainComponent has to be set before build.
      if (createEventTimeModule == null) {
        this.createEventTimeModule = new CreateEventTimeModule();
      }
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerCreateEventTimeComponent(createEventTimeModule, mainComponent);
    }
  }
}
