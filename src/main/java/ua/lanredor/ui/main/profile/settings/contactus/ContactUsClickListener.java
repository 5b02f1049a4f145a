/*
 * Lets one listener class serve every tappable item of ContactUsBottomSheetDialogFragment. The
 * index given at construction selects a static handler, which receives the owner and the clicked
 * view. Even codes 0 to 6 route image clicks and odd codes 1 to 7 route text clicks, in pairs per
 * channel: Telegram, WhatsApp, Facebook, then email.
 */
package ua.lanredor.ui.main.profile.settings.contactus;

import android.view.View;

public final class ContactUsClickListener implements View.OnClickListener {
    public final int index;
    public final ContactUsBottomSheetDialogFragment owner;

    public ContactUsClickListener(ContactUsBottomSheetDialogFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                ContactUsBottomSheetDialogFragment.onTelegramImageClick(owner, view);
                break;
            case 1:
                ContactUsBottomSheetDialogFragment.onTelegramTextClick(owner, view);
                break;
            case 2:
                ContactUsBottomSheetDialogFragment.onWhatsAppImageClick(owner, view);
                break;
            case 3:
                ContactUsBottomSheetDialogFragment.onWhatsAppTextClick(owner, view);
                break;
            case 4:
                ContactUsBottomSheetDialogFragment.onFacebookImageClick(owner, view);
                break;
            case 5:
                ContactUsBottomSheetDialogFragment.onFacebookTextClick(owner, view);
                break;
            case 6:
                ContactUsBottomSheetDialogFragment.onEmailImageClick(owner, view);
                break;
            case 7:
                ContactUsBottomSheetDialogFragment.onEmailTextClick(owner, view);
                break;
            // Index 8 and any value outside 0 to 7 run the close handler, so a wrong index reaches
            // it instead of doing nothing.
            default:
                ContactUsBottomSheetDialogFragment.onCloseClick(owner, view);
                break;
        }
    }
}
