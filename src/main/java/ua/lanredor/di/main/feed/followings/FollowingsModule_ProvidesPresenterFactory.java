/*
 * Produces a FollowingPresenter by taking an EventsInteractor from its provider and passing it to
 * FollowingsModule.providesPresenter, with a null check on the result. DaggerFollowingsComponent
 * caches its output under DoubleCheck.
 */
package ua.lanredor.di.main.feed.followings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.ui.main.feed.following.FollowingPresenter;

@DaggerGenerated
public final class FollowingsModule_ProvidesPresenterFactory implements Factory<FollowingPresenter> {
  private final FollowingsModule module;

  private final Provider<EventsInteractor> eventsInteractorProvider;

  public FollowingsModule_ProvidesPresenterFactory(
      FollowingsModule module, Provider<EventsInteractor> eventsInteractorProvider) {
    this.module = module;
    this.eventsInteractorProvider = eventsInteractorProvider;
  }

  @Override
  public FollowingPresenter get() {
    // Every call repeats the provider lookup and the module call, so caching is left to the
    // caller.
    return providesPresenter(module, eventsInteractorProvider.get());
  }

  public static FollowingsModule_ProvidesPresenterFactory create(
      FollowingsModule module, Provider<EventsInteractor> eventsInteractorProvider) {
    return new FollowingsModule_ProvidesPresenterFactory(module, eventsInteractorProvider);
  }

  public static FollowingPresenter providesPresenter(
      FollowingsModule instance, EventsInteractor eventsInteractor) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.providesPresenter(eventsInteractor));
  }
}
