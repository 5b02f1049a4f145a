/*
 * Creates StorageRepositoryImpl objects for Dagger from an Android Context and a BlinkDatabase,
 * each fetched from its Provider when get runs and then passed through newInstance to the
 * constructor.
 */
package ua.lanredor.data.repository.local;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ua.lanredor.data.database.BlinkDatabase;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StorageRepositoryImpl_Factory implements Factory<StorageRepositoryImpl> {
  // Any Context bound in the graph is accepted here, because the factory does not narrow it to an
  // Application.
  private final Provider<Context> contextProvider;

  private final Provider<BlinkDatabase> blinkDatabaseProvider;

  public StorageRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<BlinkDatabase> blinkDatabaseProvider) {
    this.contextProvider = contextProvider;
    this.blinkDatabaseProvider = blinkDatabaseProvider;
  }

  @Override
  public StorageRepositoryImpl get() {
    // The Context is resolved before the database, and both values go to the constructor
    // unchanged.
    return newInstance(contextProvider.get(), blinkDatabaseProvider.get());
  }

  public static StorageRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<BlinkDatabase> blinkDatabaseProvider) {
    return new StorageRepositoryImpl_Factory(contextProvider, blinkDatabaseProvider);
  }

  public static StorageRepositoryImpl newInstance(Context context, BlinkDatabase blinkDatabase) {
    return new StorageRepositoryImpl(context, blinkDatabase);
  }
}
