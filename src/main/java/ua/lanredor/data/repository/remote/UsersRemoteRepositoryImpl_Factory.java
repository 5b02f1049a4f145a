/*
 * Produces UsersRemoteRepositoryImpl for Dagger, wiring in nine dependencies: two API clients
 * (BlinkApi and BlinkLoginApi), a Context, a Moshi JsonAdapter for UserNotificationUpdating, and
 * five Kotlin mapping functions between data-layer and domain-layer user types. The constructor
 * and create only keep the providers. Nothing is resolved until get(), which reads each provider
 * once and forwards the values through newInstance to the repository constructor. All nine share
 * one positional parameter list, so any change to the repository constructor must be mirrored, in
 * the same order, in the fields, both signatures and the get() call.
 */
package ua.lanredor.data.repository.remote;

import android.content.Context;

import com.squareup.moshi.JsonAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ua.lanredor.data.api.BlinkApi;
import ua.lanredor.data.api.BlinkLoginApi;
import ua.lanredor.data.entity.request.users.UserUpdatingModel;
import ua.lanredor.data.entity.response.pagination.PaginatedContentModel;
import ua.lanredor.data.entity.response.users.UserModel;
import ua.lanredor.domain.entity.request.users.UserNotificationUpdating;
import ua.lanredor.domain.entity.request.users.UserUpdating;
import ua.lanredor.domain.entity.response.pagination.PaginatedContent;
import ua.lanredor.domain.entity.response.users.User;

@DaggerGenerated
public final class UsersRemoteRepositoryImpl_Factory implements Factory<UsersRemoteRepositoryImpl> {
  private final Provider<BlinkApi> blinkApiProvider;

  private final Provider<BlinkLoginApi> blinkLoginApiProvider;

  private final Provider<Context> applicationProvider;

  /**
   * The Moshi adapter is typed for the domain UserNotificationUpdating class, so it converts that
   * type to and from JSON directly rather than going through a data-layer model.
   */
  private final Provider<JsonAdapter<UserNotificationUpdating>> moshiUserUpdatingAdapterProvider;

  /**
   * Maps a paginated page of UserModel to a PaginatedContent of User. The ? super bound accepts a
   * mapper written for any supertype of PaginatedContentModel<UserModel>.
   */
  private final Provider<Function1<? super PaginatedContentModel<UserModel>, PaginatedContent<User>>> usersPaginatedDtoProvider;

  private final Provider<Function1<? super UserModel, User>> userDtoProvider;

  /**
   * This mapper goes straight from UserUpdating to UserUpdatingModel in a single step.
   */
  private final Provider<Function1<? super UserUpdating, UserUpdatingModel>> userUpdatingDtoProvider;

  /**
   * This mapper's output type, UserNotificationUpdating, is the input type of the next mapper.
   * Both paths end where userUpdatingDto ends, at UserUpdatingModel, giving two typed routes from
   * UserUpdating to the same request model.
   */
  private final Provider<Function1<? super UserUpdating, UserNotificationUpdating>> userNotificationsUpdatingDomainDtoProvider;

  private final Provider<Function1<? super UserNotificationUpdating, UserUpdatingModel>> userNotificationsUpdatingDataDtoProvider;

