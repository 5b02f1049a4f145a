/*
 * Injects a MainActivity. injectMembers first hands an AppUpdateManager to
 * BaseMvpActivity_MembersInjector.injectAppUpdateManager, then sets the activity's own presenter
 * field from the MainPresenter provider.
 */
package ua.lanredor.ui.main;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ua.lanredor.base.BaseMvpActivity_MembersInjector;

@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Used only for the call into BaseMvpActivity_MembersInjector; no method here writes it
   * directly.
   */
  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  private final Provider<MainPresenter> presenterProvider;

  public MainActivity_MembersInjector(Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<MainPresenter> presenterProvider) {
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<MainPresenter> presenterProvider) {
    return new MainActivity_MembersInjector(appUpdateManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Runs before the presenter is set, so the AppUpdateManager value is already in place when the
    // presenter is assigned.
    BaseMvpActivity_MembersInjector.injectAppUpdateManager(instance, appUpdateManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.MainActivity.presenter")
  public static void injectPresenter(MainActivity instance, MainPresenter presenter) {
    // Assigns MainActivity.presenter directly, so the field must not be private.
    instance.presenter = presenter;
  }
}
