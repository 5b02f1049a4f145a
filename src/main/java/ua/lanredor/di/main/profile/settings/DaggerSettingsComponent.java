/*
 * Builds the injector for SettingsFragment. The builder takes an optional SettingsModule and a
 * required MainComponent. The constructor then wraps the module's presenter factory in a
 * DoubleCheck provider. Each inject call gives the fragment that provider's presenter, so every
 * fragment injected through one component instance shares a single SettingsPresenter, created on
 * the first call.
 */
package ua.lanredor.di.main.profile.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.ui.main.profile.settings.SettingsFragment;
import ua.lanredor.ui.main.profile.settings.SettingsFragment_MembersInjector;
import ua.lanredor.ui.main.profile.settings.SettingsPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSettingsComponent implements SettingsComponent {
  private final DaggerSettingsComponent settingsComponent = this;

  private Provider<SettingsPresenter> providesPresenterProvider;

  private DaggerSettingsComponent(SettingsModule settingsModuleParam,
      MainComponent mainComponentParam) {
    initialize(settingsModuleParam, mainComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final SettingsModule settingsModuleParam,
      final MainComponent mainComponentParam) {
    // DoubleCheck stores the first presenter the factory returns. Later get calls, from any
    // thread, return that stored instance instead of calling the module's providesPresenter again.
    this.providesPresenterProvider = DoubleCheck.provider(SettingsModule_ProvidesPresenterFactory.create(settingsModuleParam));
  }

  @Override
  public void inject(SettingsFragment settingsFragment) {
    injectSettingsFragment(settingsFragment);
  }

  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    // The presenter is fetched on every injection, but after the first call it comes from the
    // cached provider set up in initialize.
    SettingsFragment_MembersInjector.injectSettingsPresenter(instance, providesPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SettingsModule settingsModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    public Builder settingsModule(SettingsModule settingsModule) {
      // A null argument fails here with a NullPointerException, not later inside build.
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }

    public SettingsComponent build() {
      // The module may be left out, and build then creates a default SettingsModule. A missing
      // MainComponent has no fallback, so the next check throws IllegalStateException.
      if (settingsModule == null) {
        this.settingsModule = new SettingsModule();
      }
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerSettingsComponent(settingsModule, mainComponent);
    }
  }
}
