/*
 * Builds AttendeesPresenter instances from three providers: a users interactor, an event id
 * string, and a function that turns a list of User into a list of UserItem. get pulls one value
 * from each provider per call and passes them to newInstance. newInstance is the only place the
 * presenter constructor is called, so get, create and direct callers all share one argument order.
 */
package ua.lanredor.ui.main.attendees;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ua.lanredor.shared.entity.response.users.User;
import ua.lanredor.shared.interactor.UsersInteractor;
import ua.lanredor.entity.response.users.UserItem;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttendeesPresenter_Factory implements Factory<AttendeesPresenter> {
  private final Provider<UsersInteractor> usersInteractorProvider;

  private final Provider<String> eventIdProvider;

  private final Provider<Function1<? super List<User>, ? extends List<UserItem>>> usersDtoProvider;

  public AttendeesPresenter_Factory(Provider<UsersInteractor> usersInteractorProvider,
      Provider<String> eventIdProvider,
      Provider<Function1<? super List<User>, ? extends List<UserItem>>> usersDtoProvider) {
    this.usersInteractorProvider = usersInteractorProvider;
    this.eventIdProvider = eventIdProvider;
    this.usersDtoProvider = usersDtoProvider;
  }

  @Override
  public AttendeesPresenter get() {
    // Java evaluates arguments left to right, so the providers are asked in the order interactor,
    // event id, mapper. A provider that throws stops construction before the later providers are
    // asked.
    return newInstance(usersInteractorProvider.get(), eventIdProvider.get(), usersDtoProvider.get());
  }

  public static AttendeesPresenter_Factory create(Provider<UsersInteractor> usersInteractorProvider,
      Provider<String> eventIdProvider,
      Provider<Function1<? super List<User>, ? extends List<UserItem>>> usersDtoProvider) {
    return new AttendeesPresenter_Factory(usersInteractorProvider, eventIdProvider, usersDtoProvider);
  }

  public static AttendeesPresenter newInstance(UsersInteractor usersInteractor, String eventId,
      Function1<? super List<User>, ? extends List<UserItem>> usersDto) {
    return new AttendeesPresenter(usersInteractor, eventId, usersDto);
  }
}
