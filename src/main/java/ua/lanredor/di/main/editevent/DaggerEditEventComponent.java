/*
 * Builds the graph that injects EditEventBottomSheetDialogFragment with its presenter. The builder
 * requires both an EditEventModule and a MainComponent, and the presenter is made from the module
 * alone with no further dependencies. The presenter is memoized, so all dialogs injected through
 * one component share one instance.
 */
package ua.lanredor.di.main.editevent;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.ui.main.dialogs.editevent.EditEventBottomSheetDialogFragment;
import ua.lanredor.ui.main.dialogs.editevent.EditEventBottomSheetDialogFragment_MembersInjector;
import ua.lanredor.ui.main.dialogs.editevent.EditEventBottomSheetDialogPresenter;

@DaggerGenerated
public final class DaggerEditEventComponent implements EditEventComponent {
  private Provider<EditEventBottomSheetDialogPresenter> providesPresenterProvider;

  private final DaggerEditEventComponent editEventComponent = this;

  private DaggerEditEventComponent(EditEventModule editEventModuleParam,
      MainComponent mainComponentParam) {

    initialize(editEventModuleParam, mainComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final EditEventModule editEventModuleParam, final MainComponent mainComponentParam) {
    // Wrapping the factory in DoubleCheck means the module's providesPresenter runs once, on the
    // first get(), and its result is reused afterwards.
    this.providesPresenterProvider = DoubleCheck.provider(EditEventModule_ProvidesPresenterFactory.create(editEventModuleParam));
  }

  @Override
  public void inject(EditEventBottomSheetDialogFragment editEventBottomSheetDialogFragment) {
    injectEditEventBottomSheetDialogFragment(editEventBottomSheetDialogFragment);
  }

  private EditEventBottomSheetDialogFragment injectEditEventBottomSheetDialogFragment(EditEventBottomSheetDialogFragment instance) {
    // Each inject call hands the fragment the same presenter, so its state carries over between
    // dialogs served by this component.
    EditEventBottomSheetDialogFragment_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private EditEventModule editEventModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    public EditEventComponent build() {
      // Neither dependency has a default, so leaving one unset makes build throw
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(editEventModule, EditEventModule.class);
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerEditEventComponent(editEventModule, mainComponent);
    }

    public Builder editEventModule(EditEventModule editEventModule) {
      // Passing null throws NullPointerException immediately.
      this.editEventModule = Preconditions.checkNotNull(editEventModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }
  }
}
