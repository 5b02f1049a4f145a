/*
 * Writes the presenter field of a ProfileDetailedFragment from a stored Dagger Provider, the
 * injector's only dependency. injectMembers fetches one presenter per call and delegates to the
 * static injectPresenter.
 */
package ua.lanredor.ui.main.profile.detailed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileDetailedFragment_MembersInjector implements MembersInjector<ProfileDetailedFragment> {
  private final Provider<ProfileDetailedPresenter> presenterProvider;

  public ProfileDetailedFragment_MembersInjector(
      Provider<ProfileDetailedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileDetailedFragment> create(
      Provider<ProfileDetailedPresenter> presenterProvider) {
    return new ProfileDetailedFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProfileDetailedFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // Assigns the field directly, so ProfileDetailedFragment.presenter must not be private. The
  // annotation records the exact field this method targets.
  @InjectedFieldSignature("ua.lanredor.ui.main.profile.detailed.ProfileDetailedFragment.presenter")
  public static void injectPresenter(ProfileDetailedFragment instance,
      ProfileDetailedPresenter presenter) {
    instance.presenter = presenter;
  }
}
