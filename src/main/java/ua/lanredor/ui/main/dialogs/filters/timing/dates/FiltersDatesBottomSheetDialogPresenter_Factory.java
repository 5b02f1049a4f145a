/*
 * Builds FiltersDatesBottomSheetDialogPresenter objects for Dagger from a FiltersInteractor taken
 * from a Provider. get() fetches an interactor and passes it to newInstance, which calls the
 * presenter constructor. Code that already holds an interactor can call newInstance directly and
 * skip the provider.
 */
package ua.lanredor.ui.main.dialogs.filters.timing.dates;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.FiltersInteractor;

@DaggerGenerated
public final class FiltersDatesBottomSheetDialogPresenter_Factory implements Factory<FiltersDatesBottomSheetDialogPresenter> {
  private final Provider<FiltersInteractor> filtersInteractorProvider;

  public FiltersDatesBottomSheetDialogPresenter_Factory(
      Provider<FiltersInteractor> filtersInteractorProvider) {
    this.filtersInteractorProvider = filtersInteractorProvider;
  }

  @Override
  public FiltersDatesBottomSheetDialogPresenter get() {
    // Nothing is cached here, so each get() makes a new presenter around whatever interactor the
    // provider returns at that moment.
    return newInstance(filtersInteractorProvider.get());
  }

  public static FiltersDatesBottomSheetDialogPresenter_Factory create(
      Provider<FiltersInteractor> filtersInteractorProvider) {
    return new FiltersDatesBottomSheetDialogPresenter_Factory(filtersInteractorProvider);
  }

  public static FiltersDatesBottomSheetDialogPresenter newInstance(
      FiltersInteractor filtersInteractor) {
    return new FiltersDatesBottomSheetDialogPresenter(filtersInteractor);
  }
}
