/*
 * Supplies CreateEventStartFragment with its presenter. The builder takes a MainComponent and an
 * optional CreateEventStartModule, and the constructor links them into providers. The
 * StorageInteractor is read from MainComponent through an adapter class, and the presenter
 * provider is memoized, so each component instance builds at most one presenter and gives it to
 * every fragment it injects.
 */
package ua.lanredor.di.main.eventcreation.start;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.StorageInteractor;
import ua.lanredor.ui.main.eventcreation.start.CreateEventStartFragment;
import ua.lanredor.ui.main.eventcreation.start.CreateEventStartFragment_MembersInjector;
import ua.lanredor.ui.main.eventcreation.start.CreateEventStartPresenter;

@DaggerGenerated
public final class DaggerCreateEventStartComponent implements CreateEventStartComponent {
  private final DaggerCreateEventStartComponent createEventStartComponent = this;

  private Provider<StorageInteractor> storageInteractorProvider;

  private Provider<CreateEventStartPresenter> providesPresenterProvider;

  private DaggerCreateEventStartComponent(CreateEventStartModule createEventStartModuleParam,
      MainComponent mainComponentParam) {
    initialize(createEventStartModuleParam, mainComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs from the constructor, so providesPresenterProvider is set before any inject call can read
   * it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CreateEventStartModule createEventStartModuleParam,
      final MainComponent mainComponentParam) {
    this.storageInteractorProvider = new ua_lanredor_di_main_MainComponent_storageInteractor(mainComponentParam);
    // Wrapping the factory in DoubleCheck makes presenter creation lazy and one-time. For example,
    // three inject calls on the same component lead to a single storageInteractor lookup and a
    // single presenter.
    this.providesPresenterProvider = DoubleCheck.provider(CreateEventStartModule_ProvidesPresenterFactory.create(createEventStartModuleParam, storageInteractorProvider));
  }

  @Override
  public void inject(CreateEventStartFragment createEventStartFragment) {
    injectCreateEventStartFragment(createEventStartFragment);
  }

  private CreateEventStartFragment injectCreateEventStartFragment(
      CreateEventStartFragment instance) {
    // The first call on this component builds the presenter; later calls receive the stored one.
    CreateEventStartFragment_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
    return instance;
  }

  /**
   * Bridges MainComponent's storageInteractor method to Provider, calling it on each get and
   * throwing a NullPointerException on a null result.
   */
  public static final class ua_lanredor_di_main_MainComponent_storageInteractor implements Provider<StorageInteractor> {
    private final MainComponent mainComponent;

    public ua_lanredor_di_main_MainComponent_storageInteractor(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public StorageInteractor get() {
      return Preconditions.checkNotNullFromComponent(mainComponent.storageInteractor());
    }
  }

  public static final class Builder {
    private CreateEventStartModule createEventStartModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    public Builder createEventStartModule(CreateEventStartModule createEventStartModule) {
      this.createEventStartModule = Preconditions.checkNotNull(createEventStartModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }

    public CreateEventStartComponent build() {
      // Unlike mainComponent, the module is optional. If createEventStartModule was never called,
      // a new module is created here, so callers may skip that setter entirely.
      if (createEventStartModule == null) {
        this.createEventStartModule = new CreateEventStartModule();
      }
      // A missing MainComponent makes build fail with IllegalStateException, because nothing here
      // can supply the storage interactor without it.
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerCreateEventStartComponent(createEventStartModule, mainComponent);
    }
  }
}
