/*
 * Sets the presenter on an existing UsersSearchFragment. create builds an injector around a
 * presenter provider, and injectMembers pulls a presenter from it and passes it to injectPresenter
 * for direct field assignment.
 */
package ua.lanredor.ui.main.search.users;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class UsersSearchFragment_MembersInjector implements MembersInjector<UsersSearchFragment> {
  private final Provider<UsersSearchPresenter> presenterProvider;

  public UsersSearchFragment_MembersInjector(Provider<UsersSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UsersSearchFragment> create(
      Provider<UsersSearchPresenter> presenterProvider) {
    return new UsersSearchFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UsersSearchFragment instance) {
    // A fresh get happens on each call, so sharing a presenter across fragments depends only on
    // the provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.search.users.UsersSearchFragment.presenter")
  public static void injectPresenter(UsersSearchFragment instance,
      UsersSearchPresenter presenter) {
    instance.presenter = presenter;
  }
}
