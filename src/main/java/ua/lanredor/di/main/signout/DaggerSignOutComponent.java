/*
 * Builds the object graph for the sign-out dialog. A Builder collects a required MainComponent and
 * an optional SignOutModule, and build() passes both to the private constructor. initialize() then
 * wraps the module's presenter factory in a DoubleCheck, so the presenter is made at most once per
 * component. Each inject(SignOutDialog) call writes that shared presenter into the dialog through
 * SignOutDialog_MembersInjector.
 */
package ua.lanredor.di.main.signout;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.ui.main.dialogs.signout.SignOutDialog;
import ua.lanredor.ui.main.dialogs.signout.SignOutDialog_MembersInjector;
import ua.lanredor.ui.main.dialogs.signout.SignOutPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSignOutComponent implements SignOutComponent {
  private Provider<SignOutPresenter> providesPresenterProvider;

  private final DaggerSignOutComponent signOutComponent = this;

  private DaggerSignOutComponent(SignOutModule signOutModuleParam,
      MainComponent mainComponentParam) {

    initialize(signOutModuleParam, mainComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SignOutModule signOutModuleParam,
      final MainComponent mainComponentParam) {
    // DoubleCheck memoizes the first get(). Two dialogs injected from one component receive the
    // same SignOutPresenter, while a second component builds its own.
    this.providesPresenterProvider = DoubleCheck.provider(SignOutModule_ProvidesPresenterFactory.create(signOutModuleParam));
  }

  private SignOutDialog injectSignOutDialog(SignOutDialog instance) {
    SignOutDialog_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SignOutDialog signOutDialog) {
    injectSignOutDialog(signOutDialog);
  }

  public static final class Builder {
    private SignOutModule signOutModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    public SignOutComponent build() {
      // A missing module is not an error; build() creates a default SignOutModule instead.
      if (signOutModule == null) {
        this.signOutModule = new SignOutModule();
      }
      // MainComponent has no default, so build() throws IllegalStateException if
      // mainComponent(...) was never called.
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerSignOutComponent(signOutModule, mainComponent);
    }

    public Builder signOutModule(SignOutModule signOutModule) {
      // Passing null throws NullPointerException here; it is not read as a request for the default
      // module.
      this.signOutModule = Preconditions.checkNotNull(signOutModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }
  }
}
