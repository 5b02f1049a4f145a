/*
 * Sends clicks on the profile share sheet to static handlers of
 * ProfileShareBottomSheetDialogFragment, passing the owner and the clicked view, with the handler
 * picked by the index fixed at construction. Codes 0 and 1 cover the more item and 2 and 3 the
 * copied link, image first and then text.
 */
package ua.lanredor.ui.main.share;

import android.view.View;

public final class ProfileShareClickListener implements View.OnClickListener {
    public final int index;
    public final ProfileShareBottomSheetDialogFragment owner;

    public ProfileShareClickListener(ProfileShareBottomSheetDialogFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                ProfileShareBottomSheetDialogFragment.onMoreImageBtnClick(owner, view);
                break;
            case 1:
                ProfileShareBottomSheetDialogFragment.onMoreTextClick(owner, view);
                break;
            case 2:
                ProfileShareBottomSheetDialogFragment.onCopyLinkImageBtnClick(owner, view);
                break;
            case 3:
                ProfileShareBottomSheetDialogFragment.onCopyLinkTextClick(owner, view);
                break;
            // Index 4 and any value outside 0 to 3 run the close handler, so an out-of-range index
            // closes rather than shares.
            default:
                ProfileShareBottomSheetDialogFragment.onCloseBtnClick(owner, view);
                break;
        }
    }
}
