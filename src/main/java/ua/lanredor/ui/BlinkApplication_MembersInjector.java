/*
 * Fills three fields of BlinkApplication (workerFactory, usersInteractor and categoriesInteractor)
 * from providers captured at construction. injectMembers resolves each provider and hands the
 * value to a static helper that assigns the field directly, so those fields must be reachable from
 * this package. The helpers can also be called on their own to set a single field.
 */
package ua.lanredor.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ua.lanredor.data.workers.WorkerFactory;
import ua.lanredor.domain.interactor.CategoriesInteractor;
import ua.lanredor.domain.interactor.UsersInteractor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BlinkApplication_MembersInjector implements MembersInjector<BlinkApplication> {
  private final Provider<WorkerFactory> workerFactoryProvider;

  private final Provider<UsersInteractor> usersInteractorProvider;

  private final Provider<CategoriesInteractor> categoriesInteractorProvider;

  public BlinkApplication_MembersInjector(Provider<WorkerFactory> workerFactoryProvider,
      Provider<UsersInteractor> usersInteractorProvider,
      Provider<CategoriesInteractor> categoriesInteractorProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
    this.usersInteractorProvider = usersInteractorProvider;
    this.categoriesInteractorProvider = categoriesInteractorProvider;
  }

  public static MembersInjector<BlinkApplication> create(
      Provider<WorkerFactory> workerFactoryProvider,
      Provider<UsersInteractor> usersInteractorProvider,
      Provider<CategoriesInteractor> categoriesInteractorProvider) {
    return new BlinkApplication_MembersInjector(workerFactoryProvider, usersInteractorProvider, categoriesInteractorProvider);
  }

  @Override
  public void injectMembers(BlinkApplication instance) {
    // Fields are set in this fixed order. If a provider throws, the fields before it are already
    // assigned and the fields after it are left untouched.
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectUsersInteractor(instance, usersInteractorProvider.get());
    injectCategoriesInteractor(instance, categoriesInteractorProvider.get());
  }

  // The annotation records which BlinkApplication field this helper writes.
  @InjectedFieldSignature("ua.lanredor.ui.BlinkApplication.workerFactory")
  public static void injectWorkerFactory(BlinkApplication instance, WorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  @InjectedFieldSignature("ua.lanredor.ui.BlinkApplication.usersInteractor")
  public static void injectUsersInteractor(BlinkApplication instance,
      UsersInteractor usersInteractor) {
    instance.usersInteractor = usersInteractor;
  }

  @InjectedFieldSignature("ua.lanredor.ui.BlinkApplication.categoriesInteractor")
  public static void injectCategoriesInteractor(BlinkApplication instance,
      CategoriesInteractor categoriesInteractor) {
    instance.categoriesInteractor = categoriesInteractor;
  }
}
