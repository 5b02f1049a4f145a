/*
 * Fills the injectable fields of a PopularFragment with a presenter, a Play review manager and a
 * users interactor, each taken from its own Dagger Provider. The constructor or create stores the
 * three providers. injectMembers then asks each provider for one value and hands it to a static
 * setter that writes the field directly.
 */
package ua.lanredor.ui.main.popular;

import com.google.android.play.core.review.ReviewManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.UsersInteractor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PopularFragment_MembersInjector implements MembersInjector<PopularFragment> {
  // Supplies the fragment's presenter field. The other two fields follow the same pattern: one
  // provider per injected field, all fixed at construction.
  private final Provider<PopularPresenter> presenterProvider;

  private final Provider<ReviewManager> reviewManagerProvider;

  private final Provider<UsersInteractor> usersInteractorProvider;

  public PopularFragment_MembersInjector(Provider<PopularPresenter> presenterProvider,
      Provider<ReviewManager> reviewManagerProvider,
      Provider<UsersInteractor> usersInteractorProvider) {
    this.presenterProvider = presenterProvider;
    this.reviewManagerProvider = reviewManagerProvider;
    this.usersInteractorProvider = usersInteractorProvider;
  }

  // Has the same effect as the constructor but returns the interface type, so callers depend only
  // on MembersInjector.
  public static MembersInjector<PopularFragment> create(Provider<PopularPresenter> presenterProvider,
      Provider<ReviewManager> reviewManagerProvider,
      Provider<UsersInteractor> usersInteractorProvider) {
    return new PopularFragment_MembersInjector(presenterProvider, reviewManagerProvider, 
        usersInteractorProvider);
  }

  @Override
  public void injectMembers(PopularFragment instance) {
    // Calls get() once per field on each injection, so each fragment receives whatever instance
    // its binding yields at that moment. The three assignments run in the order presenter, review
    // manager, users interactor.
    injectPresenter(instance, presenterProvider.get());
    injectReviewManager(instance, reviewManagerProvider.get());
    injectUsersInteractor(instance, usersInteractorProvider.get());
  }

  // Can be called without an injector instance when the presenter is already at hand. It writes
  // the field directly, so PopularFragment.presenter must stay visible to this package.
  @InjectedFieldSignature("ua.lanredor.ui.main.popular.PopularFragment.presenter")
  public static void injectPresenter(PopularFragment instance, PopularPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.popular.PopularFragment.reviewManager")
  public static void injectReviewManager(PopularFragment instance, ReviewManager reviewManager) {
    instance.reviewManager = reviewManager;
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.popular.PopularFragment.usersInteractor")
  public static void injectUsersInteractor(PopularFragment instance,
      UsersInteractor usersInteractor) {
    instance.usersInteractor = usersInteractor;
  }
}
