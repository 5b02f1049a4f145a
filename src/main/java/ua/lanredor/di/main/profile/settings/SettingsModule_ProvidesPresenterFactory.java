/*
 * Adapts SettingsModule's providesPresenter method to a Factory: every get calls that method on
 * the held module and returns a new result. This class caches nothing, so repeated get calls build
 * separate presenters unless a wrapper such as DoubleCheck sits in front of it.
 */
package ua.lanredor.di.main.profile.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ua.lanredor.ui.main.profile.settings.SettingsPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsModule_ProvidesPresenterFactory implements Factory<SettingsPresenter> {
  private final SettingsModule module;

  public SettingsModule_ProvidesPresenterFactory(SettingsModule module) {
    this.module = module;
  }

  @Override
  public SettingsPresenter get() {
    return providesPresenter(module);
  }

  public static SettingsModule_ProvidesPresenterFactory create(SettingsModule module) {
    return new SettingsModule_ProvidesPresenterFactory(module);
  }

  public static SettingsPresenter providesPresenter(SettingsModule instance) {
    // If the module method returns null, a NullPointerException is thrown here, so callers never
    // receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter());
  }
}
