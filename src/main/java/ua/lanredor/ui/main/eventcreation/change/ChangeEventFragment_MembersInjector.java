/*
 * Sets the presenter field of a ChangeEventFragment from a Provider: injectMembers asks the
 * provider for a presenter and hands it, with the fragment, to the static injectPresenter, which
 * writes the field.
 */
package ua.lanredor.ui.main.eventcreation.change;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChangeEventFragment_MembersInjector implements MembersInjector<ChangeEventFragment> {
  // Asked again on every injectMembers call, so whether fragments share one presenter is up to the
  // provider.
  private final Provider<ChangeEventPresenter> presenterProvider;

  public ChangeEventFragment_MembersInjector(Provider<ChangeEventPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangeEventFragment> create(
      Provider<ChangeEventPresenter> presenterProvider) {
    return new ChangeEventFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangeEventFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.eventcreation.change.ChangeEventFragment.presenter")
  public static void injectPresenter(ChangeEventFragment instance,
      ChangeEventPresenter presenter) {
    // The field is written directly, so presenter must be visible from this package and not
    // private.
    instance.presenter = presenter;
  }
}
