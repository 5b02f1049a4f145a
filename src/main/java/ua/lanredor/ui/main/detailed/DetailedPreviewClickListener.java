/*
 * Routes a join or interest button click to a static view-holder handler, handing it the holder,
 * EventItem, two strings and two two-argument callbacks captured at construction plus the clicked
 * view. The index fixed at construction selects the handler and decides which view-holder type the
 * stored holder is cast to.
 */
package ua.lanredor.ui.main.detailed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

import ua.lanredor.entity.response.events.EventItem;
import ua.lanredor.ui.main.map.MapRecyclerAdapter;

final public class DetailedPreviewClickListener implements View.OnClickListener {
    final public RecyclerView.ViewHolder holder;

    final public EventItem item;

    final public String first;

    final public String second;

    final public Function2 primaryCallback;

    final public Function2 secondaryCallback;

    // Selects which view holder handler onClick dispatches to.
    final public int index;

    public DetailedPreviewClickListener(RecyclerView.ViewHolder holder, EventItem item, String first, String second, Function2 primaryCallback, Function2 secondaryCallback, int index) {
        this.index = index;
        this.holder = holder;
        this.item = item;
        this.first = first;
        this.second = second;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
    }

    @Override
    final public void onClick(View v) {
        // Only 0 treats holder as an organizer preview holder; any other index casts it to a map
        // holder, so the holder type passed to the constructor must match the index or the click
        // throws ClassCastException.
        switch (index) {
            case 0:
                RecyclerOrganizerEventsPreviewAdapter.OrganizerEventPreviewViewHolder.onJoinButtonClick(
                    (RecyclerOrganizerEventsPreviewAdapter.OrganizerEventPreviewViewHolder) holder,
                    item, first, second, primaryCallback, secondaryCallback, v
                );
                break;
            default:
                MapRecyclerAdapter.MapViewHolder.onInterestButtonClicked(
                    (MapRecyclerAdapter.MapViewHolder) holder,
                    item, first, second, primaryCallback, secondaryCallback, v
                );
                break;
        }
    }
}
