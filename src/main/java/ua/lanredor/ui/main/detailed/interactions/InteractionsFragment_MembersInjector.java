/*
 * Gives an existing InteractionsFragment its presenter through Dagger's MembersInjector contract.
 * injectMembers takes a presenter from the stored provider and passes it to the static
 * injectPresenter, which writes the fragment's field directly, so the fragment must already be
 * constructed.
 */
package ua.lanredor.ui.main.detailed.interactions;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractionsFragment_MembersInjector implements MembersInjector<InteractionsFragment> {
  // Asked once per injectMembers call; whether that yields a fresh or a shared presenter depends
  // on how the provider was bound.
  private final Provider<InteractionsPresenter> presenterProvider;

  public InteractionsFragment_MembersInjector(Provider<InteractionsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InteractionsFragment> create(
      Provider<InteractionsPresenter> presenterProvider) {
    return new InteractionsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InteractionsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.detailed.interactions.InteractionsFragment.presenter")
  public static void injectPresenter(InteractionsFragment instance,
      InteractionsPresenter presenter) {
    // A null instance throws NullPointerException here, and this direct write requires the field
    // to be non-private and reachable from this package.
    instance.presenter = presenter;
  }
}
