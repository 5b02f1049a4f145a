/*
 * Fills in the injected members of a BlinkFirebaseMessagingService using objects taken from an
 * AppComponent. A caller gets a Builder, supplies the AppComponent, calls build(), and then passes
 * each service instance to inject(), which hands the AppComponent's usersInteractor() to the
 * service's members injector.
 */
package ua.lanredor.di.firebasefcm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ua.lanredor.di.AppComponent;
import ua.lanredor.messagingservice.BlinkFirebaseMessagingService;
import ua.lanredor.messagingservice.BlinkFirebaseMessagingService_MembersInjector;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerFirebaseFCMServiceComponent implements FirebaseFCMServiceComponent {
  private final AppComponent appComponent;

  private final DaggerFirebaseFCMServiceComponent firebaseFCMServiceComponent = this;

  private DaggerFirebaseFCMServiceComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private BlinkFirebaseMessagingService injectBlinkFirebaseMessagingService(
      BlinkFirebaseMessagingService instance) {
    // usersInteractor() is requested from the AppComponent on every inject call and is not cached
    // here; a null result throws NullPointerException before the setter runs.
    BlinkFirebaseMessagingService_MembersInjector.injectSetUsersInteractor(instance, Preconditions.checkNotNullFromComponent(appComponent.usersInteractor()));
    return instance;
  }

  @Override
  public void inject(BlinkFirebaseMessagingService blinkFirebaseMessagingService) {
    injectBlinkFirebaseMessagingService(blinkFirebaseMessagingService);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    @Deprecated
    public Builder firebaseFCMServiceModule(FirebaseFCMServiceModule firebaseFCMServiceModule) {
      Preconditions.checkNotNull(firebaseFCMServiceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException here at once, rather than later at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FirebaseFCMServiceComponent build() {
      // Throws IllegalStateException when appComponent(...) was never called; the AppComponent is
      // the only input this builder requires.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFirebaseFCMServiceComponent(appComponent);
    }
  }
}
