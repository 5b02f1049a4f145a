/*
 * Wires the edit-profile screen. The Builder takes an EditProfileModule and a MainComponent, and
 * initialize turns them into providers once, at construction. Three nested adapters fetch
 * UsersInteractor, CitiesInteractor and FilesInteractor from MainComponent. These feed the module
 * factory for EditProfilePresenter, which is memoized with DoubleCheck. inject sets that single
 * presenter on each EditProfileFragment it receives.
 */
package ua.lanredor.di.main.profile.editprofile;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.CitiesInteractor;
import ua.lanredor.domain.interactor.FilesInteractor;
import ua.lanredor.domain.interactor.UsersInteractor;
import ua.lanredor.ui.main.profile.editprofile.EditProfileFragment;
import ua.lanredor.ui.main.profile.editprofile.EditProfileFragment_MembersInjector;
import ua.lanredor.ui.main.profile.editprofile.EditProfilePresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerEditProfileComponent implements EditProfileComponent {
  private final DaggerEditProfileComponent editProfileComponent = this;

  private Provider<UsersInteractor> usersInteractorProvider;

  private Provider<CitiesInteractor> citiesInteractorProvider;

  private Provider<FilesInteractor> filesInteractorProvider;

  private Provider<EditProfilePresenter> providesPresenterProvider;

  private DaggerEditProfileComponent(EditProfileModule editProfileModuleParam,
      MainComponent mainComponentParam) {
    initialize(editProfileModuleParam, mainComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final EditProfileModule editProfileModuleParam,
      final MainComponent mainComponentParam) {
    // All three adapters must exist before the presenter factory below, which captures them by
    // reference. Each adapter repeats its MainComponent lookup on every get.
    this.usersInteractorProvider = new ua_lanredor_di_main_MainComponent_usersInteractor(mainComponentParam);
    this.citiesInteractorProvider = new ua_lanredor_di_main_MainComponent_citiesInteractor(mainComponentParam);
    this.filesInteractorProvider = new ua_lanredor_di_main_MainComponent_filesInteractor(mainComponentParam);
    // The factory takes the providers in users, cities, files order, matching its parameters.
    // DoubleCheck makes the presenter a per-component singleton: it is built on first use and
    // reused afterwards.
    this.providesPresenterProvider = DoubleCheck.provider(EditProfileModule_ProvidesPresenterFactory.create(editProfileModuleParam, usersInteractorProvider, citiesInteractorProvider, filesInteractorProvider));

  }

  @Override
  public void inject(EditProfileFragment fragment) {
    injectEditProfileFragment(fragment);
  }

  private EditProfileFragment injectEditProfileFragment(EditProfileFragment instance) {
    // The first injection builds the presenter and performs all three interactor lookups. Later
    // injections reuse that presenter.
    EditProfileFragment_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private EditProfileModule editProfileModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    public Builder editProfileModule(EditProfileModule editProfileModule) {
      this.editProfileModule = Preconditions.checkNotNull(editProfileModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }

    public EditProfileComponent build() {
      // build throws IllegalStateException, naming the class, when either the module or the main
      // component was never supplied; null arguments to the setters fail earlier, in checkNotNull.
      Preconditions.checkBuilderRequirement(editProfileModule, EditProfileModule.class);
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerEditProfileComponent(editProfileModule, mainComponent);
    }
  }

  public static final class ua_lanredor_di_main_MainComponent_filesInteractor implements Provider<FilesInteractor> {
    private final MainComponent mainComponent;

    public ua_lanredor_di_main_MainComponent_filesInteractor(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public FilesInteractor get() {
      // Throws on a null from MainComponent.filesInteractor, so the failure shows up at presenter
      // creation.
      return Preconditions.checkNotNullFromComponent(mainComponent.filesInteractor());
    }
  }

  public static final class ua_lanredor_di_main_MainComponent_citiesInteractor implements Provider<CitiesInteractor> {
    private final MainComponent mainComponent;

    public ua_lanredor_di_main_MainComponent_citiesInteractor(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public CitiesInteractor get() {
      // Same fail-fast null check, applied to MainComponent.citiesInteractor.
      return Preconditions.checkNotNullFromComponent(mainComponent.citiesInteractor());
    }
  }

  public static final class ua_lanredor_di_main_MainComponent_usersInteractor implements Provider<UsersInteractor> {
    private final MainComponent mainComponent;

    public ua_lanredor_di_main_MainComponent_usersInteractor(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public UsersInteractor get() {
      // Same pattern for UsersInteractor; no caching at this level.
      return Preconditions.checkNotNullFromComponent(mainComponent.usersInteractor());
    }
  }
}
