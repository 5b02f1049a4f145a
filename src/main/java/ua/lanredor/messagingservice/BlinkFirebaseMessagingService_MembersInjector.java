/*
 * Supplies a BlinkFirebaseMessagingService with its UsersInteractor. injectMembers takes one from
 * the provider and passes it to the service's setUsersInteractor method, so the value arrives
 * through a setter call rather than a field write.
 */
package ua.lanredor.messagingservice;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.UsersInteractor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BlinkFirebaseMessagingService_MembersInjector implements MembersInjector<BlinkFirebaseMessagingService> {
  private final Provider<UsersInteractor> usersInteractorProvider;

  public BlinkFirebaseMessagingService_MembersInjector(
      Provider<UsersInteractor> usersInteractorProvider) {
    this.usersInteractorProvider = usersInteractorProvider;
  }

  public static MembersInjector<BlinkFirebaseMessagingService> create(
      Provider<UsersInteractor> usersInteractorProvider) {
    return new BlinkFirebaseMessagingService_MembersInjector(usersInteractorProvider);
  }

  @Override
  public void injectMembers(BlinkFirebaseMessagingService instance) {
    // The provider is asked on every injectMembers call. Whether this yields a shared or a fresh
    // interactor depends on the provider's own binding, not on this injector.
    injectSetUsersInteractor(instance, usersInteractorProvider.get());
  }

  public static void injectSetUsersInteractor(BlinkFirebaseMessagingService instance,
      UsersInteractor setUsersInteractor) {
    instance.setUsersInteractor(setUsersInteractor);
  }
}
