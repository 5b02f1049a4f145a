/*
 * Builds the object graph that gives a CreateEventPriceFragment its presenter. The Builder takes a
 * required MainComponent and a CreateEventPriceModule, which defaults to a new one. The
 * constructor wires an adapter that fetches the EventsInteractor from MainComponent, then a
 * memoizing wrapper around the module's presenter factory. Each inject call sets the fragment's
 * presenter from that wrapper, so all fragments injected through one component instance share a
 * single presenter created on the first inject.
 */
package ua.lanredor.di.main.eventcreation.price;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.ui.main.eventcreation.price.CreateEventPriceFragment;
import ua.lanredor.ui.main.eventcreation.price.CreateEventPriceFragment_MembersInjector;
import ua.lanredor.ui.main.eventcreation.price.CreateEventPricePresenter;

@DaggerGenerated
public final class DaggerCreateEventPriceComponent implements CreateEventPriceComponent {
  private final DaggerCreateEventPriceComponent createEventPriceComponent = this;

  private Provider<EventsInteractor> eventsInteractorProvider;

  /**
   * DoubleCheck makes the factory run only once per component instance; every later get returns
   * the same presenter.
   */
  private Provider<CreateEventPricePresenter> providesPresenterProvider;

  private DaggerCreateEventPriceComponent(CreateEventPriceModule createEventPriceModuleParam,
      MainComponent mainComponentParam) {

    initialize(createEventPriceModuleParam, mainComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CreateEventPriceModule createEventPriceModuleParam,
      final MainComponent mainComponentParam) {
    // Assigned first because the next line's factory captures this reference; MainComponent is not
    // queried until the presenter is first built.
    this.eventsInteractorProvider = new ua_lanredor_di_main_MainComponent_eventsInteractor(mainComponentParam);
    this.providesPresenterProvider = DoubleCheck.provider(CreateEventPriceModule_ProvidesPresenterFactory.create(createEventPriceModuleParam, eventsInteractorProvider));
  }

  @Override
  public void inject(CreateEventPriceFragment createEventPriceFragment) {
    injectCreateEventPriceFragment(createEventPriceFragment);
  }

  private CreateEventPriceFragment injectCreateEventPriceFragment(CreateEventPriceFragment instance) {
    // Only the first inject causes the interactor lookup and presenter creation; later calls reuse
    // the cached presenter.
    CreateEventPriceFragment_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CreateEventPriceModule createEventPriceModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    public CreateEventPriceComponent build() {
      // A module left unset is replaced by a default instance, while a missing mainComponent makes
      // build throw IllegalStateException.
      if (createEventPriceModule == null) {
        this.createEventPriceModule = new CreateEventPriceModule();
      }
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerCreateEventPriceComponent(createEventPriceModule, mainComponent);
    }

    public Builder createEventPriceModule(CreateEventPriceModule createEventPriceModule) {
      // Passing null throws NullPointerException immediately instead of letting build substitute
      // the default module.
      this.createEventPriceModule = Preconditions.checkNotNull(createEventPriceModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }
  }

  public static final class ua_lanredor_di_main_MainComponent_eventsInteractor implements Provider<EventsInteractor> {
    private final MainComponent mainComponent;

    public ua_lanredor_di_main_MainComponent_eventsInteractor(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public EventsInteractor get() {
      EventsInteractor _result = mainComponent.eventsInteractor();
      // Turns a null from MainComponent into a NullPointerException before it can reach the
      // presenter factory.
      return Preconditions.checkNotNullFromComponent(_result);
    }
  }
}
