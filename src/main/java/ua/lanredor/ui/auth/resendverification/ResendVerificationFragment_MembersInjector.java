/*
 * Sets resendPresenter on a ResendVerificationFragment. injectMembers pulls one
 * ResendVerificationPresenter from the provider given at construction and passes it to
 * injectResendPresenter.
 */
package ua.lanredor.ui.auth.resendverification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ResendVerificationFragment_MembersInjector implements MembersInjector<ResendVerificationFragment> {
  /**
   * Held unchanged for the life of this injector; its get() is not called until injectMembers
   * runs.
   */
  private final Provider<ResendVerificationPresenter> resendPresenterProvider;

  public ResendVerificationFragment_MembersInjector(
      Provider<ResendVerificationPresenter> resendPresenterProvider) {
    this.resendPresenterProvider = resendPresenterProvider;
  }

  public static MembersInjector<ResendVerificationFragment> create(
      Provider<ResendVerificationPresenter> resendPresenterProvider) {
    return new ResendVerificationFragment_MembersInjector(resendPresenterProvider);
  }

  @Override
  public void injectMembers(ResendVerificationFragment instance) {
    injectResendPresenter(instance, resendPresenterProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field written below.
   */
  @InjectedFieldSignature("ua.lanredor.ui.auth.resendverification.ResendVerificationFragment.resendPresenter")
  public static void injectResendPresenter(ResendVerificationFragment instance,
      ResendVerificationPresenter resendPresenter) {
    // A plain assignment, so resendPresenter must be visible in this package, and a null argument
    // is stored as is.
    instance.resendPresenter = resendPresenter;
  }
}
