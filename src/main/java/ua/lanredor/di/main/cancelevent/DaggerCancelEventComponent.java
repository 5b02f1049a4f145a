/*
 * Builds the dependency graph for the cancel-event dialog: an EventsInteractor borrowed from
 * MainComponent feeds CancelEventModule, and inject writes the resulting presenter into a
 * CancelEventDialog. Providers are created once during construction, so inject may be called any
 * number of times afterwards. Because the presenter provider is memoised, every dialog injected
 * through the same component instance receives the same presenter object.
 */
package ua.lanredor.di.main.cancelevent;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.ui.main.dialogs.cancelevent.CancelEventDialog;
import ua.lanredor.ui.main.dialogs.cancelevent.CancelEventDialog_MembersInjector;
import ua.lanredor.ui.main.dialogs.cancelevent.CancelEventPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCancelEventComponent implements CancelEventComponent {
  private final DaggerCancelEventComponent cancelEventComponent = this;

  private Provider<EventsInteractor> eventsInteractorProvider;

  private Provider<CancelEventPresenter> providesPresenterProvider;

  private DaggerCancelEventComponent(CancelEventModule cancelEventModuleParam,
      MainComponent mainComponentParam) {

    initialize(cancelEventModuleParam, mainComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final CancelEventModule cancelEventModuleParam,
      final MainComponent mainComponentParam) {
    // This is a lazy bridge: nothing is asked of the parent component until the presenter is first
    // built.
    this.eventsInteractorProvider = new ua_lanredor_di_main_MainComponent_eventsInteractor(mainComponentParam);

    // Wrapping in DoubleCheck means CancelEventModule.providesPresenter runs at most once per
    // component, on the first injection.
    this.providesPresenterProvider = DoubleCheck.provider(CancelEventModule_ProvidesPresenterFactory.create(cancelEventModuleParam, eventsInteractorProvider));

  }

  @Override
  public void inject(CancelEventDialog cancelEventDialog) {
    injectCancelEventDialog(cancelEventDialog);

  }

  private CancelEventDialog injectCancelEventDialog(CancelEventDialog instance) {
    // The first call here builds the presenter; later calls return the cached one.
    CancelEventDialog_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());

    return instance;
  }

  public static final class Builder {
    private CancelEventModule cancelEventModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    public CancelEventComponent build() {
      // The module has no default here, so both it and the parent component must be set, otherwise
      // build throws IllegalStateException.
      Preconditions.checkBuilderRequirement(cancelEventModule, CancelEventModule.class);
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerCancelEventComponent(cancelEventModule, mainComponent);
    }

    public Builder cancelEventModule(CancelEventModule cancelEventModule) {
      this.cancelEventModule = Preconditions.checkNotNull(cancelEventModule);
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
      // A null interactor from the parent component shows up here as a NullPointerException.
      return Preconditions.checkNotNullFromComponent(mainComponent.eventsInteractor());
    }
  }
}
