/*
 * Supplies ContactUsBottomSheetDialogPresenter objects through a constructor with no arguments.
 * The factory therefore holds no state, and one shared factory kept in a nested holder class
 * serves every create call, while each get still builds a new presenter.
 */
package ua.lanredor.ui.main.dialogs.contactus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactUsBottomSheetDialogPresenter_Factory implements Factory<ContactUsBottomSheetDialogPresenter> {
  @Override
  public ContactUsBottomSheetDialogPresenter get() {
    return newInstance();
  }

  public static ContactUsBottomSheetDialogPresenter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ContactUsBottomSheetDialogPresenter newInstance() {
    return new ContactUsBottomSheetDialogPresenter();
  }

  // The JVM initialises this class, and with it INSTANCE, only on the first getInstance call, and
  // class initialisation makes that single creation thread-safe.
  public static final class InstanceHolder {
    private static final ContactUsBottomSheetDialogPresenter_Factory INSTANCE = new ContactUsBottomSheetDialogPresenter_Factory();

    private InstanceHolder() {}

    public static ContactUsBottomSheetDialogPresenter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
