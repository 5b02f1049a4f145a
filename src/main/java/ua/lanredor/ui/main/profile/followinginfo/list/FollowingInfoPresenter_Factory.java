/*
 * Builds FollowingInfoPresenter instances for Dagger from four inputs: the users interactor, a
 * user id string, a FollowingType, and a function mapping domain User lists to UserItem lists.
 * get() reads all four providers on every call and passes them to newInstance in constructor
 * order. The constructor and create only store the providers, so the id and type are fixed per
 * presenter when it is built.
 */
package ua.lanredor.ui.main.profile.followinginfo.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ua.lanredor.domain.entity.response.users.User;
import ua.lanredor.domain.interactor.UsersInteractor;
import ua.lanredor.entity.response.users.UserItem;

@DaggerGenerated
public final class FollowingInfoPresenter_Factory implements Factory<FollowingInfoPresenter> {
  private final Provider<UsersInteractor> usersInteractorProvider;

  /**
   * Supplies the user id string given to the presenter.
   */
  private final Provider<String> userIdProvider;

  /**
   * Supplies the FollowingType, a type nested in the presenter's Companion. It selects which kind
   * of following data the presenter is built for.
   */
  private final Provider<FollowingInfoPresenter.Companion.FollowingType> typeProvider;

  /**
   * The wildcards let any function be bound that accepts a supertype of List<User> and returns a
   * subtype of List<UserItem>, matching Kotlin's variance for a (List<User>) -> List<UserItem>
   * lambda.
   */
  private final Provider<Function1<? super List<User>, ? extends List<UserItem>>> usersDtoProvider;

  public FollowingInfoPresenter_Factory(Provider<UsersInteractor> usersInteractorProvider,
      Provider<String> userIdProvider, Provider<FollowingInfoPresenter.Companion.FollowingType> typeProvider,
      Provider<Function1<? super List<User>, ? extends List<UserItem>>> usersDtoProvider) {
    this.usersInteractorProvider = usersInteractorProvider;
    this.userIdProvider = userIdProvider;
    this.typeProvider = typeProvider;
    this.usersDtoProvider = usersDtoProvider;
  }

  @Override
  public FollowingInfoPresenter get() {
    // The providers are read left to right: interactor, id, type, mapper. Each is read once per
    // get().
    return newInstance(usersInteractorProvider.get(), userIdProvider.get(), typeProvider.get(), usersDtoProvider.get());
  }

  public static FollowingInfoPresenter_Factory create(
      Provider<UsersInteractor> usersInteractorProvider, Provider<String> userIdProvider,
      Provider<FollowingInfoPresenter.Companion.FollowingType> typeProvider,
      Provider<Function1<? super List<User>, ? extends List<UserItem>>> usersDtoProvider) {
    return new FollowingInfoPresenter_Factory(usersInteractorProvider, userIdProvider, typeProvider, usersDtoProvider);
  }

  /**
   * Static constructor wrapper that takes already resolved values, usable without providers.
   */
  public static FollowingInfoPresenter newInstance(UsersInteractor usersInteractor, String userId,
      FollowingInfoPresenter.Companion.FollowingType type,
      Function1<? super List<User>, ? extends List<UserItem>> usersDto) {
    return new FollowingInfoPresenter(usersInteractor, userId, type, usersDto);
  }
}
