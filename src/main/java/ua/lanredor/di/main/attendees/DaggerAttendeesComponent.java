/*
 * Wires the attendees screen. A UsersInteractor is pulled from a MainComponent, fed to the
 * AttendeesModule factory, and the resulting presenter is stored into an AttendeesFragment. The
 * order is builder, then initialize, then inject; providers are set up once and reused by every
 * injection. The presenter provider is memoised with DoubleCheck, so all fragments injected
 * through one component instance share one presenter.
 */
package ua.lanredor.di.main.attendees;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.UsersInteractor;
import ua.lanredor.ui.main.attendees.AttendeesFragment;
import ua.lanredor.ui.main.attendees.AttendeesFragment_MembersInjector;
import ua.lanredor.ui.main.attendees.AttendeesPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAttendeesComponent implements AttendeesComponent {
  private final DaggerAttendeesComponent attendeesComponent = this;

  private Provider<UsersInteractor> usersInteractorProvider;

  private Provider<AttendeesPresenter> providesPresenterProvider;

  private DaggerAttendeesComponent(AttendeesModule attendeesModuleParam,
      MainComponent mainComponentParam) {

    initialize(attendeesModuleParam, mainComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AttendeesModule attendeesModuleParam,
      final MainComponent mainComponentParam) {
    // This adapter defers to MainComponent.usersInteractor() each time its get() is called, so
    // nothing is asked of the parent yet.
    this.usersInteractorProvider = new ua_lanredor_di_main_MainComponent_usersInteractor(mainComponentParam);

    // DoubleCheck builds the presenter on the first get() and returns that same instance
    // afterwards, so the interactor is fetched only once per component.
    this.providesPresenterProvider = DoubleCheck.provider(AttendeesModule_ProvidesPresenterFactory.create(attendeesModuleParam, usersInteractorProvider));

  }

  @Override
  public void inject(AttendeesFragment attendeesFragment) {
    injectAttendeesFragment(attendeesFragment);

  }

  private AttendeesFragment injectAttendeesFragment(AttendeesFragment instance) {
    AttendeesFragment_MembersInjector.injectAttendeesPresenter(instance, providesPresenterProvider.get());

    return instance;
  }

  public static final class Builder {
    private AttendeesModule attendeesModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    /**
     * Both the module and the parent component must have been set, or build throws
     * IllegalStateException rather than failing later during injection.
     */
    public AttendeesComponent build() {
      Preconditions.checkBuilderRequirement(attendeesModule, AttendeesModule.class);
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerAttendeesComponent(attendeesModule, mainComponent);
    }

    public Builder attendeesModule(AttendeesModule attendeesModule) {
      // A null argument throws NullPointerException here, at the setter, rather than being
      // reported as unset by build.
      this.attendeesModule = Preconditions.checkNotNull(attendeesModule);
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
      // Throws NullPointerException if the parent component returns null for the interactor.
      return Preconditions.checkNotNullFromComponent(mainComponent.usersInteractor());
    }
  }
}
