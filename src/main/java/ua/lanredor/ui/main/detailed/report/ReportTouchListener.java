/*
 * Touch listener shared by two fragment types. Index 0 sends events to ReportPreviewFragment's
 * web-view handler, and any other index sends them to EventLocationPickerFragment's map handler.
 * The handler's boolean is returned as the touch-consumed flag.
 */
package ua.lanredor.ui.main.detailed.report;

import android.view.MotionEvent;
import android.view.View;

import ua.lanredor.base.BaseMvpFragment;
import ua.lanredor.ui.main.eventcreation.locationpicker.EventLocationPickerFragment;

/** Shared touch listener; the action index selects which fragment type handles the event. */
public final class ReportTouchListener implements View.OnTouchListener {
    public final int action;
    public final BaseMvpFragment fragment;

    public ReportTouchListener(BaseMvpFragment baseMvpFragment, int i) {
        this.action = i;
        this.fragment = baseMvpFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The fragment is cast to the type the index expects, so pairing an index with the other
        // fragment type throws ClassCastException on the first touch.
        switch (this.action) {
            case 0:
                return ReportPreviewFragment.onWebViewTouch((ReportPreviewFragment) this.fragment, view, motionEvent);
            default:
                return EventLocationPickerFragment.onTransparentMapTouch((EventLocationPickerFragment) this.fragment, view, motionEvent);
        }
    }
}
