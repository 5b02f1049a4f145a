/*
 * Fills the registrationPresenter field of a RegistrationFragment. injectMembers takes one value
 * from the stored provider and hands it to injectRegistrationPresenter, which assigns it.
 */
package ua.lanredor.ui.auth.registration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RegistrationFragment_MembersInjector implements MembersInjector<RegistrationFragment> {
  private final Provider<RegistrationPresenter> registrationPresenterProvider;

  public RegistrationFragment_MembersInjector(
      Provider<RegistrationPresenter> registrationPresenterProvider) {
    this.registrationPresenterProvider = registrationPresenterProvider;
  }

  public static MembersInjector<RegistrationFragment> create(
      Provider<RegistrationPresenter> registrationPresenterProvider) {
    return new RegistrationFragment_MembersInjector(registrationPresenterProvider);
  }

  @Override
  public void injectMembers(RegistrationFragment instance) {
    // The presenter is requested on every call, so injecting the same fragment twice asks the
    // provider twice and overwrites the field with the second value.
    injectRegistrationPresenter(instance, registrationPresenterProvider.get());
  }

  @InjectedFieldSignature("ua.lanredor.ui.auth.registration.RegistrationFragment.registrationPresenter")
  public static void injectRegistrationPresenter(RegistrationFragment instance,
      RegistrationPresenter registrationPresenter) {
    // A plain assignment from this class, so registrationPresenter must not be private.
    instance.registrationPresenter = registrationPresenter;
  }
}
