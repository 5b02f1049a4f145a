/*
 * Wires a ComplaintFragment to its presenter using a ComplaintModule and a parent MainComponent
 * that both must be passed through the Builder. The constructor runs initialize, which wraps the
 * parent's events and users interactor accessors as providers and feeds them, with the module,
 * into the presenter factory. inject then takes the presenter from that provider and hands it to
 * the fragment's members injector. Because the factory is wrapped in DoubleCheck, one presenter is
 * built lazily on the first injection and shared by every later injection through the same
 * component instance.
 */
package ua.lanredor.di.main.complaint;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.domain.interactor.UsersInteractor;
import ua.lanredor.ui.main.complaint.ComplaintFragment;
import ua.lanredor.ui.main.complaint.ComplaintFragment_MembersInjector;
import ua.lanredor.ui.main.complaint.ComplaintPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerComplaintComponent implements ComplaintComponent {
  private final DaggerComplaintComponent complaintComponent = this;

  // Memoized by DoubleCheck, so this yields the same ComplaintPresenter on every get() for this
  // component instance; a new component gets a new presenter.
  private Provider<ComplaintPresenter> providesPresenterProvider;

  private DaggerComplaintComponent(ComplaintModule complaintModuleParam,
      MainComponent mainComponentParam) {

    initialize(complaintModuleParam, mainComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private Provider<EventsInteractor> eventsInteractorProvider;

  private Provider<UsersInteractor> usersInteractorProvider;

  @SuppressWarnings("unchecked")
  private void initialize(final ComplaintModule complaintModuleParam,
      final MainComponent mainComponentParam) {
    // The two interactor providers must be assigned before the factory is created on the next
    // lines, since create stores the provider references it is given and would otherwise keep
    // nulls.
    this.eventsInteractorProvider = new ua_lanredor_di_main_MainComponent_eventsInteractor(mainComponentParam);
    this.usersInteractorProvider = new ua_lanredor_di_main_MainComponent_usersInteractor(mainComponentParam);
    // DoubleCheck builds the presenter at most once, on the first get(), using double-checked
    // locking, so the parent component's interactor accessors are only reached at that moment and
    // not when the component is built.
    this.providesPresenterProvider = DoubleCheck.provider(ComplaintModule_ProvidesPresenterFactory.create(complaintModuleParam, eventsInteractorProvider, usersInteractorProvider));
  }

  @Override
  public void inject(ComplaintFragment complaintFragment) {
    injectComplaintFragment(complaintFragment);
  }

  private ComplaintFragment injectComplaintFragment(ComplaintFragment instance) {
    // Presenter creation is deferred to here; the first injection triggers it and later injections
    // reuse the cached instance.
    ComplaintFragment_MembersInjector.injectComplaintPresenter(instance, providesPresenterProvider.get());
    return instance;
  }

  // Each get() calls the parent component's eventsInteractor() afresh and throws a
  // NullPointerException if it returns null; any reuse of the interactor depends on how the parent
  // provides it.
  public static final class ua_lanredor_di_main_MainComponent_eventsInteractor implements Provider<EventsInteractor> {
    private final MainComponent mainComponent;

    public ua_lanredor_di_main_MainComponent_eventsInteractor(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public EventsInteractor get() {
      return Preconditions.checkNotNullFromComponent(mainComponent.eventsInteractor());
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

  // Both the module and the parent component are required; build() rejects a builder missing
  // either one.
  public static final class Builder {
    private ComplaintModule complaintModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    public Builder complaintModule(ComplaintModule complaintModule) {
      // A null argument fails here with a NullPointerException rather than later in build().
      this.complaintModule = Preconditions.checkNotNull(complaintModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }

    public ComplaintComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the missing class when its
      // setter was never called.
      Preconditions.checkBuilderRequirement(complaintModule, ComplaintModule.class);
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerComplaintComponent(complaintModule, mainComponent);
    }
  }
}
