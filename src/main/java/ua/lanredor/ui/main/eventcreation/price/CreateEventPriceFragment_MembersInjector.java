/*
 * Writes a presenter into a price fragment: injectMembers takes one presenter from the stored
 * provider and passes it to injectPresenter, which assigns the fragment's presenter field, so
 * whatever the provider returns, null included, is stored as is.
 */
package ua.lanredor.ui.main.eventcreation.price;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CreateEventPriceFragment_MembersInjector implements MembersInjector<CreateEventPriceFragment> {
  private final Provider<CreateEventPricePresenter> presenterProvider;

  public CreateEventPriceFragment_MembersInjector(
      Provider<CreateEventPricePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateEventPriceFragment> create(
      Provider<CreateEventPricePresenter> presenterProvider) {
    return new CreateEventPriceFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateEventPriceFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation names the fragment field this method assigns; the direct assignment requires
   * that field to be visible within this package.
   */
  @InjectedFieldSignature("ua.lanredor.ui.main.eventcreation.price.CreateEventPriceFragment.presenter")
  public static void injectPresenter(
      CreateEventPriceFragment instance, CreateEventPricePresenter presenter) {
    instance.presenter = presenter;
  }
}
