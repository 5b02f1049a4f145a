/*
 * Wires the phone-number verification screen. From a parent MainComponent it takes the Application
 * and the UsersInteractor. It passes the Application to NumberVerificationModule to make an
 * SmsRetrieverClient and the interactor to make a NumberVerificationPresenter, then sets both on a
 * NumberVerificationFragment. Builder collects the module and parent, the constructor runs
 * initialize once, and each later inject only reads the finished providers. The client and
 * presenter providers are both memoized, so all fragments injected through one component instance
 * receive the same two objects; a new component builds new ones.
 */
package ua.lanredor.di.main.profile.editprofile.numberverification;

import android.app.Application;

import com.google.android.gms.auth.api.phone.SmsRetrieverClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.UsersInteractor;
import ua.lanredor.ui.main.profile.editprofile.numberverification.NumberVerificationFragment;
import ua.lanredor.ui.main.profile.editprofile.numberverification.NumberVerificationFragment_MembersInjector;
import ua.lanredor.ui.main.profile.editprofile.numberverification.NumberVerificationPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNumberVerificationComponent implements NumberVerificationComponent {
  private final DaggerNumberVerificationComponent numberVerificationComponent = this;

  // Calls MainComponent.application() on every get, with no caching at this level.
  private Provider<Application> applicationProvider;

  private Provider<SmsRetrieverClient> providesSmsRetrieverProvider;

  private Provider<UsersInteractor> usersInteractorProvider;

  private Provider<NumberVerificationPresenter> providesPresenterProvider;

  private DaggerNumberVerificationComponent(NumberVerificationModule numberVerificationModuleParam,
      MainComponent mainComponentParam) {

    initialize(numberVerificationModuleParam, mainComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final NumberVerificationModule numberVerificationModuleParam,
      final MainComponent mainComponentParam) {
    // Each source provider is assigned before the factory that consumes it, because create keeps
    // the value it is given at that moment; moving a line below its consumer would hand that
    // factory null.
    this.applicationProvider = new ua_lanredor_di_main_MainComponent_application(mainComponentParam);
    // Memoized: the module's providesSmsRetriever runs once, on the first injection, with the
    // Application fetched at that time.
    this.providesSmsRetrieverProvider = DoubleCheck.provider(NumberVerificationModule_ProvidesSmsRetrieverFactory.create(numberVerificationModuleParam, applicationProvider));
    this.usersInteractorProvider = new ua_lanredor_di_main_MainComponent_usersInteractor(mainComponentParam);
    this.providesPresenterProvider = DoubleCheck.provider(NumberVerificationModule_ProvidesPresenterFactory.create(numberVerificationModuleParam, usersInteractorProvider));
  }

  @Override
  public void inject(NumberVerificationFragment numberVerificationFragment) {
    injectNumberVerificationFragment(numberVerificationFragment);
  }

  // Sets the SmsRetrieverClient before the presenter; the first call creates both, and later calls
  // reuse them.
  private NumberVerificationFragment injectNumberVerificationFragment(
      NumberVerificationFragment instance) {
    NumberVerificationFragment_MembersInjector.injectSmsRetriever(instance, providesSmsRetrieverProvider.get());
    NumberVerificationFragment_MembersInjector.injectNumberVerificationPresenter(instance, providesPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private NumberVerificationModule numberVerificationModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    public Builder numberVerificationModule(NumberVerificationModule numberVerificationModuleParam) {
      this.numberVerificationModule = Preconditions.checkNotNull(numberVerificationModuleParam);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponentParam) {
      this.mainComponent = Preconditions.checkNotNull(mainComponentParam);
      return this;
    }

    /**
     * Without an explicit module a new NumberVerificationModule is made, but a missing
     * mainComponent makes build throw IllegalStateException.
     */
    public NumberVerificationComponent build() {
      if (numberVerificationModule == null) {
        this.numberVerificationModule = new NumberVerificationModule();
      }
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerNumberVerificationComponent(numberVerificationModule, mainComponent);
    }
  }

  public static final class ua_lanredor_di_main_MainComponent_application implements Provider<Application> {
    private final MainComponent mainComponent;

    public ua_lanredor_di_main_MainComponent_application(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public Application get() {
      // Throws NullPointerException if the parent returns no Application; this is raised when the
      // retriever client is first built.
      return Preconditions.checkNotNullFromComponent(mainComponent.application());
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
