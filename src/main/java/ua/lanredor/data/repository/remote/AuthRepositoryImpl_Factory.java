/*
 * Builds AuthRepositoryImpl for Dagger from a BlinkLoginApi and a Function1 that converts a
 * TokenModel into a domain Token. get resolves both providers on each call and passes them to
 * newInstance, which calls the constructor, and create is the static way to wrap the two
 * providers.
 */
package ua.lanredor.data.repository.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ua.lanredor.data.api.BlinkLoginApi;
import ua.lanredor.data.entity.response.users.TokenModel;
import ua.lanredor.domain.entity.Token;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  private final Provider<BlinkLoginApi> blinkLoginApiProvider;

  // Holds the converter from TokenModel to Token. Any function that accepts a supertype of
  // TokenModel fits the wildcard.
  private final Provider<Function1<? super TokenModel, Token>> tokenDtoProvider;

  public AuthRepositoryImpl_Factory(Provider<BlinkLoginApi> blinkLoginApiProvider,
      Provider<Function1<? super TokenModel, Token>> tokenDtoProvider) {
    this.blinkLoginApiProvider = blinkLoginApiProvider;
    this.tokenDtoProvider = tokenDtoProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    // Each call asks both providers again, so a new AuthRepositoryImpl is returned every time.
    return newInstance(blinkLoginApiProvider.get(), tokenDtoProvider.get());
  }

  public static AuthRepositoryImpl_Factory create(
      Provider<BlinkLoginApi> blinkLoginApiProvider,
      Provider<Function1<? super TokenModel, Token>> tokenDtoProvider) {
    return new AuthRepositoryImpl_Factory(blinkLoginApiProvider, tokenDtoProvider);
  }

  public static AuthRepositoryImpl newInstance(BlinkLoginApi blinkLoginApi,
      Function1<? super TokenModel, Token> tokenDto) {
    return new AuthRepositoryImpl(blinkLoginApi, tokenDto);
  }
}
