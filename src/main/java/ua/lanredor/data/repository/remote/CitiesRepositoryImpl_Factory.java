/*
 * Creates CitiesRepositoryImpl for Dagger from a BlinkApi and a converter that turns a
 * PaginatedContentModel of PositionModel into a PaginatedContent of Position. get obtains both
 * values from their providers and forwards them to newInstance, which runs the constructor, and
 * create wraps the providers without resolving them.
 */
package ua.lanredor.data.repository.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ua.lanredor.data.api.BlinkApi;
import ua.lanredor.data.entity.response.events.PositionModel;
import ua.lanredor.data.entity.response.pagination.PaginatedContentModel;
import ua.lanredor.domain.entity.response.events.Position;
import ua.lanredor.domain.entity.response.pagination.PaginatedContent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CitiesRepositoryImpl_Factory implements Factory<CitiesRepositoryImpl> {
  private final Provider<BlinkApi> blinkApiProvider;

  // Converter for a paginated page. It takes the data-layer page wrapper of PositionModel items
  // and yields the domain page wrapper of Position items, so the whole page object, not single
  // items, goes through this one function.
  private final Provider<Function1<? super PaginatedContentModel<PositionModel>, PaginatedContent<Position>>> positionsPaginatedDtoProvider;

  public CitiesRepositoryImpl_Factory(Provider<BlinkApi> blinkApiProvider,
      Provider<Function1<? super PaginatedContentModel<PositionModel>, PaginatedContent<Position>>> positionsPaginatedDtoProvider) {
    this.blinkApiProvider = blinkApiProvider;
    this.positionsPaginatedDtoProvider = positionsPaginatedDtoProvider;
  }

  @Override
  public CitiesRepositoryImpl get() {
    return newInstance(blinkApiProvider.get(), positionsPaginatedDtoProvider.get());
  }

  public static CitiesRepositoryImpl_Factory create(Provider<BlinkApi> blinkApiProvider,
      Provider<Function1<? super PaginatedContentModel<PositionModel>, PaginatedContent<Position>>> positionsPaginatedDtoProvider) {
    return new CitiesRepositoryImpl_Factory(blinkApiProvider, positionsPaginatedDtoProvider);
  }

  // Takes values directly, for callers that already hold a BlinkApi and the page converter.
  public static CitiesRepositoryImpl newInstance(BlinkApi blinkApi,
      Function1<? super PaginatedContentModel<PositionModel>, PaginatedContent<Position>> positionsPaginatedDto) {
    return new CitiesRepositoryImpl(blinkApi, positionsPaginatedDto);
  }
}
