/*
 * Builds ProfileDetailedPresenter objects for Dagger from a profile id, a users interactor and a
 * single Kotlin mapper from domain User to UserItem; no list mapper is involved. get() reads the
 * three stored providers once each and passes the values, in constructor order, to newInstance.
 */
package ua.lanredor.ui.main.profile.detailed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ua.lanredor.domain.entity.response.users.User;
import ua.lanredor.domain.interactor.UsersInteractor;
import ua.lanredor.entity.response.users.UserItem;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileDetailedPresenter_Factory implements Factory<ProfileDetailedPresenter> {
  private final Provider<String> profileIdProvider;

  private final Provider<UsersInteractor> usersInteractorProvider;

  private final Provider<Function1<? super User, UserItem>> userDtoProvider;

  public ProfileDetailedPresenter_Factory(Provider<String> profileIdProvider,
      Provider<UsersInteractor> usersInteractorProvider,
      Provider<Function1<? super User, UserItem>> userDtoProvider) {
    this.profileIdProvider = profileIdProvider;
    this.usersInteractorProvider = usersInteractorProvider;
    this.userDtoProvider = userDtoProvider;
  }

  @Override
  public ProfileDetailedPresenter get() {
    // Nothing is cached, so each call yields a new presenter; any sharing of presenters is left to
    // whoever calls get().
    return newInstance(profileIdProvider.get(), usersInteractorProvider.get(), userDtoProvider.get());
  }

  public static ProfileDetailedPresenter_Factory create(Provider<String> profileIdProvider,
      Provider<UsersInteractor> usersInteractorProvider,
      Provider<Function1<? super User, UserItem>> userDtoProvider) {
    return new ProfileDetailedPresenter_Factory(profileIdProvider, usersInteractorProvider, userDtoProvider);
  }

  // Takes already-resolved values. profileId is passed through as given, so an empty string
  // reaches the presenter unchanged.
  public static ProfileDetailedPresenter newInstance(String profileId,
      UsersInteractor usersInteractor, Function1<? super User, UserItem> userDto) {
    return new ProfileDetailedPresenter(profileId, usersInteractor, userDto);
  }
}
