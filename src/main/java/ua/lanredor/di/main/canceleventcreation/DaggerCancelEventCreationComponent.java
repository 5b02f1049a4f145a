/*
 * Assembles the graph for the dialog that cancels event creation. MainComponent supplies an
 * EventsInteractor, CancelEventCreationModule turns it into a presenter, and inject stores that
 * presenter in a CancelEventCreationDialog. Setup happens once, in the constructor via initialize,
 * after which inject can be repeated. The presenter provider is memoised, so one component
 * instance hands the same presenter to every dialog it injects.
 */
package ua.lanredor.di.main.canceleventcreation;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.ui.main.dialogs.canceleventcreation.CancelEventCreationDialog;
import ua.lanredor.ui.main.dialogs.canceleventcreation.CancelEventCreationDialog_MembersInjector;
import ua.lanredor.ui.main.dialogs.canceleventcreation.CancelEventCreationPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCancelEventCreationComponent implements CancelEventCreationComponent {
  private final DaggerCancelEventCreationComponent cancelEventCreationComponent = this;

  private Provider<EventsInteractor> eventsInteractorProvider;

  private Provider<CancelEventCreationPresenter> providesPresenterProvider;

  private DaggerCancelEventCreationComponent(
      CancelEventCreationModule cancelEventCreationModuleParam,
      MainComponent mainComponentParam) {

    initialize(cancelEventCreationModuleParam, mainComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final CancelEventCreationModule cancelEventCreationModuleParam,
      final MainComponent mainComponentParam) {
    // This holds only the parent component; the interactor is requested from it when the presenter
    // factory first runs.
    this.eventsInteractorProvider = new ua_lanredor_di_main_MainComponent_eventsInteractor(mainComponentParam);

    // DoubleCheck caches the first presenter, so later injections reuse it and the module method
    // is called at most once here.
    this.providesPresenterProvider = DoubleCheck.provider(CancelEventCreationModule_ProvidesPresenterFactory.create(cancelEventCreationModuleParam, eventsInteractorProvider));

  }

  @Override
  public void inject(CancelEventCreationDialog cancelEventCreationDialog) {
    injectCancelEventCreationDialog(cancelEventCreationDialog);

  }

  private CancelEventCreationDialog injectCancelEventCreationDialog(
      CancelEventCreationDialog instance) {
    // Calling inject twice on one dialog simply assigns the same cached presenter again.
    CancelEventCreationDialog_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());

    return instance;
  }

  public static final class Builder {
    private CancelEventCreationModule cancelEventCreationModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    public CancelEventCreationComponent build() {
      // The module is optional for callers. When cancelEventCreationModule was never set, build
      // creates one with its no-argument constructor, so only mainComponent is mandatory.
      if (cancelEventCreationModule == null) {
        this.cancelEventCreationModule = new CancelEventCreationModule();
      }
      // A missing parent component throws IllegalStateException here rather than during injection.
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerCancelEventCreationComponent(cancelEventCreationModule, mainComponent);
    }

    public Builder cancelEventCreationModule(CancelEventCreationModule cancelEventCreationModule) {
      // Passing null throws NullPointerException at once; to get the default module, skip this
      // setter instead.
      this.cancelEventCreationModule = Preconditions.checkNotNull(cancelEventCreationModule);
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
      return Preconditions.checkNotNullFromComponent(mainComponent.eventsInteractor());
    }
  }
}
