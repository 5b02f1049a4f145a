/*
 * Builds the object graph that hands an InterestsFragment its presenter. Builder collects a
 * required MainComponent and an optional InterestsModule, then build() calls the private
 * constructor, whose initialize() wraps MainComponent's EventsInteractor in a provider and feeds
 * it to a memoized presenter factory. inject() pulls the presenter from that factory and stores it
 * in the fragment, so all fragments injected through one component instance receive the same
 * presenter.
 */
package ua.lanredor.di.main.feed.interests;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.ui.main.feed.interests.InterestsFragment;
import ua.lanredor.ui.main.feed.interests.InterestsFragment_MembersInjector;
import ua.lanredor.ui.main.feed.interests.InterestsPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerInterestsComponent implements InterestsComponent {
  private final DaggerInterestsComponent interestsComponent = this;

  private Provider<EventsInteractor> eventsInteractorProvider;

  private Provider<InterestsPresenter> providesPresenterProvider;

  private DaggerInterestsComponent(InterestsModule interestsModuleParam,
      MainComponent mainComponentParam) {

    initialize(interestsModuleParam, mainComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final InterestsModule interestsModuleParam,
      final MainComponent mainComponentParam) {
    // Assigned before the presenter provider because the factory below captures this reference
    // when it is created; swapping the two lines would hand it null. MainComponent itself is not
    // asked for the interactor until the presenter is first built.
    this.eventsInteractorProvider = new ua_lanredor_di_main_MainComponent_eventsInteractor(mainComponentParam);
    // DoubleCheck caches the first presenter built, so it is created on the first inject() call
    // and then reused for the life of this component.
    this.providesPresenterProvider = DoubleCheck.provider(InterestsModule_ProvidesPresenterFactory.create(interestsModuleParam, eventsInteractorProvider));

  }

  private InterestsFragment injectInterestsFragment(InterestsFragment instance) {
    InterestsFragment_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(InterestsFragment fragment) {
    injectInterestsFragment(fragment);
  }

  public static final class Builder {
    private InterestsModule interestsModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    public Builder interestsModule(InterestsModule interestsModule) {
      this.interestsModule = Preconditions.checkNotNull(interestsModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }

    public InterestsComponent build() {
      // A missing module is replaced by one made with its no-argument constructor, so calling
      // interestsModule() is optional.
      if (interestsModule == null) {
        this.interestsModule = new InterestsModule();
      }
      // MainComponent has no default: build() throws IllegalStateException if mainComponent() was
      // never called.
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerInterestsComponent(interestsModule, mainComponent);
    }
  }

  public static final class ua_lanredor_di_main_MainComponent_eventsInteractor implements Provider<EventsInteractor> {
    private final MainComponent mainComponent;

    public ua_lanredor_di_main_MainComponent_eventsInteractor(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public EventsInteractor get() {
      // Each call asks MainComponent again; a null result becomes a NullPointerException here
      // rather than reaching the presenter.
      return Preconditions.checkNotNullFromComponent(mainComponent.eventsInteractor());
    }
  }
}
