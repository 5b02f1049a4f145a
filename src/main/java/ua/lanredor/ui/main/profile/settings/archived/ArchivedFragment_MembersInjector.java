/*
 * Gives an ArchivedFragment its presenter. The constructor stores a Provider, and injectMembers
 * takes one ArchivedPresenter from it and passes it to injectPresenter, which writes it into the
 * fragment's field.
 */
package ua.lanredor.ui.main.profile.settings.archived;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArchivedFragment_MembersInjector implements MembersInjector<ArchivedFragment> {
  private final Provider<ArchivedPresenter> presenterProvider;

  public ArchivedFragment_MembersInjector(Provider<ArchivedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ArchivedFragment> create(
      Provider<ArchivedPresenter> presenterProvider) {
    return new ArchivedFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ArchivedFragment instance) {
    // The provider is asked again on every call, so injecting the same fragment twice replaces the
    // earlier presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.profile.settings.archived.ArchivedFragment.presenter")
  public static void injectPresenter(ArchivedFragment instance, ArchivedPresenter presenter) {
    // The presenter field must stay visible to this package and keep the name given in the
    // annotation above.
    instance.presenter = presenter;
  }
}
