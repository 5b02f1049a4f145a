/*
 * Assigns the presenter of an EditEventBottomSheetDialogFragment under Dagger's MembersInjector
 * contract. injectMembers queries the provider given at construction and hands the result to
 * injectPresenter, which sets the field.
 */
package ua.lanredor.ui.main.dialogs.editevent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditEventBottomSheetDialogFragment_MembersInjector implements MembersInjector<EditEventBottomSheetDialogFragment> {
  // Queried once per injection and never at construction.
  private final Provider<EditEventBottomSheetDialogPresenter> presenterProvider;

  public EditEventBottomSheetDialogFragment_MembersInjector(
      Provider<EditEventBottomSheetDialogPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditEventBottomSheetDialogFragment> create(
      Provider<EditEventBottomSheetDialogPresenter> presenterProvider) {
    return new EditEventBottomSheetDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditEventBottomSheetDialogFragment instance) {
    // Injecting twice overwrites the earlier presenter with the provider's newer result.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.dialogs.editevent.EditEventBottomSheetDialogFragment.presenter")
  public static void injectPresenter(EditEventBottomSheetDialogFragment instance,
      EditEventBottomSheetDialogPresenter presenter) {
    // A null instance raises NullPointerException, and the field must be non-private for this
    // package-level write.
    instance.presenter = presenter;
  }
}
