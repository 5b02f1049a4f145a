/*
 * Sets ForgotFragment.forgotPresenter from a Provider<ForgotPresenter> by direct field assignment,
 * which requires that field to be visible within the package.
 */
package ua.lanredor.ui.auth.forgot;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ForgotFragment_MembersInjector implements MembersInjector<ForgotFragment> {
  private final Provider<ForgotPresenter> forgotPresenterProvider;

  public ForgotFragment_MembersInjector(Provider<ForgotPresenter> forgotPresenterProvider) {
    this.forgotPresenterProvider = forgotPresenterProvider;
  }

  public static MembersInjector<ForgotFragment> create(
      Provider<ForgotPresenter> forgotPresenterProvider) {
    return new ForgotFragment_MembersInjector(forgotPresenterProvider);
  }

  @Override
  public void injectMembers(ForgotFragment instance) {
    // The provider is consulted on every injection. A recreated fragment gets whatever the
    // provider returns at that time, not a value kept by this injector.
    injectForgotPresenter(instance, forgotPresenterProvider.get());
  }

  @InjectedFieldSignature("ua.lanredor.ui.auth.forgot.ForgotFragment.forgotPresenter")
  public static void injectForgotPresenter(ForgotFragment instance,
      ForgotPresenter forgotPresenter) {
    instance.forgotPresenter = forgotPresenter;
  }
}
