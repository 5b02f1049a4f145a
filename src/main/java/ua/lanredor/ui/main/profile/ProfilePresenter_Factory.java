/*
 * Creates ProfilePresenter objects for Dagger from a profile id string, a users interactor and two
 * Kotlin mappers from domain User to presentation UserItem. One mapper handles a single user and
 * the other a list. The four providers are kept from construction. get() reads each once, in
 * constructor order, and forwards the values to newInstance, which calls the presenter
 * constructor.
 */
package ua.lanredor.ui.main.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.List;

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
public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  // Supplies the id as a plain String, read afresh on every get(). It is passed to the presenter
  // without any check, so an empty value goes through as is.
  private final Provider<String> profileIdProvider;

  private final Provider<UsersInteractor> usersInteractorProvider;

  private final Provider<Function1<? super User, UserItem>> userDtoProvider;

  // The list mapper. The extends wildcard on its result accepts a mapper returning any subtype of
  // List<UserItem>.
  private final Provider<Function1<? super List<User>, ? extends List<UserItem>>> usersDtoProvider;

  public ProfilePresenter_Factory(Provider<String> profileIdProvider,
      Provider<UsersInteractor> usersInteractorProvider,
      Provider<Function1<? super User, UserItem>> userDtoProvider,
      Provider<Function1<? super List<User>, ? extends List<UserItem>>> usersDtoProvider) {
    this.profileIdProvider = profileIdProvider;
    this.usersInteractorProvider = usersInteractorProvider;
    this.userDtoProvider = userDtoProvider;
    this.usersDtoProvider = usersDtoProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Each call builds a separate presenter; any sharing of presenters is left to whoever calls
    // get().
    return newInstance(profileIdProvider.get(), usersInteractorProvider.get(), userDtoProvider.get(), usersDtoProvider.get());
  }

  public static ProfilePresenter_Factory create(Provider<String> profileIdProvider,
      Provider<UsersInteractor> usersInteractorProvider,
      Provider<Function1<? super User, UserItem>> userDtoProvider,
      Provider<Function1<? super List<User>, ? extends List<UserItem>>> usersDtoProvider) {
    return new ProfilePresenter_Factory(profileIdProvider, usersInteractorProvider, userDtoProvider, usersDtoProvider);
  }

  public static ProfilePresenter newInstance(String profileId, UsersInteractor usersInteractor,
      Function1<? super User, UserItem> userDto,
      Function1<? super List<User>, ? extends List<UserItem>> usersDto) {
    return new ProfilePresenter(profileId, usersInteractor, userDto, usersDto);
  }
}
