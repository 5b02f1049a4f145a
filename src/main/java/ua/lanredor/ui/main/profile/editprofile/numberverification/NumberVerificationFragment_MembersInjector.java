/*
 * Injects two fields of a NumberVerificationFragment: the Play services SmsRetrieverClient and its
 * presenter. injectMembers fetches each value from its own provider and passes it to a static
 * setter that assigns the field. The constructor and create only store the two providers, so
 * neither dependency is resolved until injectMembers runs. Each injection calls both providers
 * again.
 */
package ua.lanredor.ui.main.profile.editprofile.numberverification;

import com.google.android.gms.auth.api.phone.SmsRetrieverClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class NumberVerificationFragment_MembersInjector implements MembersInjector<NumberVerificationFragment> {
  /**
   * Source of the SMS retriever client. It is read once per injectMembers call.
   */
  private final Provider<SmsRetrieverClient> smsRetrieverProvider;

  /**
   * Source of the fragment's presenter. It is read after the SMS client.
   */
  private final Provider<NumberVerificationPresenter> numberVerificationPresenterProvider;

  public NumberVerificationFragment_MembersInjector(
      Provider<SmsRetrieverClient> smsRetrieverProvider,
      Provider<NumberVerificationPresenter> numberVerificationPresenterProvider) {
    this.smsRetrieverProvider = smsRetrieverProvider;
    this.numberVerificationPresenterProvider = numberVerificationPresenterProvider;
  }

  public static MembersInjector<NumberVerificationFragment> create(
      Provider<SmsRetrieverClient> smsRetrieverProvider,
      Provider<NumberVerificationPresenter> numberVerificationPresenterProvider) {
    return new NumberVerificationFragment_MembersInjector(smsRetrieverProvider, numberVerificationPresenterProvider);
  }

  @Override
  public void injectMembers(NumberVerificationFragment instance) {
    // The client is fetched and assigned before the presenter. If the presenter provider throws,
    // the client field stays set and the presenter field is left unchanged.
    injectSmsRetriever(instance, smsRetrieverProvider.get());
    injectNumberVerificationPresenter(instance, numberVerificationPresenterProvider.get());
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.profile.editprofile.numberverification.NumberVerificationFragment.smsRetriever")
  public static void injectSmsRetriever(NumberVerificationFragment instance,
      SmsRetrieverClient smsRetriever) {
    // Writes the fragment's field directly, so it must be reachable from this package. Any earlier
    // value is overwritten.
    instance.smsRetriever = smsRetriever;
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.profile.editprofile.numberverification.NumberVerificationFragment.numberVerificationPresenter")
  public static void injectNumberVerificationPresenter(NumberVerificationFragment instance,
      NumberVerificationPresenter numberVerificationPresenter) {
    // Same direct assignment as the client setter. It can also be called alone with an already
    // built presenter.
    instance.numberVerificationPresenter = numberVerificationPresenter;
  }
}
