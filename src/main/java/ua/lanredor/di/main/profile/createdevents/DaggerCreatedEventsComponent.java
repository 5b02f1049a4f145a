/*
 * Wires the created-events screen. The Builder collects a CreatedEventsModule and a MainComponent,
 * and initialize turns them into providers once, at construction. inject then sets a presenter on
 * each CreatedEventsFragment. The EventsInteractor comes from MainComponent through a small
 * adapter provider. The presenter provider is wrapped in DoubleCheck, so one component hands out a
 * single presenter instance.
 */
package ua.lanredor.di.main.profile.createdevents;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.ui.main.profile.preview.created.CreatedEventsFragment;
import ua.lanredor.ui.main.profile.preview.created.CreatedEventsFragment_MembersInjector;
import ua.lanredor.ui.main.profile.preview.created.CreatedEventsPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCreatedEventsComponent implements CreatedEventsComponent {
  private final DaggerCreatedEventsComponent createdEventsComponent = this;

  private Provider<EventsInteractor> eventsInteractorProvider;

  private Provider<CreatedEventsPresenter> providesPresenterProvider;

  private DaggerCreatedEventsComponent(CreatedEventsModule createdEventsModuleParam,
      MainComponent mainComponentParam) {
    initialize(createdEventsModuleParam, mainComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CreatedEventsModule createdEventsModuleParam,
      final MainComponent mainComponentParam) {
    this.eventsInteractorProvider = new ua_lanredor_di_main_MainComponent_eventsInteractor(mainComponentParam);
    // DoubleCheck.provider memoizes the first result, so every fragment injected by this component
    // gets the same presenter. eventsInteractorProvider has to be assigned on the line above,
    // because the factory captures it here.
    this.providesPresenterProvider = DoubleCheck.provider(CreatedEventsModule_ProvidesPresenterFactory.create(createdEventsModuleParam, eventsInteractorProvider));

  }

  @Override
  public void inject(CreatedEventsFragment fragment) {
    injectCreatedEventsFragment(fragment);
  }

  private CreatedEventsFragment injectCreatedEventsFragment(CreatedEventsFragment instance) {
    // The presenter is created lazily, on the first injection, and never when the component is
    // built.
    CreatedEventsFragment_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CreatedEventsModule createdEventsModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    public Builder createdEventsModule(CreatedEventsModule createdEventsModule) {
      this.createdEventsModule = Preconditions.checkNotNull(createdEventsModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }

    public CreatedEventsComponent build() {
      // build throws IllegalStateException, naming the class, if either setter was never called;
      // the setters themselves reject null at call time.
      Preconditions.checkBuilderRequirement(createdEventsModule, CreatedEventsModule.class);
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerCreatedEventsComponent(createdEventsModule, mainComponent);
    }
  }

  public static final class ua_lanredor_di_main_MainComponent_eventsInteractor implements Provider<EventsInteractor> {
    private final MainComponent mainComponent;

    public ua_lanredor_di_main_MainComponent_eventsInteractor(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public EventsInteractor get() {
      // Each get delegates to MainComponent.eventsInteractor and fails fast on null; nothing is
      // cached at this level, so caching depends on MainComponent.
      return Preconditions.checkNotNullFromComponent(mainComponent.eventsInteractor());
    }
  }
}
