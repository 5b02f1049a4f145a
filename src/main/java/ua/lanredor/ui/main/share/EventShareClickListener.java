/*
 * Routes clicks on the event share sheet's items to static handlers of
 * EventShareBottomSheetDialogFragment, each given the owner and the clicked view. The index set at
 * construction selects the handler, so one class serves all fifteen branches. Image and text codes
 * do not follow one fixed order: WhatsApp uses 1 for image and 2 for text, while Telegram uses 3
 * for text and 4 for image.
 */
package ua.lanredor.ui.main.share;

import android.view.View;

public final class EventShareClickListener implements View.OnClickListener {
    public final int index;
    public final EventShareBottomSheetDialogFragment owner;

    public EventShareClickListener(EventShareBottomSheetDialogFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Code pairs by item: 0 and 6 cover the more item, 7 and 8 the copied link, 9 and 10 the
        // registration copy, 11 and 12 Instagram, and 13 with the default Facebook.
        switch (index) {
            case 0:
                EventShareBottomSheetDialogFragment.moreImageClicked(owner, view);
                break;
            case 1:
                EventShareBottomSheetDialogFragment.whatsAppImageClicked(owner, view);
                break;
            case 2:
                EventShareBottomSheetDialogFragment.whatsAppTextClicked(owner, view);
                break;
            case 3:
                EventShareBottomSheetDialogFragment.telegramTextClicked(owner, view);
                break;
            case 4:
                EventShareBottomSheetDialogFragment.telegramImageClicked(owner, view);
                break;
            case 5:
                EventShareBottomSheetDialogFragment.closeButtonClicked(owner, view);
                break;
            case 6:
                EventShareBottomSheetDialogFragment.moreTextClicked(owner, view);
                break;
            case 7:
                EventShareBottomSheetDialogFragment.copyLinkTextClicked(owner, view);
                break;
            case 8:
                EventShareBottomSheetDialogFragment.copyLinkImageClicked(owner, view);
                break;
            case 9:
                EventShareBottomSheetDialogFragment.copyRegistrationTextClicked(owner, view);
                break;
            case 10:
                EventShareBottomSheetDialogFragment.copyRegistrationImageClicked(owner, view);
                break;
            case 11:
                EventShareBottomSheetDialogFragment.instagramImageClicked(owner, view);
                break;
            case 12:
                EventShareBottomSheetDialogFragment.instagramTextClicked(owner, view);
                break;
            case 13:
                EventShareBottomSheetDialogFragment.facebookTextClicked(owner, view);
                break;
            // Index 14 and any unlisted value, negative ones included, run the Facebook image
            // handler; so index 20 acts like 14.
            default:
                EventShareBottomSheetDialogFragment.facebookImageClicked(owner, view);
                break;
        }
    }
}
