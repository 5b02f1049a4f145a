/*
 * Builds the object graph that gives a ShareBottomSheetDialogFragment its presenter. Unlike the
 * search components, the Builder has no default module, so both a ShareModule and a MainComponent
 * must be set before build. initialize connects a FilesInteractor adapter over the MainComponent
 * to the module's presenter factory. DoubleCheck then makes the presenter one instance per
 * component, shared by every inject call.
 */
package ua.lanredor.di.main.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.FilesInteractor;
import ua.lanredor.ui.main.dialogs.share.ShareBottomSheetDialogFragment;
import ua.lanredor.ui.main.dialogs.share.ShareBottomSheetDialogFragment_MembersInjector;
import ua.lanredor.ui.main.dialogs.share.ShareBottomSheetDialogPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerShareComponent implements ShareComponent {
  private final DaggerShareComponent shareComponent = this;

  private Provider<FilesInteractor> filesInteractorProvider;

  private Provider<ShareBottomSheetDialogPresenter> providesPresenterProvider;

  private DaggerShareComponent(ShareModule shareModuleParam, MainComponent mainComponent) {

    initialize(shareModuleParam, mainComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ShareModule shareModuleParam, final MainComponent mainComponent) {
    // The adapter delays calling mainComponent.filesInteractor() until a presenter is actually
    // needed.
    this.filesInteractorProvider = new ua_lanredor_di_main_MainComponent_filesInteractor(mainComponent);
    // Because of DoubleCheck, repeated inject calls on the same component hand out one presenter;
    // building a new component produces another.
    this.providesPresenterProvider = DoubleCheck.provider(ShareModule_ProvidesPresenterFactory.create(shareModuleParam, filesInteractorProvider));
  }

  @Override
  public void inject(ShareBottomSheetDialogFragment fragment) {
    injectShareBottomSheetDialogFragment(fragment);
  }

  private ShareBottomSheetDialogFragment injectShareBottomSheetDialogFragment(
      ShareBottomSheetDialogFragment instance) {
    // The presenter and its FilesInteractor are first created during this call, not when the
    // component is built.
    ShareBottomSheetDialogFragment_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MainComponent mainComponent;

    private ShareModule shareModule;

    private Builder() {
    }

    public ShareComponent build() {
      // Both requirements are checked, and a missing ShareModule throws here because no default
      // instance is created for it.
      Preconditions.checkBuilderRequirement(shareModule, ShareModule.class);
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerShareComponent(shareModule, mainComponent);
    }

    public Builder mainComponent(MainComponent mainComponent) {
      // Null is rejected at once, so build never sees a null stored value.
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }

    public Builder shareModule(ShareModule shareModule) {
      this.shareModule = Preconditions.checkNotNull(shareModule);
      return this;
    }
  }

  public static final class ua_lanredor_di_main_MainComponent_filesInteractor implements Provider<FilesInteractor> {
    private final MainComponent mainComponent;

    public ua_lanredor_di_main_MainComponent_filesInteractor(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public FilesInteractor get() {
      // A null FilesInteractor from MainComponent raises an exception instead of reaching the
      // presenter.
      return Preconditions.checkNotNullFromComponent(mainComponent.filesInteractor());
    }
  }
}
