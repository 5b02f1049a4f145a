/*
 * Builds the object graph that gives a NotReceivedEmailDialog its presenter. The builder takes an
 * optional module and a required MainComponent. The constructor then wraps the module's presenter
 * factory in a caching provider. Each inject call hands the dialog the presenter from that
 * provider, so every dialog injected through one component instance gets the same presenter
 * object.
 */
package ua.lanredor.di.main.notreceivedemail;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.lanredor.di.main.MainComponent;
import ua.lanredor.ui.main.dialogs.notreceivedemail.NotReceivedEmailDialog;
import ua.lanredor.ui.main.dialogs.notreceivedemail.NotReceivedEmailDialog_MembersInjector;
import ua.lanredor.ui.main.dialogs.notreceivedemail.NotReceivedEmailPresenter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNotReceivedEmailComponent implements NotReceivedEmailComponent {
  private Provider<NotReceivedEmailPresenter> providesPresenterProvider;

  private final DaggerNotReceivedEmailComponent notReceivedEmailComponent = this;

  private DaggerNotReceivedEmailComponent(NotReceivedEmailModule notReceivedEmailModuleParam,
      MainComponent mainComponentParam) {

    initialize(notReceivedEmailModuleParam, mainComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final NotReceivedEmailModule notReceivedEmailModuleParam,
      final MainComponent mainComponentParam) {
    // DoubleCheck makes module.providesPresenter() run only on the first get(). Later calls,
    // including calls from other threads, return that same instance for as long as this component
    // lives.
    this.providesPresenterProvider = DoubleCheck.provider(NotReceivedEmailModule_ProvidesPresenterFactory.create(notReceivedEmailModuleParam));
  }

  private NotReceivedEmailDialog injectNotReceivedEmailDialog(NotReceivedEmailDialog instance) {
    // The presenter is resolved here, not in the constructor, so the module method is first called
    // when the first dialog is injected.
    NotReceivedEmailDialog_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(NotReceivedEmailDialog notReceivedEmailDialog) {
    injectNotReceivedEmailDialog(notReceivedEmailDialog);
  }

  // Setters may be called in any order and more than once, and the last value wins. Each build()
  // returns a separate component with its own cached presenter.
  public static final class Builder {
    private NotReceivedEmailModule notReceivedEmailModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    public NotReceivedEmailComponent build() {
      // The module is optional: if no setter call supplied one, a fresh default instance is used.
      if (notReceivedEmailModule == null) {
        this.notReceivedEmailModule = new NotReceivedEmailModule();
      }
      // The parent has no default, so build() throws IllegalStateException if mainComponent(...)
      // was never called.
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerNotReceivedEmailComponent(notReceivedEmailModule, mainComponent);
    }

    @SuppressWarnings("unchecked")
    public Builder mainComponent(MainComponent mainComponent) {
      // A null argument fails here with NullPointerException, so the field is either unset or
      // non-null.
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }

    public Builder notReceivedEmailModule(NotReceivedEmailModule notReceivedEmailModule) {
      this.notReceivedEmailModule = Preconditions.checkNotNull(notReceivedEmailModule);
      return this;
    }
  }
}
