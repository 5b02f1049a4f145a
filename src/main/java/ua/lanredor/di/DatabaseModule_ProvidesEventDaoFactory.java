/*
 * Supplies an EventDao by resolving a BlinkDatabase from its provider and passing it to the
 * module's providesEventDao method, so the database must be obtainable before any DAO is.
 * Construction only stores the module and the provider, and nothing is resolved until get() runs.
 */
package ua.lanredor.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.data.database.BlinkDatabase;
import ua.lanredor.data.database.EventDao;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvidesEventDaoFactory implements Factory<EventDao> {
  private final DatabaseModule module;

  private final Provider<BlinkDatabase> blinkDatabaseProvider;

  public DatabaseModule_ProvidesEventDaoFactory(DatabaseModule module,
      Provider<BlinkDatabase> blinkDatabaseProvider) {
    this.module = module;
    this.blinkDatabaseProvider = blinkDatabaseProvider;
  }

  @Override
  public EventDao get() {
    return providesEventDao(module, blinkDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidesEventDaoFactory create(DatabaseModule module,
      Provider<BlinkDatabase> blinkDatabaseProvider) {
    return new DatabaseModule_ProvidesEventDaoFactory(module, blinkDatabaseProvider);
  }

  public static EventDao providesEventDao(DatabaseModule instance,
      BlinkDatabase blinkDatabase) {
    // A null return from the module method becomes a NullPointerException here rather than
    // reaching the code that injects the DAO.
    return Preconditions.checkNotNullFromProvides(instance.providesEventDao(blinkDatabase));
  }
}
