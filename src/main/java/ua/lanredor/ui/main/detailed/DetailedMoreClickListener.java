/*
 * Routes a click to one of five static handlers that each take only a no-argument callback and the
 * clicked view; the index fixed at construction selects the handler.
 */
package ua.lanredor.ui.main.detailed;

import android.view.View;

import kotlin.jvm.functions.Function0;

import ua.lanredor.ui.main.eventcreation.lastpositions.RecyclerLastPositionsAdapter;
import ua.lanredor.utils.views.ExploreBar;

final public class DetailedMoreClickListener implements View.OnClickListener {
    final public Function0 callback;

    // Selects which handler onClick dispatches to.
    final public int index;

    public DetailedMoreClickListener(Function0 callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    final public void onClick(View v) {
        // Indices 2 and up all reach ExploreBar: 2 the search button, 3 the city search, and any
        // other value, including negatives, the search title.
        switch (index) {
            case 0:
                RecyclerOrganizerEventsPreviewAdapter.OrganizerEventsPreviewMoreViewHolder.onShowMoreCardClick(callback, v);
                break;
            case 1:
                RecyclerLastPositionsAdapter.LastPositionPickOnMapViewHolder.onPickOnMapClick(callback, v);
                break;
            case 2:
                ExploreBar.onSearchButtonClicked(callback, v);
                break;
            case 3:
                ExploreBar.onCitySearchClicked(callback, v);
                break;
            default:
                ExploreBar.onSearchTitleClicked(callback, v);
                break;
        }
    }
}
