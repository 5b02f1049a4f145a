/*
 * Builds NotificationsPresenter objects from six providers: a users interactor, two string lists,
 * and three mapping functions between User, UserUpdatingItem and UserUpdating. get() resolves
 * every provider and passes the values to newInstance, which calls the presenter constructor with
 * them in the same order. create wraps a set of providers in a new factory, and newInstance can be
 * called directly with ready values.
 */
package ua.lanredor.ui.main.profile.settings.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ua.lanredor.shared.entity.request.users.UserUpdating;
import ua.lanredor.shared.entity.response.users.User;
import ua.lanredor.shared.interactor.UsersInteractor;
import ua.lanredor.entity.request.users.UserUpdatingItem;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsPresenter_Factory implements Factory<NotificationsPresenter> {
  private final Provider<UsersInteractor> usersInteractorProvider;

  // Titles and notices share the type List<String>, so the compiler cannot catch them being
  // swapped. Their order here, in get(), in create and in newInstance must match the constructor.
  private final Provider<List<String>> notificationTitlesProvider;

  private final Provider<List<String>> notificationNoticesProvider;

  // Maps a User to a UserUpdatingItem.
  private final Provider<Function1<? super User, UserUpdatingItem>> userUpdatingDomainDtoProvider;

  // Maps a UserUpdatingItem to a UserUpdating.
  private final Provider<Function1<? super UserUpdatingItem, UserUpdating>> userUpdatingPresentationDtoProvider;

  // Maps a User straight to a UserUpdating, the same result type that the two previous functions
  // reach in two steps.
  private final Provider<Function1<? super User, UserUpdating>> userUpdatingPresentationDomainDtoProvider;

  public NotificationsPresenter_Factory(Provider<UsersInteractor> usersInteractorProvider,
      Provider<List<String>> notificationTitlesProvider,
      Provider<List<String>> notificationNoticesProvider,
      Provider<Function1<? super User, UserUpdatingItem>> userUpdatingDomainDtoProvider,
      Provider<Function1<? super UserUpdatingItem, UserUpdating>> userUpdatingPresentationDtoProvider,
      Provider<Function1<? super User, UserUpdating>> userUpdatingPresentationDomainDtoProvider) {
    this.usersInteractorProvider = usersInteractorProvider;
    this.notificationTitlesProvider = notificationTitlesProvider;
    this.notificationNoticesProvider = notificationNoticesProvider;
    this.userUpdatingDomainDtoProvider = userUpdatingDomainDtoProvider;
    this.userUpdatingPresentationDtoProvider = userUpdatingPresentationDtoProvider;
    this.userUpdatingPresentationDomainDtoProvider = userUpdatingPresentationDomainDtoProvider;
  }

  @Override
  public NotificationsPresenter get() {
    // The six provider calls run left to right on every get(), and a new presenter is constructed
    // each time. Whether the lists and functions are shared between presenters depends on how
    // their providers are bound.
    return newInstance(usersInteractorProvider.get(), notificationTitlesProvider.get(), notificationNoticesProvider.get(), userUpdatingDomainDtoProvider.get(), userUpdatingPresentationDtoProvider.get(), userUpdatingPresentationDomainDtoProvider.get());
  }

  public static NotificationsPresenter_Factory create(
      Provider<UsersInteractor> usersInteractorProvider,
      Provider<List<String>> notificationTitlesProvider,
      Provider<List<String>> notificationNoticesProvider,
      Provider<Function1<? super User, UserUpdatingItem>> userUpdatingDomainDtoProvider,
      Provider<Function1<? super UserUpdatingItem, UserUpdating>> userUpdatingPresentationDtoProvider,
      Provider<Function1<? super User, UserUpdating>> userUpdatingPresentationDomainDtoProvider) {
    return new NotificationsPresenter_Factory(usersInteractorProvider, notificationTitlesProvider, notificationNoticesProvider, userUpdatingDomainDtoProvider, userUpdatingPresentationDtoProvider, userUpdatingPresentationDomainDtoProvider);
  }

  public static NotificationsPresenter newInstance(UsersInteractor usersInteractor,
      List<String> notificationTitles, List<String> notificationNotices,
      Function1<? super User, UserUpdatingItem> userUpdatingDomainDto,
      Function1<? super UserUpdatingItem, UserUpdating> userUpdatingPresentationDto,
      Function1<? super User, UserUpdating> userUpdatingPresentationDomainDto) {
    // Argument positions mirror the constructor. With three Function1 parameters and two lists of
    // the same type, any reordering here must be matched by the same change in the constructor.
    return new NotificationsPresenter(usersInteractor, notificationTitles, notificationNotices, userUpdatingDomainDto, userUpdatingPresentationDto, userUpdatingPresentationDomainDto);
  }
}
