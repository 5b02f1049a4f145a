/*
 * Builds the injector for NotificationsFragment. The builder requires both a NotificationsModule
 * and a MainComponent. Initialize connects a provider that reads UsersInteractor from the
 * MainComponent to the module's presenter factory, and wraps the result in DoubleCheck. Inject
 * assigns the fragment's presenter from that cached provider. The MainComponent is queried for the
 * interactor only once, when the first presenter is built, and that presenter is shared by all
 * later injections.
 */
package ua.lanredor.di.main.profile.settings.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.UsersInteractor;
import ua.lanredor.ui.main.profile.settings.notifications.NotificationsFragment;
import ua.lanredor.ui.main.profile.settings.notifications.NotificationsFragment_MembersInjector;
import ua.lanredor.ui.main.profile.settings.notifications.NotificationsPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNotificationsComponent implements NotificationsComponent {
  private final DaggerNotificationsComponent notificationsComponent = this;

  private Provider<UsersInteractor> usersInteractorProvider;

  private Provider<NotificationsPresenter> providesPresenterProvider;

  private DaggerNotificationsComponent(NotificationsModule notificationsModuleParam,
      MainComponent mainComponentParam) {
    initialize(notificationsModuleParam, mainComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final NotificationsModule notificationsModuleParam,
      final MainComponent mainComponentParam) {
    // The adapter stores only a reference to the MainComponent. Its usersInteractor method is not
    // called until the presenter factory first runs.
    this.usersInteractorProvider = new ua_lanredor_di_main_MainComponent_usersInteractor(mainComponentParam);
    // This step depends on the previous line, because the factory keeps the provider it is given.
    // If this ran first, the factory would hold a null provider and fail when first asked for a
    // presenter.
    this.providesPresenterProvider = DoubleCheck.provider(NotificationsModule_ProvidesPresenterFactory.create(notificationsModuleParam, usersInteractorProvider));
  }

  @Override
  public void inject(NotificationsFragment notificationsFragment) {
    injectNotificationsFragment(notificationsFragment);
  }

  private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
    // The first injection builds the presenter through the interactor lookup and the module call.
    // Every later injection receives that same presenter from the cache.
    NotificationsFragment_MembersInjector.injectNotificationsPresenter(instance, providesPresenterProvider.get());
    return instance;
  }

  public static final class ua_lanredor_di_main_MainComponent_usersInteractor implements Provider<UsersInteractor> {
    private final MainComponent mainComponent;

    public ua_lanredor_di_main_MainComponent_usersInteractor(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public UsersInteractor get() {
      // A null UsersInteractor from the MainComponent is turned into a NullPointerException here.
      return Preconditions.checkNotNullFromComponent(mainComponent.usersInteractor());
    }
  }

  public static final class Builder {
    private NotificationsModule notificationsModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    public Builder notificationsModule(NotificationsModule notificationsModule) {
      this.notificationsModule = Preconditions.checkNotNull(notificationsModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }

    public NotificationsComponent build() {
      // No default NotificationsModule is created. If the setter was not called, build throws
      // IllegalStateException before any component exists.
      Preconditions.checkBuilderRequirement(notificationsModule, NotificationsModule.class);
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerNotificationsComponent(notificationsModule, mainComponent);
    }
  }
}
