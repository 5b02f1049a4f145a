/*
 * Creates the main filters dialog presenter from a filters interactor, a categories interactor,
 * and a Kotlin function that maps Category lists to CategoryItem lists. The factory holds a
 * provider for each. get() resolves all three and forwards them to newInstance, which runs the
 * presenter constructor, so each get() yields a new presenter object. create is the static entry
 * that wraps the providers, and newInstance serves callers that already own the dependencies.
 */
package ua.lanredor.ui.main.dialogs.filters.filtersbottomdialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ua.lanredor.domain.entity.response.events.Category;
import ua.lanredor.domain.interactor.CategoriesInteractor;
import ua.lanredor.domain.interactor.FiltersInteractor;
import ua.lanredor.entity.response.events.CategoryItem;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FiltersBottomSheetDialogPresenter_Factory implements Factory<FiltersBottomSheetDialogPresenter> {
  private final Provider<FiltersInteractor> filtersInteractorProvider;

  private final Provider<CategoriesInteractor> categoriesInteractorProvider;

  // The mapper itself is injected rather than an already converted list, so it reaches the
  // presenter unapplied.
  private final Provider<Function1<? super List<Category>, ? extends List<CategoryItem>>> categoriesDtoProvider;

  public FiltersBottomSheetDialogPresenter_Factory(
      Provider<FiltersInteractor> filtersInteractorProvider,
      Provider<CategoriesInteractor> categoriesInteractorProvider,
      Provider<Function1<? super List<Category>, ? extends List<CategoryItem>>> categoriesDtoProvider) {
    this.filtersInteractorProvider = filtersInteractorProvider;
    this.categoriesInteractorProvider = categoriesInteractorProvider;
    this.categoriesDtoProvider = categoriesDtoProvider;
  }

  @Override
  public FiltersBottomSheetDialogPresenter get() {
    // If any provider throws, no presenter is built, because all three values are fetched before
    // newInstance runs.
    return newInstance(filtersInteractorProvider.get(), categoriesInteractorProvider.get(), categoriesDtoProvider.get());
  }

  public static FiltersBottomSheetDialogPresenter_Factory create(
      Provider<FiltersInteractor> filtersInteractorProvider,
      Provider<CategoriesInteractor> categoriesInteractorProvider,
      Provider<Function1<? super List<Category>, ? extends List<CategoryItem>>> categoriesDtoProvider) {
    return new FiltersBottomSheetDialogPresenter_Factory(filtersInteractorProvider, categoriesInteractorProvider, categoriesDtoProvider);
  }

  public static FiltersBottomSheetDialogPresenter newInstance(FiltersInteractor filtersInteractor,
      CategoriesInteractor categoriesInteractor,
      Function1<? super List<Category>, ? extends List<CategoryItem>> categoriesDto) {
    return new FiltersBottomSheetDialogPresenter(filtersInteractor, categoriesInteractor, categoriesDto);
  }
}
