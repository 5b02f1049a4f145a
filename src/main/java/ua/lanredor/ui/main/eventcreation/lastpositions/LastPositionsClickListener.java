/*
 * Forwards clicks on list rows to static handlers on view holders of two adapters: id 0 goes to
 * RecyclerLastPositionsAdapter, the other ids to RecyclerEventsCitySearchAdapter. Each instance
 * captures a callback and a PositionItem, and the chosen handler receives both along with the
 * clicked view.
 */
package ua.lanredor.ui.main.eventcreation.lastpositions;

import android.view.View;

import kotlin.jvm.functions.Function1;

import ua.lanredor.entity.response.events.PositionItem;
import ua.lanredor.ui.main.search.city.RecyclerEventsCitySearchAdapter;

public final class LastPositionsClickListener implements android.view.View.OnClickListener {
    // Selects which view holder handler this listener forwards to
    public final int id;
    public final Function1 function;
    public final PositionItem item;

    /**
     * The callback and item are stored once here and passed unchanged on every click, so an
     * instance always reports the item it was built with.
     */
    public LastPositionsClickListener(Function1 function, PositionItem item, int id) {
        this.id = id;
        this.function = function;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // Ids 0, 1 and 2 are matched; any other value reaches the EventsCitySearchViewHolder
        // handler.
        switch (this.id) {
            case 0:
                RecyclerLastPositionsAdapter.LastPositionViewHolder.onPositionClick$lambda$0(this.function, this.item, it);
                return;
            case 1:
                RecyclerEventsCitySearchAdapter.EventsCitySearchCurrentChoiceViewHolder.handleClick$lambda$5(this.function, this.item, it);
                return;
            case 2:
                RecyclerEventsCitySearchAdapter.EventsCitySearchCurrentPositionViewHolder.handleClick$lambda$2(this.function, this.item, it);
                return;
            default:
                RecyclerEventsCitySearchAdapter.EventsCitySearchViewHolder.handleClick$lambda$7(this.function, this.item, it);
                return;
        }
    }
}
