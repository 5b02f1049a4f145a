/*
 * Builds the object graph that gives an EventsSearchFragment its presenter. A Builder collects a
 * required MainComponent and an optional EventsSearchModule, and the constructor wires the
 * providers once in initialize. inject then hands the fragment a presenter. The EventsInteractor
 * is fetched from the MainComponent through a small adapter provider, and the presenter provider
 * is wrapped in DoubleCheck, so every inject on one component instance receives the same
 * presenter.
 */
package ua.lanredor.di.main.search.events;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.ui.main.search.events.EventsSearchFragment;
import ua.lanredor.ui.main.search.events.EventsSearchFragment_MembersInjector;
import ua.lanredor.ui.main.search.events.EventsSearchPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerEventsSearchComponent implements EventsSearchComponent {
  private final DaggerEventsSearchComponent eventsSearchComponent = this;

  private Provider<EventsInteractor> eventsInteractorProvider;

  private Provider<EventsSearchPresenter> providesPresenterProvider;

  private DaggerEventsSearchComponent(EventsSearchModule eventsSearchModuleParam,
      MainComponent mainComponent) {

    initialize(eventsSearchModuleParam, mainComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final EventsSearchModule eventsSearchModuleParam,
      final MainComponent mainComponent) {
    // Creating the adapter does not call mainComponent; eventsInteractor() is invoked only when
    // the presenter is first built.
    this.eventsInteractorProvider = new ua_lanredor_di_main_MainComponent_eventsInteractor(mainComponent);
    // DoubleCheck caches the first presenter built, so a second inject on this component reuses it
    // instead of asking the module again. A new component yields a new presenter.
    this.providesPresenterProvider = DoubleCheck.provider(EventsSearchModule_ProvidesPresenterFactory.create(eventsSearchModuleParam, eventsInteractorProvider));
  }

  @Override
  public void inject(EventsSearchFragment fragment) {
    injectEventsSearchFragment(fragment);
  }

  private EventsSearchFragment injectEventsSearchFragment(EventsSearchFragment instance) {
    // The presenter is resolved here, so the module's provider method and the interactor lookup
    // first run on the first inject, not at build time.
    EventsSearchFragment_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private EventsSearchModule eventsSearchModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    public EventsSearchComponent build() {
      // An omitted module is replaced by a default EventsSearchModule. A missing MainComponent has
      // no default and makes build throw in checkBuilderRequirement.
      if (eventsSearchModule == null) {
        this.eventsSearchModule = new EventsSearchModule();
      }
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerEventsSearchComponent(eventsSearchModule, mainComponent);
    }

    public Builder eventsSearchModule(EventsSearchModule eventsSearchModule) {
      // A null argument fails here at once, rather than later at build.
      this.eventsSearchModule = Preconditions.checkNotNull(eventsSearchModule);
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
      // A null returned by MainComponent.eventsInteractor() is turned into an exception instead of
      // reaching the presenter.
      return Preconditions.checkNotNullFromComponent(mainComponent.eventsInteractor());
    }
  }
}
