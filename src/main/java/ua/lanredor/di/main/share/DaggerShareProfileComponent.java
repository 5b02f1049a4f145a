/*
 * Builds the object graph that gives a ProfileShareBottomSheetDialogFragment its presenter. The
 * Builder requires both a ShareProfileModule and a MainComponent. The presenter is built from the
 * module alone, with no interactor taken from the MainComponent. A DoubleCheck-wrapped provider
 * makes that presenter a single instance per component, reused by each inject call.
 */
package ua.lanredor.di.main.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.ui.main.dialogs.share.ProfileShareBottomSheetDialogFragment;
import ua.lanredor.ui.main.dialogs.share.ProfileShareBottomSheetDialogFragment_MembersInjector;
import ua.lanredor.ui.main.dialogs.share.ProfileShareBottomSheetDialogPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerShareProfileComponent implements ShareProfileComponent {
  private final DaggerShareProfileComponent shareProfileComponent = this;

  private Provider<ProfileShareBottomSheetDialogPresenter> providesPresenterProvider;

  private DaggerShareProfileComponent(ShareProfileModule shareProfileModuleParam,
      MainComponent mainComponent) {

    initialize(shareProfileModuleParam, mainComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ShareProfileModule shareProfileModuleParam,
      final MainComponent mainComponentParam) {
    // The presenter factory takes only the module, so nothing is read from the MainComponent here.
    // DoubleCheck caches the first presenter created.
    this.providesPresenterProvider = DoubleCheck.provider(ShareProfileModule_ProvidesPresenterFactory.create(shareProfileModuleParam));
  }

  @Override
  public void inject(ProfileShareBottomSheetDialogFragment fragment) {
    injectProfileShareBottomSheetDialogFragment(fragment);
  }

  private ProfileShareBottomSheetDialogFragment injectProfileShareBottomSheetDialogFragment(
      ProfileShareBottomSheetDialogFragment instance) {
    // The first inject calls the module's providesPresenter; later injects on this component get
    // the cached instance.
    ProfileShareBottomSheetDialogFragment_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MainComponent mainComponent;

    private ShareProfileModule shareProfileModule;

    private Builder() {
    }

    public ShareProfileComponent build() {
      // Neither value has a default, so leaving either the module or the MainComponent unset makes
      // build throw.
      Preconditions.checkBuilderRequirement(shareProfileModule, ShareProfileModule.class);
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerShareProfileComponent(shareProfileModule, mainComponent);
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }

    public Builder shareProfileModule(ShareProfileModule shareProfileModule) {
      // A null module is rejected here rather than at build.
      this.shareProfileModule = Preconditions.checkNotNull(shareProfileModule);
      return this;
    }
  }
}
