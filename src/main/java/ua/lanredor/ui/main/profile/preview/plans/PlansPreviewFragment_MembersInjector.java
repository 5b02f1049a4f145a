/*
 * Injects a PlansPreviewPresenter into a PlansPreviewFragment's presenter field, using a Provider
 * fixed at construction.
 */
package ua.lanredor.ui.main.profile.preview.plans;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PlansPreviewFragment_MembersInjector implements MembersInjector<PlansPreviewFragment> {
  private final Provider<PlansPreviewPresenter> presenterProvider;

  public PlansPreviewFragment_MembersInjector(Provider<PlansPreviewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlansPreviewFragment> create(
      Provider<PlansPreviewPresenter> presenterProvider) {
    return new PlansPreviewFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PlansPreviewFragment instance) {
    // Reads the Provider on each call, so injecting the same fragment twice replaces its presenter
    // with whatever the Provider returns the second time.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.profile.preview.plans.PlansPreviewFragment.presenter")
  public static void injectPresenter(PlansPreviewFragment instance,
      PlansPreviewPresenter presenter) {
    // Writes the field directly, so the field must be visible within this package.
    instance.presenter = presenter;
  }
}
