/*
 * Sets the presenter field of a FiltersDatesBottomSheetDialogFragment from a Dagger Provider, so
 * the fragment never builds its own presenter. There are two ways in: injectMembers asks the
 * provider for a presenter, and the static injectPresenter takes a presenter the caller already
 * holds.
 */
package ua.lanredor.ui.main.dialogs.filters.timing.dates;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class FiltersDatesBottomSheetDialogFragment_MembersInjector implements MembersInjector<FiltersDatesBottomSheetDialogFragment> {
  private final Provider<FiltersDatesBottomSheetDialogPresenter> presenterProvider;

  public FiltersDatesBottomSheetDialogFragment_MembersInjector(
      Provider<FiltersDatesBottomSheetDialogPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FiltersDatesBottomSheetDialogFragment> create(
      Provider<FiltersDatesBottomSheetDialogPresenter> presenterProvider) {
    return new FiltersDatesBottomSheetDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FiltersDatesBottomSheetDialogFragment instance) {
    // This asks the provider afresh on every injection. Whether that gives a new presenter or a
    // shared one depends on how the provider was bound.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.dialogs.filters.timing.dates.FiltersDatesBottomSheetDialogFragment.presenter")
  public static void injectPresenter(FiltersDatesBottomSheetDialogFragment instance,
      FiltersDatesBottomSheetDialogPresenter presenter) {
    // This writes straight into the fragment's field, so the field can't be private, and any
    // presenter already there is replaced.
    instance.presenter = presenter;
  }
}
