/*
 * Produces CategoriesRepositoryImpl from four providers: the network BlinkApi, the local
 * BlinkDatabase, a list converter from CategoryModel to Category, and a single-item converter from
 * Category back to CategoryModel. The factory only stores providers. get resolves them in
 * declaration order, and newInstance passes the four values to the constructor.
 */
package ua.lanredor.data.repository.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ua.lanredor.data.api.BlinkApi;
import ua.lanredor.data.database.BlinkDatabase;
import ua.lanredor.data.entity.response.events.CategoryModel;
import ua.lanredor.domain.entity.response.events.Category;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoriesRepositoryImpl_Factory implements Factory<CategoriesRepositoryImpl> {
  private final Provider<BlinkApi> blinkApiProvider;

  // Both a remote API and a local database are injected, so the built repository receives both
  // sources.
  private final Provider<BlinkDatabase> blinkDatabaseProvider;

  // Converts a whole List of CategoryModel into a List of Category in one call.
  private final Provider<Function1<? super List<CategoryModel>, ? extends List<Category>>> categoriesDtoProvider;

  // Converts one Category back into a CategoryModel, the opposite direction to
  // categoriesDtoProvider.
  private final Provider<Function1<? super Category, CategoryModel>> categoryDomainDtoProvider;

  public CategoriesRepositoryImpl_Factory(Provider<BlinkApi> blinkApiProvider,
      Provider<BlinkDatabase> blinkDatabaseProvider,
      Provider<Function1<? super List<CategoryModel>, ? extends List<Category>>> categoriesDtoProvider,
      Provider<Function1<? super Category, CategoryModel>> categoryDomainDtoProvider) {
    this.blinkApiProvider = blinkApiProvider;
    this.blinkDatabaseProvider = blinkDatabaseProvider;
    this.categoriesDtoProvider = categoriesDtoProvider;
    this.categoryDomainDtoProvider = categoryDomainDtoProvider;
  }

  @Override
  public CategoriesRepositoryImpl get() {
    // Four provider lookups happen per call, so every get yields a separate repository instance.
    return newInstance(blinkApiProvider.get(), blinkDatabaseProvider.get(), categoriesDtoProvider.get(), categoryDomainDtoProvider.get());
  }

  public static CategoriesRepositoryImpl_Factory create(Provider<BlinkApi> blinkApiProvider,
      Provider<BlinkDatabase> blinkDatabaseProvider,
      Provider<Function1<? super List<CategoryModel>, ? extends List<Category>>> categoriesDtoProvider,
      Provider<Function1<? super Category, CategoryModel>> categoryDomainDtoProvider) {
    return new CategoriesRepositoryImpl_Factory(blinkApiProvider, blinkDatabaseProvider, categoriesDtoProvider, categoryDomainDtoProvider);
  }

  public static CategoriesRepositoryImpl newInstance(BlinkApi blinkApi,
      BlinkDatabase blinkDatabase, Function1<? super List<CategoryModel>, ? extends List<Category>> categoriesDto,
      Function1<? super Category, CategoryModel> categoryDomainDto) {
    return new CategoriesRepositoryImpl(blinkApi, blinkDatabase, categoriesDto, categoryDomainDto);
  }
}
