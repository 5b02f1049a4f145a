/*
 * Injects a LastPositionsPresenter into a LastPositionsFragment: injectMembers asks the stored
 * provider for a presenter, and the static injectPresenter assigns it to the fragment's presenter
 * field. injectPresenter can also be called directly with a presenter the caller already holds.
 */
package ua.lanredor.ui.main.eventcreation.location.lastpositions;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LastPositionsFragment_MembersInjector implements MembersInjector<LastPositionsFragment> {
  // Read only inside injectMembers, with one get() per injection.
  private final Provider<LastPositionsPresenter> presenterProvider;

  public LastPositionsFragment_MembersInjector(
      Provider<LastPositionsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LastPositionsFragment> create(
      Provider<LastPositionsPresenter> presenterProvider) {
    return new LastPositionsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LastPositionsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.eventcreation.location.lastpositions.LastPositionsFragment.presenter")
  public static void injectPresenter(LastPositionsFragment instance,
      LastPositionsPresenter presenter) {
    // Overwrites any presenter already in the field; the field must not be private for this
    // assignment to compile.
    instance.presenter = presenter;
  }
}
