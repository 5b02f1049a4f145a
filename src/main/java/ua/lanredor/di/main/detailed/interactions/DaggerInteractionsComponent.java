/*
 * Builds the dependency graph that supplies InteractionsFragment with its presenter. The Builder
 * collects an InteractionsModule and a MainComponent, and the constructor wires the providers
 * once. inject then hands the fragment a presenter that the module makes from an EventsInteractor
 * taken from MainComponent. The presenter provider is memoized, so every fragment injected through
 * one component instance receives the same presenter.
 */
package ua.lanredor.di.main.detailed.interactions;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.ui.main.detailed.interactions.InteractionsFragment;
import ua.lanredor.ui.main.detailed.interactions.InteractionsFragment_MembersInjector;
import ua.lanredor.ui.main.detailed.interactions.InteractionsPresenter;

@DaggerGenerated
public final class DaggerInteractionsComponent implements InteractionsComponent {
  private Provider<EventsInteractor> eventsInteractorProvider;

  private Provider<InteractionsPresenter> providesPresenterProvider;

  private final DaggerInteractionsComponent interactionsComponent = this;

  private DaggerInteractionsComponent(
      InteractionsModule interactionsModuleParam, MainComponent mainComponentParam) {

    initialize(interactionsModuleParam, mainComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final InteractionsModule interactionsModuleParam, final MainComponent mainComponentParam) {
    // This is assigned before the factory below because the factory keeps this provider reference;
    // swapping the two statements would hand it null.
    this.eventsInteractorProvider = new ua_lanredor_di_main_MainComponent_eventsInteractor(mainComponentParam);
    // DoubleCheck makes the first get() build the presenter, and later calls return that same
    // object, so the module method and the interactor lookup run at most once per component.
    this.providesPresenterProvider =
        DoubleCheck.provider(InteractionsModule_ProvidesPresenterFactory.create(interactionsModuleParam, eventsInteractorProvider));
  }

  @Override
  public void inject(InteractionsFragment interactionsFragment) {
    injectInteractionsFragment(interactionsFragment);
  }

  private InteractionsFragment injectInteractionsFragment(InteractionsFragment instance) {
    // The presenter is created lazily on the first inject call, not while the component is being
    // constructed.
    InteractionsFragment_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private InteractionsModule interactionsModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    public InteractionsComponent build() {
      // Both dependencies are mandatory: build throws IllegalStateException naming the missing
      // class if either setter was never called.
      Preconditions.checkBuilderRequirement(interactionsModule, InteractionsModule.class);
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerInteractionsComponent(interactionsModule, mainComponent);
    }

    public Builder interactionsModule(InteractionsModule interactionsModule) {
      // A null argument is rejected at once with NullPointerException rather than at build time.
      this.interactionsModule = Preconditions.checkNotNull(interactionsModule);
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
      // MainComponent is asked on each get(), and a null result throws NullPointerException;
      // because the presenter is memoized, this runs only once.
      return Preconditions.checkNotNullFromComponent(mainComponent.eventsInteractor());
    }
  }
}
