/*
 * Builds the object graph that gives a UsersSearchFragment its presenter. A Builder collects a
 * required MainComponent and an optional UsersSearchModule, and the constructor wires the
 * providers once in initialize. inject then sets the fragment's presenter. The UsersInteractor is
 * pulled from the MainComponent through an adapter provider, and DoubleCheck makes the presenter a
 * single instance per component, shared by all inject calls on it.
 */
package ua.lanredor.di.main.search.users;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.UsersInteractor;
import ua.lanredor.ui.main.search.users.UsersSearchFragment;
import ua.lanredor.ui.main.search.users.UsersSearchFragment_MembersInjector;
import ua.lanredor.ui.main.search.users.UsersSearchPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerUsersSearchComponent implements UsersSearchComponent {
  private final DaggerUsersSearchComponent usersSearchComponent = this;

  private Provider<UsersInteractor> usersInteractorProvider;

  private Provider<UsersSearchPresenter> providesPresenterProvider;

  private DaggerUsersSearchComponent(UsersSearchModule usersSearchModuleParam,
      MainComponent mainComponent) {

    initialize(usersSearchModuleParam, mainComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final UsersSearchModule usersSearchModuleParam,
      final MainComponent mainComponent) {
    // The adapter only stores mainComponent; usersInteractor() runs when the presenter is first
    // created.
    this.usersInteractorProvider = new ua_lanredor_di_main_MainComponent_usersInteractor(mainComponent);
    // DoubleCheck keeps the first presenter, so injecting two fragments through one component
    // gives both the same presenter object.
    this.providesPresenterProvider = DoubleCheck.provider(UsersSearchModule_ProvidesPresenterFactory.create(usersSearchModuleParam, usersInteractorProvider));
  }

  @Override
  public void inject(UsersSearchFragment fragment) {
    injectUsersSearchFragment(fragment);
  }

  private UsersSearchFragment injectUsersSearchFragment(UsersSearchFragment instance) {
    // The first call here triggers module.providesPresenter and the interactor lookup; later calls
    // return the cached presenter.
    UsersSearchFragment_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MainComponent mainComponent;

    private UsersSearchModule usersSearchModule;

    private Builder() {
    }

    public UsersSearchComponent build() {
      // Without an explicit module a default UsersSearchModule is used. MainComponent has no
      // default, so leaving it unset makes build throw.
      if (usersSearchModule == null) {
        this.usersSearchModule = new UsersSearchModule();
      }
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerUsersSearchComponent(usersSearchModule, mainComponent);
    }

    public Builder mainComponent(MainComponent mainComponent) {
      // A null argument is rejected immediately, before build is reached.
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }

    public Builder usersSearchModule(UsersSearchModule usersSearchModule) {
      this.usersSearchModule = Preconditions.checkNotNull(usersSearchModule);
      return this;
    }
  }

  public static final class ua_lanredor_di_main_MainComponent_usersInteractor implements Provider<UsersInteractor> {
    private final MainComponent mainComponent;

    public ua_lanredor_di_main_MainComponent_usersInteractor(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public UsersInteractor get() {
      // A null returned by MainComponent.usersInteractor() causes an exception rather than a null
      // dependency.
      return Preconditions.checkNotNullFromComponent(mainComponent.usersInteractor());
    }
  }
}
