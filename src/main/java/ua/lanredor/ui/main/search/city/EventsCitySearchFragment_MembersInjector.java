/*
 * Gives an already-created EventsCitySearchFragment its presenter. create wraps a presenter
 * provider in a new injector. injectMembers then asks that provider for a presenter and passes it
 * to injectPresenter, which writes the fragment's presenter field directly.
 */
package ua.lanredor.ui.main.search.city;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class EventsCitySearchFragment_MembersInjector implements MembersInjector<EventsCitySearchFragment> {
  private final Provider<EventsCitySearchPresenter> presenterProvider;

  public EventsCitySearchFragment_MembersInjector(Provider<EventsCitySearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EventsCitySearchFragment> create(
      Provider<EventsCitySearchPresenter> presenterProvider) {
    return new EventsCitySearchFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EventsCitySearchFragment instance) {
    // get is called on every injection, so whether repeated injections share one presenter depends
    // on how the provider was bound.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.search.city.EventsCitySearchFragment.presenter")
  public static void injectPresenter(EventsCitySearchFragment instance,
      EventsCitySearchPresenter presenter) {
    instance.presenter = presenter;
  }
}
