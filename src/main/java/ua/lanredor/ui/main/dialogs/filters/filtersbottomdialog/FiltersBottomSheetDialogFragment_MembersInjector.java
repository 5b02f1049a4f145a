/*
 * Supplies the main filters bottom-sheet fragment with its presenter and filters interactor
 * through Dagger. The constructor keeps one provider per field. injectMembers draws a value from
 * each and passes it to a static setter that assigns the field in place. The setters are public,
 * so values can be written without any provider.
 */
package ua.lanredor.ui.main.dialogs.filters.filtersbottomdialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.FiltersInteractor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FiltersBottomSheetDialogFragment_MembersInjector implements MembersInjector<FiltersBottomSheetDialogFragment> {
  private final Provider<FiltersBottomSheetDialogPresenter> presenterProvider;

  private final Provider<FiltersInteractor> filtersInteractorProvider;

  public FiltersBottomSheetDialogFragment_MembersInjector(
      Provider<FiltersBottomSheetDialogPresenter> presenterProvider,
      Provider<FiltersInteractor> filtersInteractorProvider) {
    this.presenterProvider = presenterProvider;
    this.filtersInteractorProvider = filtersInteractorProvider;
  }

  public static MembersInjector<FiltersBottomSheetDialogFragment> create(
      Provider<FiltersBottomSheetDialogPresenter> presenterProvider,
      Provider<FiltersInteractor> filtersInteractorProvider) {
    return new FiltersBottomSheetDialogFragment_MembersInjector(presenterProvider, filtersInteractorProvider);
  }

  @Override
  public void injectMembers(FiltersBottomSheetDialogFragment instance) {
    // The two fields are set in this fixed order, and each provider is asked exactly once per
    // injection. Injecting the same fragment twice replaces both fields with whatever the
    // providers return at that time.
    injectPresenter(instance, presenterProvider.get());
    injectFiltersInteractor(instance, filtersInteractorProvider.get());
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.dialogs.filters.filtersbottomdialog.FiltersBottomSheetDialogFragment.presenter")
  public static void injectPresenter(FiltersBottomSheetDialogFragment instance,
      FiltersBottomSheetDialogPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.dialogs.filters.filtersbottomdialog.FiltersBottomSheetDialogFragment.filtersInteractor")
  public static void injectFiltersInteractor(FiltersBottomSheetDialogFragment instance,
      FiltersInteractor filtersInteractor) {
    instance.filtersInteractor = filtersInteractor;
  }
}
