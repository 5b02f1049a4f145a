/*
 * Sets a SettingsFragment's settingsPresenter field from a Provider of SettingsPresenter passed in
 * at construction.
 */
package ua.lanredor.ui.main.profile.settings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingsPresenter> settingsPresenterProvider;

  public SettingsFragment_MembersInjector(Provider<SettingsPresenter> settingsPresenterProvider) {
    this.settingsPresenterProvider = settingsPresenterProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsPresenter> settingsPresenterProvider) {
    return new SettingsFragment_MembersInjector(settingsPresenterProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The value comes from get() at injection time, not at construction, so the Provider is not
    // consulted until a fragment is injected.
    injectSettingsPresenter(instance, settingsPresenterProvider.get());
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.profile.settings.SettingsFragment.settingsPresenter")
  public static void injectSettingsPresenter(SettingsFragment instance,
      SettingsPresenter settingsPresenter) {
    // Replaces whatever presenter the field already held.
    instance.settingsPresenter = settingsPresenter;
  }
}