  public UsersRemoteRepositoryImpl_Factory(Provider<BlinkApi> blinkApiProvider,
      Provider<BlinkLoginApi> blinkLoginApiProvider, Provider<Context> applicationProvider,
      Provider<JsonAdapter<UserNotificationUpdating>> moshiUserUpdatingAdapterProvider,
      Provider<Function1<? super PaginatedContentModel<UserModel>, PaginatedContent<User>>> usersPaginatedDtoProvider,
      Provider<Function1<? super UserModel, User>> userDtoProvider,
      Provider<Function1<? super UserUpdating, UserUpdatingModel>> userUpdatingDtoProvider,
      Provider<Function1<? super UserUpdating, UserNotificationUpdating>> userNotificationsUpdatingDomainDtoProvider,
      Provider<Function1<? super UserNotificationUpdating, UserUpdatingModel>> userNotificationsUpdatingDataDtoProvider) {
    this.blinkApiProvider = blinkApiProvider;
    this.blinkLoginApiProvider = blinkLoginApiProvider;
    this.applicationProvider = applicationProvider;
    this.moshiUserUpdatingAdapterProvider = moshiUserUpdatingAdapterProvider;
    this.usersPaginatedDtoProvider = usersPaginatedDtoProvider;
    this.userDtoProvider = userDtoProvider;
    this.userUpdatingDtoProvider = userUpdatingDtoProvider;
    this.userNotificationsUpdatingDomainDtoProvider = userNotificationsUpdatingDomainDtoProvider;
    this.userNotificationsUpdatingDataDtoProvider = userNotificationsUpdatingDataDtoProvider;
  }

  @Override
  public UsersRemoteRepositoryImpl get() {
    // Each provider is called exactly once per get(), in declaration order, and a new repository
    // is returned each time. Whether the dependencies themselves are shared depends on their own
    // bindings.
    return newInstance(blinkApiProvider.get(), blinkLoginApiProvider.get(), applicationProvider.get(), moshiUserUpdatingAdapterProvider.get(), usersPaginatedDtoProvider.get(), userDtoProvider.get(), userUpdatingDtoProvider.get(), userNotificationsUpdatingDomainDtoProvider.get(), userNotificationsUpdatingDataDtoProvider.get());
  }

  public static UsersRemoteRepositoryImpl_Factory create(Provider<BlinkApi> blinkApiProvider,
      Provider<BlinkLoginApi> blinkLoginApiProvider, Provider<Context> applicationProvider,
      Provider<JsonAdapter<UserNotificationUpdating>> moshiUserUpdatingAdapterProvider,
      Provider<Function1<? super PaginatedContentModel<UserModel>, PaginatedContent<User>>> usersPaginatedDtoProvider,
      Provider<Function1<? super UserModel, User>> userDtoProvider,
      Provider<Function1<? super UserUpdating, UserUpdatingModel>> userUpdatingDtoProvider,
      Provider<Function1<? super UserUpdating, UserNotificationUpdating>> userNotificationsUpdatingDomainDtoProvider,
      Provider<Function1<? super UserNotificationUpdating, UserUpdatingModel>> userNotificationsUpdatingDataDtoProvider) {
    return new UsersRemoteRepositoryImpl_Factory(blinkApiProvider, blinkLoginApiProvider, applicationProvider, moshiUserUpdatingAdapterProvider, usersPaginatedDtoProvider, userDtoProvider, userUpdatingDtoProvider, userNotificationsUpdatingDomainDtoProvider, userNotificationsUpdatingDataDtoProvider);
  }

  /**
   * Lets callers that already hold concrete values build a repository without going through
   * providers.
   */
  public static UsersRemoteRepositoryImpl newInstance(BlinkApi blinkApi,
      BlinkLoginApi blinkLoginApi, Context application,
      JsonAdapter<UserNotificationUpdating> moshiUserUpdatingAdapter,
      Function1<? super PaginatedContentModel<UserModel>, PaginatedContent<User>> usersPaginatedDto,
      Function1<? super UserModel, User> userDto,
      Function1<? super UserUpdating, UserUpdatingModel> userUpdatingDto,
      Function1<? super UserUpdating, UserNotificationUpdating> userNotificationsUpdatingDomainDto,
      Function1<? super UserNotificationUpdating, UserUpdatingModel> userNotificationsUpdatingDataDto) {
    return new UsersRemoteRepositoryImpl(blinkApi, blinkLoginApi, application, moshiUserUpdatingAdapter, usersPaginatedDto, userDto, userUpdatingDto, userNotificationsUpdatingDomainDto, userNotificationsUpdatingDataDto);
  }
}
