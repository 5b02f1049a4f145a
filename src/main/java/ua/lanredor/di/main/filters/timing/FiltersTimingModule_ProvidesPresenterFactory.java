/*
 * Produces a FiltersTimingBottomSheetDialogPresenter by passing a FiltersInteractor to
 * FiltersTimingModule.providesPresenter. The instance form holds the module and an interactor
 * provider and resolves the interactor on each get. The static form lets a caller pass both values
 * directly.
 */
package ua.lanredor.di.main.filters.timing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.FiltersInteractor;
import ua.lanredor.ui.main.dialogs.filters.timing.FiltersTimingBottomSheetDialogPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FiltersTimingModule_ProvidesPresenterFactory implements Factory<FiltersTimingBottomSheetDialogPresenter> {
  private final FiltersTimingModule module;

  private final Provider<FiltersInteractor> filtersInteractorProvider;

  public FiltersTimingModule_ProvidesPresenterFactory(FiltersTimingModule module,
      Provider<FiltersInteractor> filtersInteractorProvider) {
    this.module = module;
    this.filtersInteractorProvider = filtersInteractorProvider;
  }

  public static FiltersTimingModule_ProvidesPresenterFactory create(FiltersTimingModule module,
      Provider<FiltersInteractor> filtersInteractorProvider) {
    return new FiltersTimingModule_ProvidesPresenterFactory(module, filtersInteractorProvider);
  }

  public static FiltersTimingBottomSheetDialogPresenter providesPresenter(
      FiltersTimingModule instance, FiltersInteractor filtersInteractor) {
    // A null result from the module method raises NullPointerException here instead of reaching
    // the fragment.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(filtersInteractor));
  }

  @Override
  public FiltersTimingBottomSheetDialogPresenter get() {
    // Nothing is stored here: each get fetches the interactor again and creates a new presenter,
    // and the one-presenter-per-component behavior comes from the DoubleCheck wrapper in the
    // component.
    return providesPresenter(module, filtersInteractorProvider.get());
  }
}
