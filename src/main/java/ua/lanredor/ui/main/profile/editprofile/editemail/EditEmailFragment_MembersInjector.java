/*
 * Sets the presenter field of an EditEmailFragment for Dagger. injectMembers asks the stored
 * provider for a presenter and passes it to the static setter, which assigns the field. The
 * constructor and create only keep the provider, so nothing is resolved until injection runs.
 */
package ua.lanredor.ui.main.profile.editprofile.editemail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class EditEmailFragment_MembersInjector implements MembersInjector<EditEmailFragment> {
  private final Provider<EditEmailPresenter> editEmailPresenterProvider;

  public EditEmailFragment_MembersInjector(
      Provider<EditEmailPresenter> editEmailPresenterProvider) {
    this.editEmailPresenterProvider = editEmailPresenterProvider;
  }

  public static MembersInjector<EditEmailFragment> create(
      Provider<EditEmailPresenter> editEmailPresenterProvider) {
    return new EditEmailFragment_MembersInjector(editEmailPresenterProvider);
  }

  @Override
  public void injectMembers(EditEmailFragment instance) {
    // get() is called on every injection. Whether repeated injections share one presenter depends
    // on how the provider is scoped.
    injectEditEmailPresenter(instance, editEmailPresenterProvider.get());
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.profile.editprofile.editemail.EditEmailFragment.editEmailPresenter")
  public static void injectEditEmailPresenter(EditEmailFragment instance,
      EditEmailPresenter editEmailPresenter) {
    // Assigns the field directly, replacing any presenter already there. A null argument is stored
    // as is.
    instance.editEmailPresenter = editEmailPresenter;
  }
}
