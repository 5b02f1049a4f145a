/*
 * Injects InterestsFragment.presenter for Dagger. create or the constructor stores a Provider, and
 * every injectMembers call fetches one InterestsPresenter from it and assigns it through
 * injectPresenter.
 */
package ua.lanredor.ui.main.feed.interests;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class InterestsFragment_MembersInjector implements MembersInjector<InterestsFragment> {
  private final Provider<InterestsPresenter> presenterProvider;

  public InterestsFragment_MembersInjector(Provider<InterestsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InterestsFragment> create(
      Provider<InterestsPresenter> presenterProvider) {
    return new InterestsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InterestsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation names the exact field being written; assigning it from this class requires that
   * field to be at least package-visible.
   */
  @InjectedFieldSignature("ua.lanredor.ui.main.feed.interests.InterestsFragment.presenter")
  public static void injectPresenter(InterestsFragment instance, InterestsPresenter presenter) {
    instance.presenter = presenter;
  }
}
