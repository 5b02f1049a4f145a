/*
 * Creates SmsRetrieverClient instances by fetching the Application from its provider and passing
 * it to NumberVerificationModule.providesSmsRetriever. Nothing is cached here: each get repeats
 * both steps, and single-instance reuse comes from the component's DoubleCheck wrapper.
 */
package ua.lanredor.di.main.profile.editprofile.numberverification;

import android.app.Application;

import com.google.android.gms.auth.api.phone.SmsRetrieverClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NumberVerificationModule_ProvidesSmsRetrieverFactory implements Factory<SmsRetrieverClient> {
  private final NumberVerificationModule module;

  private final Provider<Application> applicationProvider;

  public NumberVerificationModule_ProvidesSmsRetrieverFactory(NumberVerificationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SmsRetrieverClient get() {
    return providesSmsRetriever(module, applicationProvider.get());
  }

  public static NumberVerificationModule_ProvidesSmsRetrieverFactory create(
      NumberVerificationModule module, Provider<Application> applicationProvider) {
    return new NumberVerificationModule_ProvidesSmsRetrieverFactory(module, applicationProvider);
  }

  /**
   * Static form that takes the Application directly; a null client from the module method throws
   * NullPointerException, so callers never receive null.
   */
  public static SmsRetrieverClient providesSmsRetriever(NumberVerificationModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesSmsRetriever(application));
  }
}
