/*
 * Adapts ContactUsModule's providesPresenter method to a Factory for the contact-us bottom sheet
 * presenter. Each get asks the held module for a new presenter. Any caching has to come from the
 * caller, as DaggerContactUsComponent does with DoubleCheck.
 */
package ua.lanredor.di.main.profile.settings.contactus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ua.lanredor.ui.main.dialogs.contactus.ContactUsBottomSheetDialogPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactUsModule_ProvidesPresenterFactory implements Factory<ContactUsBottomSheetDialogPresenter> {
  private final ContactUsModule module;

  public ContactUsModule_ProvidesPresenterFactory(ContactUsModule module) {
    this.module = module;
  }

  @Override
  public ContactUsBottomSheetDialogPresenter get() {
    return providesPresenter(module);
  }

  public static ContactUsModule_ProvidesPresenterFactory create(ContactUsModule module) {
    return new ContactUsModule_ProvidesPresenterFactory(module);
  }

  public static ContactUsBottomSheetDialogPresenter providesPresenter(ContactUsModule instance) {
    // If the module returns null, a NullPointerException is thrown here, so get never yields a
    // null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter());
  }
}
