/*
 * Routes a click on an event card to one of six static handlers across several adapters,
 * forwarding the stored EventItem and clicked view together with a callback and target whose real
 * types depend on the index. Callback and target are kept as the general Function and Object types
 * and each branch casts them back, so a caller must pair the index with matching values at
 * construction.
 */
package ua.lanredor.ui.main.detailed;

import android.view.View;
import android.widget.PopupWindow;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.lanredor.entity.response.events.EventItem;
import ua.lanredor.ui.main.feed.interests.InterestsViewHolder;
import ua.lanredor.ui.main.map.MapRecyclerAdapter;
import ua.lanredor.ui.main.popular.RecyclerPopularAdapter;
import ua.lanredor.ui.main.profile.settings.archived.RecyclerEventsDateSectionedAdapter;

final public class DetailedEventClickListener implements View.OnClickListener {
    // A Function1 or Function2 depending on index.
    final public Function callback;

    final public EventItem event;

    // The view holder or popup window passed to the handler, depending on index.
    final public Object target;

    // Selects which handler onClick dispatches to.
    final public int index;

    public DetailedEventClickListener(Function callback, EventItem event, Object target, int index) {
        this.index = index;
        this.callback = callback;
        this.event = event;
        this.target = target;
    }

    @Override
    final public void onClick(View v) {
        // Every branch except 3 casts the callback to Function2 and the target to a view holder;
        // index 3, the complaint item, takes a Function1 and a PopupWindow instead. A mismatched
        // pair surfaces only on click, as a ClassCastException, and any index outside 0 to 4 is
        // handled as an archived-events holder.
        switch (index) {
            case 0:
                RecyclerOrganizerEventsPreviewAdapter.OrganizerEventPreviewViewHolder.onEventCardClick(
                    (Function2) callback,
                    event,
                    (RecyclerOrganizerEventsPreviewAdapter.OrganizerEventPreviewViewHolder) target,
                    v
                );
                break;
            case 1:
                InterestsViewHolder.bindEventClick(
                    (Function2) callback,
                    event,
                    (InterestsViewHolder) target,
                    v
                );
                break;
            case 2:
                MapRecyclerAdapter.MapViewHolder.onEventClicked(
                    (Function2) callback,
                    event,
                    (MapRecyclerAdapter.MapViewHolder) target,
                    v
                );
                break;
            case 3:
                // The only branch taking a one-argument callback, so a Function2 passed with index
                // 3 throws here.
                RecyclerPopularAdapter.PopularViewHolder.onComplaintItemClick(
                    (Function1) callback,
                    event,
                    (PopupWindow) target,
                    v
                );
                break;
            case 4:
                RecyclerPopularAdapter.PopularViewHolder.onEventImageClick(
                    (Function2) callback,
                    event,
                    (RecyclerPopularAdapter.PopularViewHolder) target,
                    v
                );
                break;
            default:
                RecyclerEventsDateSectionedAdapter.EventViewHolder.handleEventClick(
                    (Function2) callback,
                    event,
                    (RecyclerEventsDateSectionedAdapter.EventViewHolder) target,
                    v
                );
                break;
        }
    }
}
