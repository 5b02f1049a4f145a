/*
 * Creates a ProfileShareBottomSheetDialogPresenter from ShareProfileModule alone, without any
 * injected dependency. get calls the module each time and caches nothing. The static
 * providesPresenter does the same null-checked call for code that has only a module.
 */
package ua.lanredor.di.main.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ua.lanredor.ui.main.dialogs.share.ProfileShareBottomSheetDialogPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShareProfileModule_ProvidesPresenterFactory implements Factory<ProfileShareBottomSheetDialogPresenter> {
  private final ShareProfileModule module;

  public ShareProfileModule_ProvidesPresenterFactory(ShareProfileModule module) {
    this.module = module;
  }

  @Override
  public ProfileShareBottomSheetDialogPresenter get() {
    return providesPresenter(module);
  }

  public static ShareProfileModule_ProvidesPresenterFactory create(ShareProfileModule module) {
    return new ShareProfileModule_ProvidesPresenterFactory(module);
  }

  public static ProfileShareBottomSheetDialogPresenter providesPresenter(ShareProfileModule instance) {
    // If the module returns null, an exception is thrown rather than passing null on.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter());
  }
}
