/*
 * Supplies a WorkerFactory built from a map that pairs ListenableWorker subclasses with providers
 * of ChildWorkerFactory. The map is fetched from its provider on every get() and handed to the
 * WorkerFactory constructor unchanged. This class never reads the keys or values itself.
 */
package ua.lanredor.data.workers;

import androidx.work.ListenableWorker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
public final class WorkerFactory_Factory implements Factory<WorkerFactory> {
  /**
   * The map values are providers, not factories, so fetching the map does not by itself require
   * any ChildWorkerFactory to be obtained.
   */
  private final Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactoriesProvider;

  public WorkerFactory_Factory(
      Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactoriesProvider) {
    this.workerFactoriesProvider = workerFactoriesProvider;
  }

  @Override
  public WorkerFactory get() {
    return newInstance(workerFactoriesProvider.get());
  }

  public static WorkerFactory_Factory create(
      Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactoriesProvider) {
    return new WorkerFactory_Factory(workerFactoriesProvider);
  }

  public static WorkerFactory newInstance(
      Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> workerFactories) {
    return new WorkerFactory(workerFactories);
  }
}
