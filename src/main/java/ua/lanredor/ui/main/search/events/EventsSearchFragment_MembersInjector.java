/*
 * Fills the presenter field of an existing EventsSearchFragment. The injector keeps one presenter
 * provider, pulls a presenter from it in injectMembers, and hands it to the static injectPresenter
 * for assignment.
 */
package ua.lanredor.ui.main.search.events;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class EventsSearchFragment_MembersInjector implements MembersInjector<EventsSearchFragment> {
  private final Provider<EventsSearchPresenter> presenterProvider;

  public EventsSearchFragment_MembersInjector(Provider<EventsSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EventsSearchFragment> create(
      Provider<EventsSearchPresenter> presenterProvider) {
    return new EventsSearchFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EventsSearchFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.search.events.EventsSearchFragment.presenter")
  public static void injectPresenter(EventsSearchFragment instance,
      EventsSearchPresenter presenter) {
    // Assigning the field directly means it cannot be private. Calling this a second time replaces
    // the presenter set earlier.
    instance.presenter = presenter;
  }
}
