/*
 * Wires the policies screen. Builder collects a PoliciesModule and a MainComponent, and initialize
 * links a UsersInteractor provider from the parent to the module's presenter factory. inject then
 * sets a PoliciesFragment's presenter. The presenter provider is wrapped in DoubleCheck, so one
 * component instance builds one PoliciesPresenter and gives it to every fragment it injects.
 */
package ua.lanredor.di.main.profile.settings.policies;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.UsersInteractor;
import ua.lanredor.ui.main.profile.settings.policies.PoliciesFragment;
import ua.lanredor.ui.main.profile.settings.policies.PoliciesFragment_MembersInjector;
import ua.lanredor.ui.main.profile.settings.policies.PoliciesPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPoliciesComponent implements PoliciesComponent {
  private final DaggerPoliciesComponent policiesComponent = this;

  private Provider<UsersInteractor> usersInteractorProvider;

  private Provider<PoliciesPresenter> providesPresenterProvider;

  private DaggerPoliciesComponent(PoliciesModule policiesModuleParam,
      MainComponent mainComponentParam) {

    initialize(policiesModuleParam, mainComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PoliciesModule policiesModuleParam,
      final MainComponent mainComponentParam) {
    this.usersInteractorProvider = new ua_lanredor_di_main_MainComponent_usersInteractor(mainComponentParam);
    // Must follow the line above, because the factory stores the provider field's current value.
    // DoubleCheck makes the first get() the only call into the module.
    this.providesPresenterProvider = DoubleCheck.provider(PoliciesModule_ProvidesPresenterFactory.create(policiesModuleParam, usersInteractorProvider));
  }

  @Override
  public void inject(PoliciesFragment policiesFragment) {
    injectPoliciesFragment(policiesFragment);
  }

  private PoliciesFragment injectPoliciesFragment(PoliciesFragment instance) {
    // Reading the presenter here triggers the parent's usersInteractor() only on the first
    // injection.
    PoliciesFragment_MembersInjector.injectPoliciesPresenter(instance, providesPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PoliciesModule policiesModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    public PoliciesComponent build() {
      // Unlike the password component, no default module is created. Both the module and the
      // parent must be set, or build throws IllegalStateException.
      Preconditions.checkBuilderRequirement(policiesModule, PoliciesModule.class);
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerPoliciesComponent(policiesModule, mainComponent);
    }

    public Builder policiesModule(PoliciesModule policiesModule) {
      // Rejects null at once with NullPointerException, so the builder never stores a null module.
      this.policiesModule = Preconditions.checkNotNull(policiesModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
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
      return Preconditions.checkNotNullFromComponent(mainComponent.usersInteractor());
    }
  }
}
