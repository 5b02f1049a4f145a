/*
 * Sets the policiesPresenter field of a PoliciesFragment to a presenter taken from a Provider.
 * injectMembers asks the provider for one presenter on each call and passes it to the static
 * injectPoliciesPresenter, which does the plain field write.
 */
package ua.lanredor.ui.main.profile.settings.policies;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PoliciesFragment_MembersInjector implements MembersInjector<PoliciesFragment> {
  private final Provider<PoliciesPresenter> policiesPresenterProvider;

  public PoliciesFragment_MembersInjector(Provider<PoliciesPresenter> policiesPresenterProvider) {
    this.policiesPresenterProvider = policiesPresenterProvider;
  }

  public static MembersInjector<PoliciesFragment> create(
      Provider<PoliciesPresenter> policiesPresenterProvider) {
    return new PoliciesFragment_MembersInjector(policiesPresenterProvider);
  }

  @Override
  public void injectMembers(PoliciesFragment instance) {
    // The provider is queried on every call, so injecting the same fragment twice may replace its
    // presenter with a different instance.
    injectPoliciesPresenter(instance, policiesPresenterProvider.get());
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.profile.settings.policies.PoliciesFragment.policiesPresenter")
  public static void injectPoliciesPresenter(PoliciesFragment instance,
      PoliciesPresenter policiesPresenter) {
    // This direct write only compiles while the field stays visible within this package.
    instance.policiesPresenter = policiesPresenter;
  }
}
