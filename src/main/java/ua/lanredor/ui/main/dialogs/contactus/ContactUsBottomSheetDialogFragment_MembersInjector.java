/*
 * Fills the presenter field of a ContactUsBottomSheetDialogFragment under Dagger's MembersInjector
 * contract, reading the value from a provider supplied at construction.
 */
package ua.lanredor.ui.main.dialogs.contactus;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactUsBottomSheetDialogFragment_MembersInjector implements MembersInjector<ContactUsBottomSheetDialogFragment> {
  // Held for the injector's lifetime and asked on each injectMembers call.
  private final Provider<ContactUsBottomSheetDialogPresenter> presenterProvider;

  public ContactUsBottomSheetDialogFragment_MembersInjector(
      Provider<ContactUsBottomSheetDialogPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactUsBottomSheetDialogFragment> create(
      Provider<ContactUsBottomSheetDialogPresenter> presenterProvider) {
    return new ContactUsBottomSheetDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContactUsBottomSheetDialogFragment instance) {
    // Separating lookup from assignment lets code with a presenter already in hand call
    // injectPresenter without any provider.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.dialogs.contactus.ContactUsBottomSheetDialogFragment.presenter")
  public static void injectPresenter(ContactUsBottomSheetDialogFragment instance,
      ContactUsBottomSheetDialogPresenter presenter) {
    // Requires the field to be visible within this package; a null instance raises
    // NullPointerException.
    instance.presenter = presenter;
  }
}
