/*
 * Supplies a ScheduleLocalRepository from RepositoriesModule.providesScheduleLocalRepository,
 * which takes no arguments. The constructor and create() only bind the module. get() goes through
 * the static helper, so the module call and the null check on its result happen in one place.
 */
package ua.lanredor.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ua.lanredor.domain.repository.local.ScheduleLocalRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RepositoriesModule_ProvidesScheduleLocalRepositoryFactory implements Factory<ScheduleLocalRepository> {
  private final RepositoriesModule module;

  public RepositoriesModule_ProvidesScheduleLocalRepositoryFactory(RepositoriesModule module) {
    this.module = module;
  }

  @Override
  public ScheduleLocalRepository get() {
    return providesScheduleLocalRepository(module);
  }

  public static RepositoriesModule_ProvidesScheduleLocalRepositoryFactory create(
      RepositoriesModule module) {
    return new RepositoriesModule_ProvidesScheduleLocalRepositoryFactory(module);
  }

  public static ScheduleLocalRepository providesScheduleLocalRepository(RepositoriesModule instance) {
    // Throws NullPointerException when the module method returns null; otherwise returns its value
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesScheduleLocalRepository());
  }
}
