/*
 * Wires a PopularFragment with its presenter plus a review manager and a users interactor, all
 * sourced from a parent MainComponent. Three nested adapter classes forward to the parent's
 * interactor getters and null-check the results. initialize chains these adapters into the
 * presenter factory, which is wrapped so the presenter is built once per component. inject then
 * sets all three members on the fragment. The builder requires the parent and falls back to a
 * default module.
 */
package ua.lanredor.di.main.popular;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.domain.interactor.FiltersInteractor;
import ua.lanredor.domain.interactor.UsersInteractor;
import ua.lanredor.ui.main.popular.PopularFragment;
import ua.lanredor.ui.main.popular.PopularFragment_MembersInjector;
import ua.lanredor.ui.main.popular.PopularPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPopularComponent implements PopularComponent {
  private Provider<EventsInteractor> eventsInteractorProvider;

  private Provider<UsersInteractor> usersInteractorProvider;

  private Provider<FiltersInteractor> filtersInteractorProvider;

  private Provider<PopularPresenter> providesPresenterProvider;

  private final DaggerPopularComponent popularComponent = this;

  private final MainComponent mainComponent;

  private DaggerPopularComponent(PopularModule popularModuleParam,
      MainComponent mainComponentParam) {
    // The parent is kept because injectPopularFragment queries it directly for two values that do
    // not go through the providers.
    this.mainComponent = mainComponentParam;

    initialize(popularModuleParam, mainComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PopularModule popularModuleParam,
      final MainComponent mainComponentParam) {
    // These adapters are lazy: the parent is not asked for anything until the presenter is first
    // requested.
    this.eventsInteractorProvider = new ua_lanredor_di_main_MainComponent_eventsInteractor(mainComponentParam);
    this.usersInteractorProvider = new ua_lanredor_di_main_MainComponent_usersInteractor(mainComponentParam);
    this.filtersInteractorProvider = new ua_lanredor_di_main_MainComponent_filtersInteractor(mainComponentParam);
    // The three interactor providers must be assigned before this line, or the factory would
    // capture nulls. Because of the caching wrapper, the factory, and with it the three parent
    // lookups, runs only once.
    this.providesPresenterProvider = DoubleCheck.provider(PopularModule_ProvidesPresenterFactory.create(popularModuleParam, eventsInteractorProvider, usersInteractorProvider, filtersInteractorProvider));
  }

  private PopularFragment injectPopularFragment(PopularFragment instance) {
    PopularFragment_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
    // Unlike the presenter, these two values are fetched from the parent on every inject call, so
    // whether they are shared is up to the parent. A null return throws NullPointerException.
    PopularFragment_MembersInjector.injectReviewManager(instance, Preconditions.checkNotNullFromComponent(mainComponent.reviewManager()));
    // This users interactor comes from a separate call to mainComponent.usersInteractor(), not
    // from the one already handed to the presenter.
    PopularFragment_MembersInjector.injectUsersInteractor(instance, Preconditions.checkNotNullFromComponent(mainComponent.usersInteractor()));
    return instance;
  }

  @Override
  public void inject(PopularFragment popularFragment) {
    injectPopularFragment(popularFragment);
  }

  // Forwards each get() to the parent with no caching of its own. Being a static nested class, it
  // holds only the parent reference.
  public static final class ua_lanredor_di_main_MainComponent_eventsInteractor implements Provider<EventsInteractor> {
    private final MainComponent mainComponent;

    public ua_lanredor_di_main_MainComponent_eventsInteractor(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public EventsInteractor get() {
      return Preconditions.checkNotNullFromComponent(mainComponent.eventsInteractor());
    }
  }

  public static final class ua_lanredor_di_main_MainComponent_usersInteractor implements Provider<UsersInteractor> {
    private final MainComponent mainComponent;

    public ua_lanredor_di_main_MainComponent_usersInteractor(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public UsersInteractor get() {
      return Preconditions.checkNotNullFromComponent(mainComponent.usersInteractor());
    }
  }

  public static final class ua_lanredor_di_main_MainComponent_filtersInteractor implements Provider<FiltersInteractor> {
    private final MainComponent mainComponent;

    public ua_lanredor_di_main_MainComponent_filtersInteractor(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public FiltersInteractor get() {
      return Preconditions.checkNotNullFromComponent(mainComponent.filtersInteractor());
    }
  }

  public static final class Builder {
    private PopularModule popularModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    public PopularComponent build() {
      // The module is optional and defaults to a new PopularModule.
      if (popularModule == null) {
        this.popularModule = new PopularModule();
      }
      // Throws IllegalStateException if mainComponent(...) was never called.
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerPopularComponent(popularModule, mainComponent);
    }

    @SuppressWarnings("unchecked")
    public Builder mainComponent(MainComponent mainComponent) {
      // Rejects null immediately with NullPointerException.
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }

    public Builder popularModule(PopularModule popularModule) {
      this.popularModule = Preconditions.checkNotNull(popularModule);
      return this;
    }
  }
}
