/*
 * Supplies CreateEventTitleFragment with its presenter. The Builder collects a required
 * MainComponent and an optional CreateEventTitleModule. initialize chains an adapter over
 * MainComponent.eventsInteractor() into the presenter factory, and inject hands the fragment the
 * cached presenter. Nothing is created until the first inject call, and every later injection
 * through the same component instance gets that same presenter.
 */
package ua.lanredor.di.main.eventcreation.title;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.ui.main.eventcreation.title.CreateEventTitleFragment;
import ua.lanredor.ui.main.eventcreation.title.CreateEventTitleFragment_MembersInjector;
import ua.lanredor.ui.main.eventcreation.title.CreateEventTitlePresenter;

@DaggerGenerated
public final class DaggerCreateEventTitleComponent implements CreateEventTitleComponent {
  private Provider<EventsInteractor> eventsInteractorProvider;

  private Provider<CreateEventTitlePresenter> providesPresenterProvider;

  private final DaggerCreateEventTitleComponent createEventTitleComponent = this;

  private DaggerCreateEventTitleComponent(
      CreateEventTitleModule createEventTitleModuleParam,
      MainComponent mainComponentParam) {
    initialize(createEventTitleModuleParam, mainComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final CreateEventTitleModule createEventTitleModuleParam,
      final MainComponent mainComponentParam) {
    this.eventsInteractorProvider =
        new ua_lanredor_di_main_MainComponent_eventsInteractor(mainComponentParam);
    // This must follow the eventsInteractorProvider assignment, because the factory keeps the
    // provider reference it is given; swapped, it would hold null. DoubleCheck memoizes the first
    // presenter for this component's lifetime.
    this.providesPresenterProvider =
        DoubleCheck.provider(
            CreateEventTitleModule_ProvidesPresenterFactory.create(
                createEventTitleModuleParam, eventsInteractorProvider));
  }

  @Override
  public void inject(CreateEventTitleFragment createEventTitleFragment) {
    injectCreateEventTitleFragment(createEventTitleFragment);
  }

  private CreateEventTitleFragment injectCreateEventTitleFragment(
      CreateEventTitleFragment instance) {
    // The first get() here triggers MainComponent.eventsInteractor() and the module call; later
    // fragments injected by this component reuse that presenter.
    CreateEventTitleFragment_MembersInjector.injectPresenter(
        instance, providesPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CreateEventTitleModule createEventTitleModule;

    private MainComponent mainComponent;

    private Builder() {}

    public Builder createEventTitleModule(CreateEventTitleModule createEventTitleModule) {
      this.createEventTitleModule = Preconditions.checkNotNull(createEventTitleModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }

    public CreateEventTitleComponent build() {
      // An unset module falls back to a new CreateEventTitleModule, so callers pass one only when
      // it needs non-default state.
      if (createEventTitleModule == null) {
        this.createEventTitleModule = new CreateEventTitleModule();
      }
      // Throws IllegalStateException if mainComponent() was never called, since there is no
      // default for it.
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerCreateEventTitleComponent(createEventTitleModule, mainComponent);
    }
  }

  /**
   * Adapts MainComponent.eventsInteractor() to a Provider, calling it on every get() and throwing
   * NullPointerException if it returns null.
   */
  public static final class ua_lanredor_di_main_MainComponent_eventsInteractor
      implements Provider<EventsInteractor> {
    private final MainComponent mainComponent;

    public ua_lanredor_di_main_MainComponent_eventsInteractor(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public EventsInteractor get() {
      return Preconditions.checkNotNullFromComponent(
          mainComponent.eventsInteractor());
    }
  }
}
