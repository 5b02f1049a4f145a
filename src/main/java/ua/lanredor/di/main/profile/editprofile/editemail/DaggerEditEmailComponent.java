/*
 * Builds the object graph for the email-editing screen. It takes a UsersInteractor from a parent
 * MainComponent, has EditEmailModule turn it into an EditEmailPresenter, and sets that presenter
 * on an EditEmailFragment. Setup runs Builder, then the private constructor, then initialize,
 * which wires the providers once; later inject calls only read them. The presenter provider is
 * memoized, so every fragment injected through one component instance shares the same presenter,
 * while a new component yields a new one.
 */
package ua.lanredor.di.main.profile.editprofile.editemail;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.UsersInteractor;
import ua.lanredor.ui.main.profile.editprofile.editemail.EditEmailFragment;
import ua.lanredor.ui.main.profile.editprofile.editemail.EditEmailFragment_MembersInjector;
import ua.lanredor.ui.main.profile.editprofile.editemail.EditEmailPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerEditEmailComponent implements EditEmailComponent {
  private final DaggerEditEmailComponent editEmailComponent = this;

  // Reads through to MainComponent on each get; nothing is cached at this level.
  private Provider<UsersInteractor> usersInteractorProvider;

  private Provider<EditEmailPresenter> providesPresenterProvider;

  private DaggerEditEmailComponent(EditEmailModule editEmailModuleParam,
      MainComponent mainComponentParam) {

    initialize(editEmailModuleParam, mainComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final EditEmailModule editEmailModuleParam,
      final MainComponent mainComponentParam) {
    // This provider must be assigned before the factory below is created, because create keeps the
    // value it is given at that moment; with the two lines swapped, the factory would hold null.
    this.usersInteractorProvider = new ua_lanredor_di_main_MainComponent_usersInteractor(mainComponentParam);
    // DoubleCheck makes the factory run at most once per component, so the presenter, and the
    // interactor it received, stay fixed from the first injection on.
    this.providesPresenterProvider = DoubleCheck.provider(EditEmailModule_ProvidesPresenterFactory.create(editEmailModuleParam, usersInteractorProvider));
  }

  @Override
  public void inject(EditEmailFragment editEmailFragment) {
    injectEditEmailFragment(editEmailFragment);
  }

  // Gets the presenter from the memoized provider and stores it in the fragment; the first call
  // creates it, and later calls hand over the same object.
  private EditEmailFragment injectEditEmailFragment(EditEmailFragment instance) {
    EditEmailFragment_MembersInjector.injectEditEmailPresenter(instance, providesPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private EditEmailModule editEmailModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    /**
     * Passing null throws NullPointerException here rather than at build time.
     */
    public Builder editEmailModule(EditEmailModule editEmailModuleParam) {
      this.editEmailModule = Preconditions.checkNotNull(editEmailModuleParam);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponentParam) {
      this.mainComponent = Preconditions.checkNotNull(mainComponentParam);
      return this;
    }

    /**
     * The module may be omitted and then defaults to a new EditEmailModule, but mainComponent is
     * required: build throws IllegalStateException if it was never set.
     */
    public EditEmailComponent build() {
      if (editEmailModule == null) {
        this.editEmailModule = new EditEmailModule();
      }
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerEditEmailComponent(editEmailModule, mainComponent);
    }
  }

  public static final class ua_lanredor_di_main_MainComponent_usersInteractor implements Provider<UsersInteractor> {
    private final MainComponent mainComponent;

    public ua_lanredor_di_main_MainComponent_usersInteractor(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public UsersInteractor get() {
      // Throws NullPointerException if the parent component returns null, so a missing interactor
      // shows up when the presenter is first created.
      return Preconditions.checkNotNullFromComponent(mainComponent.usersInteractor());
    }
  }
}
