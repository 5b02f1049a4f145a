/*
 * Adapts NotReceivedEmailModule's presenter method to the Factory interface. get() delegates to
 * the static providesPresenter, which calls the module and rejects a null result. Nothing is
 * cached here, so each get() calls the module again.
 */
package ua.lanredor.di.main.notreceivedemail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ua.lanredor.ui.main.dialogs.notreceivedemail.NotReceivedEmailPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotReceivedEmailModule_ProvidesPresenterFactory implements Factory<NotReceivedEmailPresenter> {
  private final NotReceivedEmailModule module;

  public NotReceivedEmailModule_ProvidesPresenterFactory(NotReceivedEmailModule module) {
    this.module = module;
  }

  @Override
  public NotReceivedEmailPresenter get() {
    return providesPresenter(module);
  }

  public static NotReceivedEmailModule_ProvidesPresenterFactory create(
      NotReceivedEmailModule module) {
    return new NotReceivedEmailModule_ProvidesPresenterFactory(module);
  }

  public static NotReceivedEmailPresenter providesPresenter(NotReceivedEmailModule instance) {
    // A null from the module raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter());
  }
}
