/*
 * Produces RecyclerAttendeesAdapter instances from three providers: a UsersDiffItemCallback, an
 * organizer id string and a click callback. get fetches one value from each provider per call, in
 * argument order, and forwards them to newInstance. newInstance is the only place the adapter
 * constructor is invoked.
 */
package ua.lanredor.ui.main.attendees;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecyclerAttendeesAdapter_Factory implements Factory<RecyclerAttendeesAdapter> {
  private final Provider<UsersDiffItemCallback> diffCallbackProvider;

  private final Provider<String> organizerIdProvider;

  // The callback returns Kotlin's Unit, so it is called only for its effect. The wildcard lets any
  // function that accepts a String, or a supertype of String, be supplied.
  private final Provider<Function1<? super String, Unit>> userClickedProvider;

  public RecyclerAttendeesAdapter_Factory(Provider<UsersDiffItemCallback> diffCallbackProvider,
      Provider<String> organizerIdProvider,
      Provider<Function1<? super String, Unit>> userClickedProvider) {
    this.diffCallbackProvider = diffCallbackProvider;
    this.organizerIdProvider = organizerIdProvider;
    this.userClickedProvider = userClickedProvider;
  }

  @Override
  public RecyclerAttendeesAdapter get() {
    return newInstance(diffCallbackProvider.get(), organizerIdProvider.get(), userClickedProvider.get());
  }

  public static RecyclerAttendeesAdapter_Factory create(
      Provider<UsersDiffItemCallback> diffCallbackProvider,
      Provider<String> organizerIdProvider,
      Provider<Function1<? super String, Unit>> userClickedProvider) {
    // Same result as calling the constructor; the static form gives callers one entry point that
    // returns this concrete factory type.
    return new RecyclerAttendeesAdapter_Factory(diffCallbackProvider, organizerIdProvider, userClickedProvider);
  }

  public static RecyclerAttendeesAdapter newInstance(UsersDiffItemCallback diffCallback,
      String organizerId, Function1<? super String, Unit> userClicked) {
    return new RecyclerAttendeesAdapter(diffCallback, organizerId, userClicked);
  }
}
