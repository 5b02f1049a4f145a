/*
 * Fans out clicks on the change-event screen to static handlers on ChangeEventFragment, one index
 * per control. The controls are the photo, the visibility radios and their notices, start and end
 * time, location, online mode and categories. Index and fragment are fixed at construction, and
 * each click passes the fragment and the clicked view to exactly one handler.
 */
package ua.lanredor.ui.main.eventcreation.change;

import android.view.View;

/** Routes clicks of the change-event screen by action index. */
public final class ChangeEventClickListener implements View.OnClickListener {
    /**
     * Valid indices run from 0 to 12. The photo controls use 0 and 3, the unlisted pair uses 1 and
     * 2, and the public pair uses 10 and 11, so related controls do not always have adjacent
     * indices.
     */
    public final int action;
    public final ChangeEventFragment fragment;

    public ChangeEventClickListener(ChangeEventFragment changeEventFragment, int i) {
        this.action = i;
        this.fragment = changeEventFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ChangeEventFragment.onChoosePhotoClicked(this.fragment, view);
                return;
            case 1:
                ChangeEventFragment.onUnlistedRadioClicked(this.fragment, view);
                return;
            case 2:
                ChangeEventFragment.onUnlistedNoticeClicked(this.fragment, view);
                return;
            case 3:
                ChangeEventFragment.onChoosePhotoButtonClicked(this.fragment, view);
                return;
            case 4:
                ChangeEventFragment.onStartTimeClicked(this.fragment, view);
                return;
            case 5:
                ChangeEventFragment.onEndTimeClicked(this.fragment, view);
                return;
            case 6:
                ChangeEventFragment.onOpenLocationPickerClicked(this.fragment, view);
                return;
            case 7:
                ChangeEventFragment.onChooseLocationClicked(this.fragment, view);
                return;
            case 8:
                ChangeEventFragment.onOnlineClicked(this.fragment, view);
                return;
            case 9:
                ChangeEventFragment.onShowMoreCategoriesClicked(this.fragment, view);
                return;
            case 10:
                ChangeEventFragment.onPublicRadioClicked(this.fragment, view);
                return;
            case 11:
                ChangeEventFragment.onPublicNoticeClicked(this.fragment, view);
                return;
            // Index 12 and any unmatched value go to onSaveTextClicked on
            // ChangeEventFragment$setUpViews$13. It is the only case whose handler lives outside
            // ChangeEventFragment, and it still receives the fragment and the view.
            default:
                ChangeEventFragment$setUpViews$13.onSaveTextClicked(this.fragment, view);
                return;
        }
    }
}
