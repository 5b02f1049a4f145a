/*
 * Builds PositionsLocalRepositoryImpl from a BlinkDatabase and two mapping functions that point in
 * opposite directions. One turns a List of PositionModel into a List of Position, and the other
 * turns a single Position into a PositionModel. get resolves the three providers in field order
 * and forwards them to newInstance, which only invokes the constructor.
 */
package ua.lanredor.data.repository.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ua.lanredor.data.database.BlinkDatabase;
import ua.lanredor.data.entity.response.events.PositionModel;
import ua.lanredor.domain.entity.response.events.Position;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PositionsLocalRepositoryImpl_Factory implements Factory<PositionsLocalRepositoryImpl> {
  private final Provider<BlinkDatabase> blinkDatabaseProvider;

  // Maps whole lists at once from data to domain. The wildcards accept a function that takes a
  // supertype of List of PositionModel and returns any subtype of List of Position.
  private final Provider<Function1<? super List<PositionModel>, ? extends List<Position>>> positionsDtoProvider;

  // Maps one domain Position back to a PositionModel, the reverse of positionsDtoProvider's
  // direction, and works per item rather than per list.
  private final Provider<Function1<? super Position, PositionModel>> positionDomainDtoProvider;

  public PositionsLocalRepositoryImpl_Factory(Provider<BlinkDatabase> blinkDatabaseProvider,
      Provider<Function1<? super List<PositionModel>, ? extends List<Position>>> positionsDtoProvider,
      Provider<Function1<? super Position, PositionModel>> positionDomainDtoProvider) {
    this.blinkDatabaseProvider = blinkDatabaseProvider;
    this.positionsDtoProvider = positionsDtoProvider;
    this.positionDomainDtoProvider = positionDomainDtoProvider;
  }

  @Override
  public PositionsLocalRepositoryImpl get() {
    // Each get calls all three providers and builds a new repository, and nothing is cached
    // between calls.
    return newInstance(blinkDatabaseProvider.get(), positionsDtoProvider.get(), positionDomainDtoProvider.get());
  }

  public static PositionsLocalRepositoryImpl_Factory create(
      Provider<BlinkDatabase> blinkDatabaseProvider,
      Provider<Function1<? super List<PositionModel>, ? extends List<Position>>> positionsDtoProvider,
      Provider<Function1<? super Position, PositionModel>> positionDomainDtoProvider) {
    return new PositionsLocalRepositoryImpl_Factory(blinkDatabaseProvider, positionsDtoProvider, positionDomainDtoProvider);
  }

  public static PositionsLocalRepositoryImpl newInstance(BlinkDatabase blinkDatabase,
      Function1<? super List<PositionModel>, ? extends List<Position>> positionsDto,
      Function1<? super Position, PositionModel> positionDomainDto) {
    return new PositionsLocalRepositoryImpl(blinkDatabase, positionsDto, positionDomainDto);
  }
}
