/*
 * Builds a component that injects an EventsPreviewFragment with a presenter and a UsersInteractor.
 * It keeps the MainComponent in a field because injection asks it directly for an interactor,
 * besides the providers set up in initialize. Two nested providers forward interactor requests to
 * the MainComponent. The presenter factory receives both of those providers and is wrapped so that
 * one presenter is made per component instance. The fragment therefore gets a UsersInteractor both
 * through its presenter's construction and as its own injected member.
 */
package ua.lanredor.di.main.profile.preview;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.domain.interactor.UsersInteractor;
import ua.lanredor.ui.main.profile.preview.EventsPreviewFragment;
import ua.lanredor.ui.main.profile.preview.EventsPreviewFragment_MembersInjector;
import ua.lanredor.ui.main.profile.preview.EventsPreviewPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerEventsPreviewComponent implements EventsPreviewComponent {
  // Needed at injection time to fill the fragment's own interactor member. It is set in the
  // constructor, before initialize runs.
  private final MainComponent mainComponent;

  private final DaggerEventsPreviewComponent eventsPreviewComponent = this;

  private Provider<UsersInteractor> usersInteractorProvider;

  private Provider<EventsInteractor> eventsInteractorProvider;

  private Provider<EventsPreviewPresenter> providesPresenterProvider;

  private DaggerEventsPreviewComponent(EventsPreviewModule eventsPreviewModuleParam,
      MainComponent mainComponentParam) {
    this.mainComponent = mainComponentParam;
    initialize(eventsPreviewModuleParam, mainComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final EventsPreviewModule eventsPreviewModuleParam,
      final MainComponent mainComponentParam) {
    // Both interactor providers must exist before the presenter factory on the next-but-one line
    // captures them. Otherwise it would hold null.
    this.usersInteractorProvider = new ua_lanredor_di_main_MainComponent_usersInteractor(mainComponentParam);
    this.eventsInteractorProvider = new ua_lanredor_di_main_MainComponent_eventsInteractor(mainComponentParam);
    // On the first get, the presenter is built with one users interactor and one events
    // interactor, both fetched from the MainComponent at that moment. DoubleCheck then keeps that
    // presenter.
    this.providesPresenterProvider = DoubleCheck.provider(EventsPreviewModule_ProvidesPresenterFactory.create(eventsPreviewModuleParam, usersInteractorProvider, eventsInteractorProvider));
  }

  @Override
  public void inject(EventsPreviewFragment target) {
    injectEventsPreviewFragment(target);
  }

  private EventsPreviewFragment injectEventsPreviewFragment(EventsPreviewFragment instance) {
    // The presenter is set first. On every injection through this instance it is the cached
    // object.
    EventsPreviewFragment_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
    // Unlike the presenter, this goes to the MainComponent on every injection. If the
    // MainComponent hands out a new interactor per call, the fragment's member and the one inside
    // its presenter can be different objects.
    EventsPreviewFragment_MembersInjector.injectUsersInteractor(instance, Preconditions.checkNotNullFromComponent(mainComponent.usersInteractor()));
    return instance;
  }

  public static final class Builder {
    private EventsPreviewModule eventsPreviewModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    public Builder eventsPreviewModule(EventsPreviewModule eventsPreviewModule) {
      this.eventsPreviewModule = Preconditions.checkNotNull(eventsPreviewModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }

    public EventsPreviewComponent build() {
      Preconditions.checkBuilderRequirement(eventsPreviewModule, EventsPreviewModule.class);
      // Throws IllegalStateException when a setter was skipped. Setters already reject null.
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerEventsPreviewComponent(eventsPreviewModule, mainComponent);
    }
  }

  // Forwards each get to MainComponent.usersInteractor without keeping the result. A null is
  // turned into a NullPointerException.
  public static final class ua_lanredor_di_main_MainComponent_usersInteractor implements Provider<UsersInteractor> {
    private final MainComponent mainComponent;

    public ua_lanredor_di_main_MainComponent_usersInteractor(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public UsersInteractor get() {
      return Preconditions.checkNotNullFromComponent(mainComponent.usersInteractor());
    }
  }

  // Same forwarding pattern for MainComponent.eventsInteractor, with the same null check.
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
}
