/*
 * Wires the image step of event creation. EventsInteractor and FilesInteractor come from a parent
 * MainComponent and are used to build one CreateEventImagePresenter, which is written into a
 * CreateEventImageFragment. The Builder collects the module and the parent component, build
 * constructs the component, and the constructor runs initialize once to set up the provider chain.
 * After that, inject may be called any number of times: the presenter is created on the first call
 * and reused after.
 */
package ua.lanredor.di.main.eventcreation.image;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.domain.interactor.FilesInteractor;
import ua.lanredor.ui.main.eventcreation.image.CreateEventImageFragment;
import ua.lanredor.ui.main.eventcreation.image.CreateEventImageFragment_MembersInjector;
import ua.lanredor.ui.main.eventcreation.image.CreateEventImagePresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCreateEventImageComponent implements CreateEventImageComponent {
  private Provider<EventsInteractor> eventsInteractorProvider;

  private Provider<FilesInteractor> filesInteractorProvider;

  private Provider<CreateEventImagePresenter> providesPresenterProvider;

  private final DaggerCreateEventImageComponent createEventImageComponent = this;

  private DaggerCreateEventImageComponent(CreateEventImageModule createEventImageModuleParam,
      MainComponent mainComponentParam) {
    initialize(createEventImageModuleParam, mainComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CreateEventImageModule createEventImageModuleParam,
      final MainComponent mainComponentParam) {
    // These adapters do not cache, so each get asks mainComponent again. They are only read when
    // the presenter is first built.
    this.eventsInteractorProvider = new ua_lanredor_di_main_MainComponent_eventsInteractor(mainComponentParam);
    this.filesInteractorProvider = new ua_lanredor_di_main_MainComponent_filesInteractor(mainComponentParam);
    // DoubleCheck memoizes the factory, so the presenter is built on the first get and every later
    // get on this component returns that same instance, even across threads. Two fragments
    // injected by one component therefore share a presenter.
    this.providesPresenterProvider = DoubleCheck.provider(CreateEventImageModule_ProvidesPresenterFactory.create(createEventImageModuleParam, eventsInteractorProvider, filesInteractorProvider));
  }

  @Override
  public void inject(CreateEventImageFragment fragment) {
    injectCreateEventImageFragment(fragment);
  }

  private CreateEventImageFragment injectCreateEventImageFragment(
      CreateEventImageFragment instance) {
    // Calling get here is what triggers presenter creation on the first injection, and through it
    // the calls to mainComponent.
    CreateEventImageFragment_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
    return instance;
  }

  public static final class ua_lanredor_di_main_MainComponent_eventsInteractor implements Provider<EventsInteractor> {
    private final MainComponent mainComponent;

    public ua_lanredor_di_main_MainComponent_eventsInteractor(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public EventsInteractor get() {
      // Throws NullPointerException if MainComponent hands back null for this interactor.
      return Preconditions.checkNotNullFromComponent(mainComponent.eventsInteractor());
    }
  }

  public static final class ua_lanredor_di_main_MainComponent_filesInteractor implements Provider<FilesInteractor> {
    private final MainComponent mainComponent;

    public ua_lanredor_di_main_MainComponent_filesInteractor(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public FilesInteractor get() {
      return Preconditions.checkNotNullFromComponent(mainComponent.filesInteractor());
    }
  }

  public static final class Builder {
    private CreateEventImageModule createEventImageModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    public Builder createEventImageModule(CreateEventImageModule createEventImageModule) {
      this.createEventImageModule = Preconditions.checkNotNull(createEventImageModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }

    public CreateEventImageComponent build() {
      // The module is optional: when none was passed, build uses a default one made with its
      // no-argument constructor.
      if (createEventImageModule == null) {
        this.createEventImageModule = new CreateEventImageModule();
      }
      // The parent component has no default, so build throws IllegalStateException if
      // mainComponent was never called.
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerCreateEventImageComponent(createEventImageModule, mainComponent);
    }
  }
}
