/*
 * Builds the injector for ContactUsBottomSheetDialogFragment. The builder takes an optional
 * ContactUsModule and a required MainComponent. The constructor wraps the module's presenter
 * factory in DoubleCheck. Each inject call sets the dialog fragment's presenter from that
 * provider, so all dialogs injected through one component instance share the presenter created on
 * the first call.
 */
package ua.lanredor.di.main.profile.settings.contactus;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.ui.main.dialogs.contactus.ContactUsBottomSheetDialogFragment;
import ua.lanredor.ui.main.dialogs.contactus.ContactUsBottomSheetDialogFragment_MembersInjector;
import ua.lanredor.ui.main.dialogs.contactus.ContactUsBottomSheetDialogPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerContactUsComponent implements ContactUsComponent {
  private final DaggerContactUsComponent contactUsComponent = this;

  private Provider<ContactUsBottomSheetDialogPresenter> providesPresenterProvider;

  private DaggerContactUsComponent(ContactUsModule contactUsModuleParam,
      MainComponent mainComponentParam) {
    initialize(contactUsModuleParam, mainComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ContactUsModule contactUsModuleParam,
      final MainComponent mainComponentParam) {
    // Wrapping the factory in DoubleCheck makes the first presenter the only one this component
    // ever hands out. Later get calls return that stored instance.
    this.providesPresenterProvider = DoubleCheck.provider(ContactUsModule_ProvidesPresenterFactory.create(contactUsModuleParam));
  }

  @Override
  public void inject(ContactUsBottomSheetDialogFragment contactUsBottomSheetDialogFragment) {
    injectContactUsBottomSheetDialogFragment(contactUsBottomSheetDialogFragment);
  }

  private ContactUsBottomSheetDialogFragment injectContactUsBottomSheetDialogFragment(
      ContactUsBottomSheetDialogFragment instance) {
    // The provider is read on every injection, but after the first call it returns the cached
    // presenter instead of calling the module.
    ContactUsBottomSheetDialogFragment_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ContactUsModule contactUsModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    public Builder contactUsModule(ContactUsModule contactUsModule) {
      // A null module is rejected here with a NullPointerException. Leaving this setter uncalled
      // is allowed, because build supplies a default.
      this.contactUsModule = Preconditions.checkNotNull(contactUsModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }

    public ContactUsComponent build() {
      // When no module was set, build creates a new ContactUsModule. A missing MainComponent still
      // makes the following check throw IllegalStateException.
      if (contactUsModule == null) {
        this.contactUsModule = new ContactUsModule();
      }
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerContactUsComponent(contactUsModule, mainComponent);
    }
  }
}
