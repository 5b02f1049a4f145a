/*
 * Adapts SignOutModule.providesPresenter() to Dagger's Factory interface. get() delegates to the
 * static providesPresenter, which calls the module on every request and keeps no cache of its own.
 */
package ua.lanredor.di.main.signout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ua.lanredor.ui.main.dialogs.signout.SignOutPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SignOutModule_ProvidesPresenterFactory implements Factory<SignOutPresenter> {
  private final SignOutModule module;

  public SignOutModule_ProvidesPresenterFactory(SignOutModule module) {
    this.module = module;
  }

  @Override
  public SignOutPresenter get() {
    return providesPresenter(module);
  }

  public static SignOutModule_ProvidesPresenterFactory create(SignOutModule module) {
    return new SignOutModule_ProvidesPresenterFactory(module);
  }

  public static SignOutPresenter providesPresenter(SignOutModule instance) {
    // If the module method returns null, this fails with NullPointerException rather than letting
    // null reach the dialog.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter());
  }
}
