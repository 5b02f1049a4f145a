/*
 * Injects the single presenter field of the timing filter fragment. injectMembers takes one value
 * from the stored provider and hands it to the static injectPresenter, which assigns the field
 * directly with no null check. injectPresenter can also be called alone with a presenter built
 * elsewhere.
 */
package ua.lanredor.ui.main.dialogs.filters.timing;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FiltersTimingBottomSheetDialogFragment_MembersInjector implements MembersInjector<FiltersTimingBottomSheetDialogFragment> {
  private final Provider<FiltersTimingBottomSheetDialogPresenter> presenterProvider;

  public FiltersTimingBottomSheetDialogFragment_MembersInjector(
      Provider<FiltersTimingBottomSheetDialogPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FiltersTimingBottomSheetDialogFragment> create(
      Provider<FiltersTimingBottomSheetDialogPresenter> presenterProvider) {
    return new FiltersTimingBottomSheetDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FiltersTimingBottomSheetDialogFragment instance) {
    // The provider is asked anew on every injection, so repeated calls on one fragment overwrite
    // the field with the most recently provided presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.dialogs.filters.timing.FiltersTimingBottomSheetDialogFragment.presenter")
  public static void injectPresenter(FiltersTimingBottomSheetDialogFragment instance,
      FiltersTimingBottomSheetDialogPresenter presenter) {
    instance.presenter = presenter;
  }
}
