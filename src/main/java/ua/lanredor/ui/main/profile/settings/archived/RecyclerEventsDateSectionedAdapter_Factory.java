/*
 * Builds RecyclerEventsDateSectionedAdapter objects from a diff callback and a click handler that
 * takes an EventItem and an ImageView. get() resolves both providers and passes them to
 * newInstance, which runs the adapter constructor, so each get() yields a separate adapter.
 */
package ua.lanredor.ui.main.profile.settings.archived;

import android.widget.ImageView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ua.lanredor.entity.response.events.EventItem;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecyclerEventsDateSectionedAdapter_Factory implements Factory<RecyclerEventsDateSectionedAdapter> {
  private final Provider<EventsDiffItemCallback> diffCallbackProvider;

  // The handler is a Kotlin two-argument function that returns Unit, so a Kotlin lambda of type
  // (EventItem, ImageView) -> Unit fits it.
  private final Provider<Function2<? super EventItem, ? super ImageView, Unit>> eventClickedProvider;

  public RecyclerEventsDateSectionedAdapter_Factory(
      Provider<EventsDiffItemCallback> diffCallbackProvider,
      Provider<Function2<? super EventItem, ? super ImageView, Unit>> eventClickedProvider) {
    this.diffCallbackProvider = diffCallbackProvider;
    this.eventClickedProvider = eventClickedProvider;
  }

  @Override
  public RecyclerEventsDateSectionedAdapter get() {
    return newInstance(diffCallbackProvider.get(), eventClickedProvider.get());
  }

  public static RecyclerEventsDateSectionedAdapter_Factory create(
      Provider<EventsDiffItemCallback> diffCallbackProvider,
      Provider<Function2<? super EventItem, ? super ImageView, Unit>> eventClickedProvider) {
    return new RecyclerEventsDateSectionedAdapter_Factory(diffCallbackProvider, eventClickedProvider);
  }

  public static RecyclerEventsDateSectionedAdapter newInstance(
      EventsDiffItemCallback diffCallback,
      Function2<? super EventItem, ? super ImageView, Unit> eventClicked) {
    // Argument order follows the adapter constructor, with the diff callback first and the click
    // handler second.
    return new RecyclerEventsDateSectionedAdapter(diffCallback, eventClicked);
  }
}
