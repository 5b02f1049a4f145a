/*
 * Supplies a PreviewFragment with a presenter and a storage interactor, using a PreviewModule and
 * a parent MainComponent. The Builder gathers both inputs: it creates a default module if none was
 * set and refuses to build without the parent. The constructor then calls initialize once to link
 * the providers. The storage interactor is read through an adapter that asks the parent on every
 * request. The presenter provider is wrapped in DoubleCheck, so each component creates one
 * presenter and reuses it on every inject call.
 */
package ua.lanredor.di.auth.preview;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.StorageInteractor;
import ua.lanredor.ui.auth.preview.PreviewFragment;
import ua.lanredor.ui.auth.preview.PreviewFragment_MembersInjector;
import ua.lanredor.ui.auth.preview.PreviewPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPreviewComponent implements PreviewComponent {
  // Kept so injectPreviewFragment can ask the parent for the storage interactor directly, outside
  // the provider chain built in initialize.
  private final MainComponent mainComponent;

  private final DaggerPreviewComponent previewComponent = this;

  private Provider<StorageInteractor> storageInteractorProvider;

  private Provider<PreviewPresenter> providesPresenterProvider;

  private DaggerPreviewComponent(PreviewModule previewModuleParam,
      MainComponent mainComponentParam) {
    this.mainComponent = mainComponentParam;
    initialize(previewModuleParam, mainComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final PreviewModule previewModuleParam,
      final MainComponent mainComponentParam) {
    this.storageInteractorProvider = new ua_lanredor_di_main_MainComponent_storageInteractor(mainComponentParam);
    // DoubleCheck memoizes the factory: the first get() runs PreviewModule.providesPresenter, and
    // later calls return that same presenter. Two fragments injected by one component therefore
    // share a presenter.
    this.providesPresenterProvider = DoubleCheck.provider(PreviewModule_ProvidesPresenterFactory.create(previewModuleParam, storageInteractorProvider));
  }

  @Override
  public void inject(PreviewFragment activity) {
    injectPreviewFragment(activity);
  }

  private PreviewFragment injectPreviewFragment(PreviewFragment instance) {
    PreviewFragment_MembersInjector.injectPreviewPresenter(instance, providesPresenterProvider.get());
    // The storage interactor is requested from the parent again here rather than through
    // storageInteractorProvider. A null from the parent fails in checkNotNullFromComponent before
    // it reaches the fragment.
    PreviewFragment_MembersInjector.injectStorageInteractor(instance, Preconditions.checkNotNullFromComponent(mainComponent.storageInteractor()));
    return instance;
  }

  // Adapts MainComponent.storageInteractor() to a Provider so the presenter factory can resolve it
  // on demand. Each get() delegates to the parent with a null check and caches nothing.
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
    private PreviewModule previewModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    public Builder previewModule(PreviewModule previewModule) {
      this.previewModule = Preconditions.checkNotNull(previewModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }

    /**
     * The module is optional and defaults to a new PreviewModule. The parent is mandatory, and
     * checkBuilderRequirement throws if mainComponent(...) was never called. Both setters reject
     * null as soon as they are called.
     */
    public PreviewComponent build() {
      if (previewModule == null) {
        this.previewModule = new PreviewModule();
      }
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerPreviewComponent(previewModule, mainComponent);
    }
  }
}
