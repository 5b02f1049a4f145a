/*
 * Builds the categories filter dialog presenter from three dependencies: a filters interactor, a
 * categories interactor, and a Kotlin function that maps a list of Category values to a list of
 * CategoryItem values. create stores the three providers in a factory. Each get() pulls one value
 * from every provider and passes them to newInstance, which calls the presenter constructor.
 * newInstance can be used directly when the values are already at hand.
 */
package ua.lanredor.ui.main.dialogs.filters.categories;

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
public final class FiltersCategoriesBottomSheetDialogPresenter_Factory implements Factory<FiltersCategoriesBottomSheetDialogPresenter> {
  private final Provider<FiltersInteractor> filtersInteractorProvider;

  private final Provider<CategoriesInteractor> categoriesInteractorProvider;

  // The wildcards accept any function that takes a supertype of List<Category> and returns a
  // subtype of List<CategoryItem>, so a mapper declared with a more specific result type still
  // fits.
  private final Provider<Function1<? super List<Category>, ? extends List<CategoryItem>>> categoriesDtoProvider;

  public FiltersCategoriesBottomSheetDialogPresenter_Factory(
      Provider<FiltersInteractor> filtersInteractorProvider,
      Provider<CategoriesInteractor> categoriesInteractorProvider,
      Provider<Function1<? super List<Category>, ? extends List<CategoryItem>>> categoriesDtoProvider) {
    this.filtersInteractorProvider = filtersInteractorProvider;
    this.categoriesInteractorProvider = categoriesInteractorProvider;
    this.categoriesDtoProvider = categoriesDtoProvider;
  }

  @Override
  public FiltersCategoriesBottomSheetDialogPresenter get() {
    // Providers are read in constructor-argument order. Every call makes a fresh presenter, since
    // newInstance always invokes the constructor.
    return newInstance(filtersInteractorProvider.get(), categoriesInteractorProvider.get(), categoriesDtoProvider.get());
  }

  public static FiltersCategoriesBottomSheetDialogPresenter_Factory create(
      Provider<FiltersInteractor> filtersInteractorProvider,
      Provider<CategoriesInteractor> categoriesInteractorProvider,
      Provider<Function1<? super List<Category>, ? extends List<CategoryItem>>> categoriesDtoProvider) {
    return new FiltersCategoriesBottomSheetDialogPresenter_Factory(filtersInteractorProvider, categoriesInteractorProvider, categoriesDtoProvider);
  }

  public static FiltersCategoriesBottomSheetDialogPresenter newInstance(
      FiltersInteractor filtersInteractor, CategoriesInteractor categoriesInteractor,
      Function1<? super List<Category>, ? extends List<CategoryItem>> categoriesDto) {
    return new FiltersCategoriesBottomSheetDialogPresenter(filtersInteractor, categoriesInteractor, categoriesDto);
  }
}
