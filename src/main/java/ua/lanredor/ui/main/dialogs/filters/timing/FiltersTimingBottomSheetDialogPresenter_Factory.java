/*
 * Builds the timing filter dialog presenter, whose only dependency is a filters interactor. create
 * wraps the interactor provider in a factory, and get() resolves it and passes it to newInstance,
 * which calls the constructor. Every get() therefore returns a new presenter, while whether the
 * interactor is shared depends on the provider.
 */
package ua.lanredor.ui.main.dialogs.filters.timing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.FiltersInteractor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FiltersTimingBottomSheetDialogPresenter_Factory implements Factory<FiltersTimingBottomSheetDialogPresenter> {
  private final Provider<FiltersInteractor> filtersInteractorProvider;

  public FiltersTimingBottomSheetDialogPresenter_Factory(
      Provider<FiltersInteractor> filtersInteractorProvider) {
    this.filtersInteractorProvider = filtersInteractorProvider;
  }

  @Override
  public FiltersTimingBottomSheetDialogPresenter get() {
    // Nothing is cached here, so two get() calls give two distinct presenters.
    return newInstance(filtersInteractorProvider.get());
  }

  public static FiltersTimingBottomSheetDialogPresenter_Factory create(
      Provider<FiltersInteractor> filtersInteractorProvider) {
    return new FiltersTimingBottomSheetDialogPresenter_Factory(filtersInteractorProvider);
  }

  public static FiltersTimingBottomSheetDialogPresenter newInstance(
      FiltersInteractor filtersInteractor) {
    return new FiltersTimingBottomSheetDialogPresenter(filtersInteractor);
  }
}
