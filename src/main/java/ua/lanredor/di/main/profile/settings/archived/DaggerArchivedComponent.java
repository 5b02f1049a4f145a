/*
 * Builds the injector for ArchivedFragment. The builder requires both an ArchivedModule and a
 * MainComponent. Initialize links a provider that reads EventsInteractor from the MainComponent to
 * the module's presenter factory, and wraps the result in DoubleCheck. Inject sets the fragment's
 * presenter from that cached provider. As a result, one component instance hands the same
 * ArchivedPresenter to every fragment it injects, and the MainComponent is asked for an interactor
 * only once.
 */
package ua.lanredor.di.main.profile.settings.archived;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.ui.main.profile.settings.archived.ArchivedFragment;
import ua.lanredor.ui.main.profile.settings.archived.ArchivedFragment_MembersInjector;
import ua.lanredor.ui.main.profile.settings.archived.ArchivedPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerArchivedComponent implements ArchivedComponent {
  private final DaggerArchivedComponent archivedComponent = this;

  private Provider<EventsInteractor> eventsInteractorProvider;

  private Provider<ArchivedPresenter> providesPresenterProvider;

  private DaggerArchivedComponent(ArchivedModule archivedModuleParam,
      MainComponent mainComponentParam) {
    initialize(archivedModuleParam, mainComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ArchivedModule archivedModuleParam,
      final MainComponent mainComponentParam) {
    // The MainComponent is reached only through this adapter. Its eventsInteractor method
    // therefore runs when the presenter is first requested, not while the component is being
    // constructed.
    this.eventsInteractorProvider = new ua_lanredor_di_main_MainComponent_eventsInteractor(mainComponentParam);
    // This line must follow the previous one: the factory keeps whatever provider it receives, so
    // an unset eventsInteractorProvider would leave it holding null and failing on its first get.
    this.providesPresenterProvider = DoubleCheck.provider(ArchivedModule_ProvidesPresenterFactory.create(archivedModuleParam, eventsInteractorProvider));
  }

  @Override
  public void inject(ArchivedFragment archivedFragment) {
    injectArchivedFragment(archivedFragment);
  }

  private ArchivedFragment injectArchivedFragment(ArchivedFragment instance) {
    // The first injection triggers the chain: MainComponent's interactor, then the module's
    // presenter. Later injections reuse the cached presenter.
    ArchivedFragment_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
    return instance;
  }

  public static final class ua_lanredor_di_main_MainComponent_eventsInteractor implements Provider<EventsInteractor> {
    private final MainComponent mainComponent;

    public ua_lanredor_di_main_MainComponent_eventsInteractor(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public EventsInteractor get() {
      // A null interactor from the MainComponent becomes a NullPointerException here instead of
      // reaching the module.
      return Preconditions.checkNotNullFromComponent(mainComponent.eventsInteractor());
    }
  }

  public static final class Builder {
    private ArchivedModule archivedModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    public Builder archivedModule(ArchivedModule archivedModule) {
      this.archivedModule = Preconditions.checkNotNull(archivedModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }

    public ArchivedComponent build() {
      // There is no default module in this builder. If archivedModule was never set, build throws
      // IllegalStateException, just as it does for a missing MainComponent.
      Preconditions.checkBuilderRequirement(archivedModule, ArchivedModule.class);
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerArchivedComponent(archivedModule, mainComponent);
    }
  }
}
