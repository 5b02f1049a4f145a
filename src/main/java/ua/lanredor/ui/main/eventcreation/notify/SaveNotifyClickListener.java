/*
 * Sends clicks to three static handlers on SaveNotifyBottomSheetDialogFragment, each called with
 * the stored fragment and the clicked view; the id fixed at construction selects the handler.
 */
package ua.lanredor.ui.main.eventcreation.notify;

import android.view.View;

public final class SaveNotifyClickListener implements android.view.View.OnClickListener {
    // Selects which handler of the fragment this listener forwards to
    public final int id;
    public final SaveNotifyBottomSheetDialogFragment fragment;

    public SaveNotifyClickListener(SaveNotifyBottomSheetDialogFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0 and 1 pick onViewCreated$lambda$0 and onViewCreated$lambda$1; every other id, such
        // as 2 or -1, falls to onViewCreated$lambda$2.
        switch (this.id) {
            case 0:
                SaveNotifyBottomSheetDialogFragment.onViewCreated$lambda$0(this.fragment, view);
                return;
            case 1:
                SaveNotifyBottomSheetDialogFragment.onViewCreated$lambda$1(this.fragment, view);
                return;
            default:
                SaveNotifyBottomSheetDialogFragment.onViewCreated$lambda$2(this.fragment, view);
                return;
        }
    }
}
