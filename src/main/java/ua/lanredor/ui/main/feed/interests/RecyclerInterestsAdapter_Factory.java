/*
 * Builds RecyclerInterestsAdapter for Dagger from two providers: a DiffUtil.ItemCallback for
 * EventItem and a two-argument callback taking an EventItem and an ImageView. Each get call pulls
 * one value from each provider and passes them to newInstance, which calls the adapter constructor
 * in the same order.
 */
package ua.lanredor.ui.main.feed.interests;

import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ua.lanredor.entity.response.events.EventItem;

@DaggerGenerated
public final class RecyclerInterestsAdapter_Factory implements Factory<RecyclerInterestsAdapter> {
  /**
   * RecyclerView's DiffUtil uses an ItemCallback to decide whether two EventItem entries are the
   * same item and whether their contents match.
   */
  private final Provider<DiffUtil.ItemCallback<EventItem>> diffCallbackProvider;

  /**
   * The callback returns Unit, so it yields no value; the wildcards admit functions declared on
   * supertypes of EventItem or ImageView.
   */
  private final Provider<Function2<? super EventItem, ? super ImageView, Unit>> eventClickedProvider;

  public RecyclerInterestsAdapter_Factory(Provider<DiffUtil.ItemCallback<EventItem>> diffCallbackProvider,
      Provider<Function2<? super EventItem, ? super ImageView, Unit>> eventClickedProvider) {
    this.diffCallbackProvider = diffCallbackProvider;
    this.eventClickedProvider = eventClickedProvider;
  }

  @Override
  public RecyclerInterestsAdapter get() {
    return newInstance(diffCallbackProvider.get(), eventClickedProvider.get());
  }

  public static RecyclerInterestsAdapter_Factory create(
      Provider<DiffUtil.ItemCallback<EventItem>> diffCallbackProvider,
      Provider<Function2<? super EventItem, ? super ImageView, Unit>> eventClickedProvider) {
    return new RecyclerInterestsAdapter_Factory(diffCallbackProvider, eventClickedProvider);
  }

  public static RecyclerInterestsAdapter newInstance(DiffUtil.ItemCallback<EventItem> diffCallback,
      Function2<? super EventItem, ? super ImageView, Unit> eventClicked) {
    return new RecyclerInterestsAdapter(diffCallback, eventClicked);
  }
}
