/*
 * Forwards clicks to three static handlers on RecyclerPriceAdapter.PriceViewHolder, handing each
 * the stored callback, SavingPrice and PopupWindow together with the clicked view; the id set at
 * construction picks the handler.
 */
package ua.lanredor.ui.main.eventcreation.price.paid;

import android.view.View;
import android.widget.PopupWindow;

import kotlin.jvm.functions.Function1;

import ua.lanredor.entity.request.events.SavingPrice;

public final class PaidPriceClickListener implements android.view.View.OnClickListener {
    // Selects which popup menu handler this listener forwards to
    public final int id;
    public final Function1 function;
    public final SavingPrice price;
    public final PopupWindow window;

    /**
     * All three values are captured once and passed unchanged, so every click works on the same
     * price and window the instance was built with.
     */
    public PaidPriceClickListener(Function1 function, SavingPrice price, PopupWindow window, int id) {
        this.id = id;
        this.function = function;
        this.price = price;
        this.window = window;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // Id 0 selects onEditMenuClick$lambda$0 and 1 selects onDuplicateMenuClick$lambda$1; any
        // other id selects onDeleteMenuClick$lambda$2.
        switch (this.id) {
            case 0:
                RecyclerPriceAdapter.PriceViewHolder.onEditMenuClick$lambda$0(this.function, this.price, this.window, it);
                return;
            case 1:
                RecyclerPriceAdapter.PriceViewHolder.onDuplicateMenuClick$lambda$1(this.function, this.price, this.window, it);
                return;
            default:
                RecyclerPriceAdapter.PriceViewHolder.onDeleteMenuClick$lambda$2(this.function, this.price, this.window, it);
                return;
        }
    }
}
