/*
 * Fills the two injectable fields of a categories filter fragment, its presenter and its filters
 * interactor, from Dagger providers. The injector holds one provider per field. injectMembers asks
 * each provider for a value and hands it to a static setter that writes the field directly. The
 * static setters can also be called on their own with ready values, which skips the providers
 * entirely.
 */
package ua.lanredor.ui.main.dialogs.filters.categories;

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
public final class FiltersCategoriesBottomSheetDialogFragment_MembersInjector implements MembersInjector<FiltersCategoriesBottomSheetDialogFragment> {
  // Consulted once per injectMembers call; whether that yields a new presenter each time depends
  // on how the provider is bound.
  private final Provider<FiltersCategoriesBottomSheetDialogPresenter> presenterProvider;

  private final Provider<FiltersInteractor> filtersInteractorProvider;

  public FiltersCategoriesBottomSheetDialogFragment_MembersInjector(
      Provider<FiltersCategoriesBottomSheetDialogPresenter> presenterProvider,
      Provider<FiltersInteractor> filtersInteractorProvider) {
    this.presenterProvider = presenterProvider;
    this.filtersInteractorProvider = filtersInteractorProvider;
  }

  public static MembersInjector<FiltersCategoriesBottomSheetDialogFragment> create(
      Provider<FiltersCategoriesBottomSheetDialogPresenter> presenterProvider,
      Provider<FiltersInteractor> filtersInteractorProvider) {
    return new FiltersCategoriesBottomSheetDialogFragment_MembersInjector(presenterProvider, filtersInteractorProvider);
  }

  @Override
  public void injectMembers(FiltersCategoriesBottomSheetDialogFragment instance) {
    // The presenter is written before the interactor. Neither setter checks for null, so a
    // provider that returns null leaves the field null.
    injectPresenter(instance, presenterProvider.get());
    injectFiltersInteractor(instance, filtersInteractorProvider.get());
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.dialogs.filters.categories.FiltersCategoriesBottomSheetDialogFragment.presenter")
  public static void injectPresenter(FiltersCategoriesBottomSheetDialogFragment instance,
      FiltersCategoriesBottomSheetDialogPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.dialogs.filters.categories.FiltersCategoriesBottomSheetDialogFragment.filtersInteractor")
  public static void injectFiltersInteractor(FiltersCategoriesBottomSheetDialogFragment instance,
      FiltersInteractor filtersInteractor) {
    instance.filtersInteractor = filtersInteractor;
  }
}
