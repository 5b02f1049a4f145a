/*
 * Builds RecyclerFollowingInfoAdapter instances for Dagger. get() pulls a UsersDiffItemCallback
 * and a click handler from their providers and passes both to newInstance, which runs the
 * constructor. Each get() yields a new adapter, so two callers never share one adapter through
 * this factory.
 */
package ua.lanredor.ui.main.profile.followinginfo.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.lanredor.ui.main.attendees.UsersDiffItemCallback;

@DaggerGenerated
public final class RecyclerFollowingInfoAdapter_Factory implements Factory<RecyclerFollowingInfoAdapter> {
  /**
   * Supplies the UsersDiffItemCallback handed to the adapter's constructor.
   */
  private final Provider<UsersDiffItemCallback> diffCallbackProvider;

  /**
   * Click handler typed as Function1 returning Kotlin Unit, which is how a Kotlin (String) -> Unit
   * lambda appears in Java. The handler receives a String argument.
   */
  private final Provider<Function1<? super String, Unit>> userClickedProvider;

  public RecyclerFollowingInfoAdapter_Factory(Provider<UsersDiffItemCallback> diffCallbackProvider,
      Provider<Function1<? super String, Unit>> userClickedProvider) {
    this.diffCallbackProvider = diffCallbackProvider;
    this.userClickedProvider = userClickedProvider;
  }

  @Override
  public RecyclerFollowingInfoAdapter get() {
    // The diff callback is read first and the click handler second, matching the constructor's
    // argument order.
    return newInstance(diffCallbackProvider.get(), userClickedProvider.get());
  }

  public static RecyclerFollowingInfoAdapter_Factory create(
      Provider<UsersDiffItemCallback> diffCallbackProvider,
      Provider<Function1<? super String, Unit>> userClickedProvider) {
    return new RecyclerFollowingInfoAdapter_Factory(diffCallbackProvider, userClickedProvider);
  }

  /**
   * Static path that builds an adapter from values the caller already holds.
   */
  public static RecyclerFollowingInfoAdapter newInstance(UsersDiffItemCallback diffCallback,
      Function1<? super String, Unit> userClicked) {
    return new RecyclerFollowingInfoAdapter(diffCallback, userClicked);
  }
}
