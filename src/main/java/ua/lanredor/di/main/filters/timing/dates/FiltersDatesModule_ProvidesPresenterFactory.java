/*
 * Produces a FiltersDatesBottomSheetDialogPresenter by handing a FiltersInteractor to
 * FiltersDatesModule.providesPresenter. The instance form keeps the module and an interactor
 * provider and resolves the interactor when get runs. The static form accepts ready values.
 */
package ua.lanredor.di.main.filters.timing.dates;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.FiltersInteractor;
import ua.lanredor.ui.main.dialogs.filters.timing.dates.FiltersDatesBottomSheetDialogPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FiltersDatesModule_ProvidesPresenterFactory implements Factory<FiltersDatesBottomSheetDialogPresenter> {
  private final FiltersDatesModule module;

  private final Provider<FiltersInteractor> filtersInteractorProvider;

  public FiltersDatesModule_ProvidesPresenterFactory(FiltersDatesModule module,
      Provider<FiltersInteractor> filtersInteractorProvider) {
    this.module = module;
    this.filtersInteractorProvider = filtersInteractorProvider;
  }

  public static FiltersDatesModule_ProvidesPresenterFactory create(FiltersDatesModule module,
      Provider<FiltersInteractor> filtersInteractorProvider) {
    return new FiltersDatesModule_ProvidesPresenterFactory(module, filtersInteractorProvider);
  }

  public static FiltersDatesBottomSheetDialogPresenter providesPresenter(FiltersDatesModule instance,
      FiltersInteractor filtersInteractor) {
    // If the module method returns null, NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(filtersInteractor));
  }

  @Override
  public FiltersDatesBottomSheetDialogPresenter get() {
    // Each get resolves the interactor again and builds a fresh presenter, and reuse across
    // injections is handled by the DoubleCheck wrapper in the component.
    return providesPresenter(module, filtersInteractorProvider.get());
  }
}
