/*
 * Supplies UsersLocalRepositoryImpl from a BlinkDatabase and a pair of single-item converters,
 * UserModel to User and User to UserModel. create keeps the three providers, and get resolves them
 * and hands the results to newInstance, which calls the constructor with the same order of
 * arguments.
 */
package ua.lanredor.data.repository.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ua.lanredor.data.database.BlinkDatabase;
import ua.lanredor.data.entity.response.users.UserModel;
import ua.lanredor.domain.entity.response.users.User;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UsersLocalRepositoryImpl_Factory implements Factory<UsersLocalRepositoryImpl> {
  private final Provider<BlinkDatabase> blinkDatabaseProvider;

  // Converter from the data UserModel to the domain User. The contravariant wildcard admits a
  // function written for a supertype of UserModel.
  private final Provider<Function1<? super UserModel, User>> userDataDtoProvider;

  // Reverse converter from User to UserModel, kept as its own provider so each direction is bound
  // separately.
  private final Provider<Function1<? super User, UserModel>> userDomainDtoProvider;

  public UsersLocalRepositoryImpl_Factory(Provider<BlinkDatabase> blinkDatabaseProvider,
      Provider<Function1<? super UserModel, User>> userDataDtoProvider,
      Provider<Function1<? super User, UserModel>> userDomainDtoProvider) {
    this.blinkDatabaseProvider = blinkDatabaseProvider;
    this.userDataDtoProvider = userDataDtoProvider;
    this.userDomainDtoProvider = userDomainDtoProvider;
  }

  @Override
  public UsersLocalRepositoryImpl get() {
    // Every call builds a new repository, and nothing is cached in this factory.
    return newInstance(blinkDatabaseProvider.get(), userDataDtoProvider.get(), userDomainDtoProvider.get());
  }

  public static UsersLocalRepositoryImpl_Factory create(
      Provider<BlinkDatabase> blinkDatabaseProvider,
      Provider<Function1<? super UserModel, User>> userDataDtoProvider,
      Provider<Function1<? super User, UserModel>> userDomainDtoProvider) {
    return new UsersLocalRepositoryImpl_Factory(blinkDatabaseProvider, userDataDtoProvider, userDomainDtoProvider);
  }

  public static UsersLocalRepositoryImpl newInstance(BlinkDatabase blinkDatabase,
      Function1<? super UserModel, User> userDataDto, Function1<? super User, UserModel> userDomainDto) {
    return new UsersLocalRepositoryImpl(blinkDatabase, userDataDto, userDomainDto);
  }
}
