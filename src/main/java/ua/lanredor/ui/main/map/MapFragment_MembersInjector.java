/*
 * Fills three fields of a MapFragment for Dagger: presenter, filtersInteractor and
 * usersInteractor. The constructor and create store one Provider per field. injectMembers draws
 * one value from each provider and passes it to the matching static inject method, which writes
 * its field by direct assignment. The static methods can also set a single field on their own.
 */
package ua.lanredor.ui.main.map;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.FiltersInteractor;
import ua.lanredor.domain.interactor.UsersInteractor;

@DaggerGenerated
public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private final Provider<MapPresenter> presenterProvider;

  private final Provider<FiltersInteractor> filtersInteractorProvider;

  private final Provider<UsersInteractor> usersInteractorProvider;

  public MapFragment_MembersInjector(Provider<MapPresenter> presenterProvider,
      Provider<FiltersInteractor> filtersInteractorProvider,
      Provider<UsersInteractor> usersInteractorProvider) {
    this.presenterProvider = presenterProvider;
    this.filtersInteractorProvider = filtersInteractorProvider;
    this.usersInteractorProvider = usersInteractorProvider;
  }

  public static MembersInjector<MapFragment> create(Provider<MapPresenter> presenterProvider,
      Provider<FiltersInteractor> filtersInteractorProvider,
      Provider<UsersInteractor> usersInteractorProvider) {
    return new MapFragment_MembersInjector(presenterProvider, filtersInteractorProvider, usersInteractorProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    // Fields are set in this order: presenter, then filters interactor, then users interactor, and
    // each provider's get runs once per call. If a provider throws, the fields after it are not
    // written by this call.
    injectPresenter(instance, presenterProvider.get());
    injectFiltersInteractor(instance, filtersInteractorProvider.get());
    injectUsersInteractor(instance, usersInteractorProvider.get());
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.map.MapFragment.presenter")
  public static void injectPresenter(MapFragment instance, MapPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.map.MapFragment.filtersInteractor")
  public static void injectFiltersInteractor(MapFragment instance,
      FiltersInteractor filtersInteractor) {
    instance.filtersInteractor = filtersInteractor;
  }

  /**
   * Like the other two inject methods, this one stores the argument without a null check,
   * replacing any earlier value.
   */
  @InjectedFieldSignature("ua.lanredor.ui.main.map.MapFragment.usersInteractor")
  public static void injectUsersInteractor(MapFragment instance,
      UsersInteractor usersInteractor) {
    instance.usersInteractor = usersInteractor;
  }
}
