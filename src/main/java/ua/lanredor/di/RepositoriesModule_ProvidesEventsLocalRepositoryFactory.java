/*
 * Produces an EventsLocalRepository from both a BlinkDatabase and an EventDao, passing them to
 * RepositoriesModule.providesEventsLocalRepository. Both dependencies are held as Providers and
 * resolved only in get(), so neither is requested while the factory is being constructed. The
 * static helper is the single place where the module is called and its result is checked for null.
 */
package ua.lanredor.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.data.database.BlinkDatabase;
import ua.lanredor.data.database.EventDao;
import ua.lanredor.domain.repository.local.EventsLocalRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RepositoriesModule_ProvidesEventsLocalRepositoryFactory implements Factory<EventsLocalRepository> {
  private final RepositoriesModule module;

  private final Provider<BlinkDatabase> blinkDatabaseProvider;

  private final Provider<EventDao> eventDaoProvider;

  public RepositoriesModule_ProvidesEventsLocalRepositoryFactory(RepositoriesModule module,
      Provider<BlinkDatabase> blinkDatabaseProvider, Provider<EventDao> eventDaoProvider) {
    this.module = module;
    this.blinkDatabaseProvider = blinkDatabaseProvider;
    this.eventDaoProvider = eventDaoProvider;
  }

  @Override
  public EventsLocalRepository get() {
    // Java evaluates arguments left to right, so the database provider is queried before the DAO
    // provider. Both are fetched again on each call.
    return providesEventsLocalRepository(module, blinkDatabaseProvider.get(), eventDaoProvider.get());
  }

  public static RepositoriesModule_ProvidesEventsLocalRepositoryFactory create(
      RepositoriesModule module, Provider<BlinkDatabase> blinkDatabaseProvider,
      Provider<EventDao> eventDaoProvider) {
    return new RepositoriesModule_ProvidesEventsLocalRepositoryFactory(module, blinkDatabaseProvider, eventDaoProvider);
  }

  public static EventsLocalRepository providesEventsLocalRepository(RepositoriesModule instance,
      BlinkDatabase blinkDatabase, EventDao eventDao) {
    return Preconditions.checkNotNullFromProvides(instance.providesEventsLocalRepository(blinkDatabase, eventDao));
  }
}
