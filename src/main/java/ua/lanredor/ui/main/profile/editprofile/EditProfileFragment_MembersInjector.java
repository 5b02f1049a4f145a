/*
 * Injects an EditProfileFragment's presenter field. The Dagger Provider is stored once, and every
 * injectMembers call takes a value from it and writes it through the static injectPresenter.
 */
package ua.lanredor.ui.main.profile.editprofile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditProfileFragment_MembersInjector implements MembersInjector<EditProfileFragment> {
  private final Provider<EditProfilePresenter> presenterProvider;

  public EditProfileFragment_MembersInjector(Provider<EditProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditProfileFragment> create(
      Provider<EditProfilePresenter> presenterProvider) {
    return new EditProfileFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditProfileFragment instance) {
    // If the provider throws, the exception leaves injectMembers before the assignment, so the
    // field keeps its previous value.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.profile.editprofile.EditProfileFragment.presenter")
  public static void injectPresenter(EditProfileFragment instance,
      EditProfilePresenter presenter) {
    instance.presenter = presenter;
  }
}
