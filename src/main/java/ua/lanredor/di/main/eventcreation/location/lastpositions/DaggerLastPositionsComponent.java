/*
 * Wires the last-positions screen. LocationInteractor is taken from a parent MainComponent and
 * passed through LastPositionsModule to build one LastPositionsPresenter, which is set on each
 * LastPositionsFragment given to inject. Unlike the image and location components, both the module
 * and the parent must be given to the Builder before build, because neither has a default. The
 * constructor runs initialize to set up the providers, and the presenter is created on the first
 * injection and then reused.
 */
package ua.lanredor.di.main.eventcreation.location.lastpositions;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.LocationInteractor;
import ua.lanredor.ui.main.eventcreation.location.lastpositions.LastPositionsFragment;
import ua.lanredor.ui.main.eventcreation.location.lastpositions.LastPositionsFragment_MembersInjector;
import ua.lanredor.ui.main.eventcreation.location.lastpositions.LastPositionsPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerLastPositionsComponent implements LastPositionsComponent {
  private Provider<LocationInteractor> locationInteractorProvider;

  private Provider<LastPositionsPresenter> providesPresenterProvider;

  private final DaggerLastPositionsComponent lastPositionsComponent = this;

  private DaggerLastPositionsComponent(LastPositionsModule lastPositionsModuleParam,
      MainComponent mainComponentParam) {
    initialize(lastPositionsModuleParam, mainComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final LastPositionsModule lastPositionsModuleParam,
      final MainComponent mainComponentParam) {
    this.locationInteractorProvider = new ua_lanredor_di_main_MainComponent_locationInteractor(mainComponentParam);
    // DoubleCheck memoizes the factory, so this component hands the same presenter to every
    // fragment it injects, regardless of thread.
    this.providesPresenterProvider = DoubleCheck.provider(LastPositionsModule_ProvidesPresenterFactory.create(lastPositionsModuleParam, locationInteractorProvider));
  }

  @Override
  public void inject(LastPositionsFragment fragment) {
    injectLastPositionsFragment(fragment);
  }

  private LastPositionsFragment injectLastPositionsFragment(LastPositionsFragment instance) {
    // The first call builds the presenter, which fetches LocationInteractor from mainComponent.
    // Later calls reuse it.
    LastPositionsFragment_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
    return instance;
  }

  public static final class ua_lanredor_di_main_MainComponent_locationInteractor implements Provider<LocationInteractor> {
    private final MainComponent mainComponent;

    public ua_lanredor_di_main_MainComponent_locationInteractor(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public LocationInteractor get() {
      // Throws NullPointerException if MainComponent returns null for the location interactor.
      return Preconditions.checkNotNullFromComponent(mainComponent.locationInteractor());
    }
  }

  public static final class Builder {
    private LastPositionsModule lastPositionsModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    public Builder lastPositionsModule(LastPositionsModule lastPositionsModule) {
      this.lastPositionsModule = Preconditions.checkNotNull(lastPositionsModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }

    public LastPositionsComponent build() {
      // Throws IllegalStateException when lastPositionsModule was never called. Unlike the image
      // and location builders, there is no fallback instance here.
      Preconditions.checkBuilderRequirement(lastPositionsModule, LastPositionsModule.class);
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerLastPositionsComponent(lastPositionsModule, mainComponent);
    }
  }
}
