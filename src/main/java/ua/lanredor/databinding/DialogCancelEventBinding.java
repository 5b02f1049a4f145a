/*
 * View binding for the dialog_cancel_event layout: a CardView root with a buttons wrapper, cancel
 * and OK button texts, notice and title texts and a progress bar. inflate creates the tree and
 * bind resolves the six children by id, stopping at the first one missing. Its ids match those
 * DialogCameraPermissionBinding looks up, plus the cancel button and progress bar; because every
 * lookup searches only the given root, the shared ids do not clash.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class DialogCancelEventBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout notificationExplanationBtnsWrapper;
    @NonNull
    public final TextView notificationExplanationCancelBtn;
    @NonNull
    public final TextView notificationExplanationDialogNotice;
    @NonNull
    public final TextView notificationExplanationDialogTitle;
    @NonNull
    public final TextView notificationExplanationOkBtn;
    @NonNull
    public final ProgressBar notificationExplanationProgressBar;
    /**
     * Returned by getRoot; bind casts the passed root to CardView, so another root type fails
     * there.
     */
    @NonNull
    private final CardView rootView;

    private DialogCancelEventBinding(@NonNull CardView rootView, @NonNull ConstraintLayout notificationExplanationBtnsWrapper, @NonNull TextView notificationExplanationCancelBtn, @NonNull TextView notificationExplanationDialogNotice, @NonNull TextView notificationExplanationDialogTitle, @NonNull TextView notificationExplanationOkBtn, @NonNull ProgressBar notificationExplanationProgressBar) {
        this.rootView = rootView;
        this.notificationExplanationBtnsWrapper = notificationExplanationBtnsWrapper;
        this.notificationExplanationCancelBtn = notificationExplanationCancelBtn;
        this.notificationExplanationDialogNotice = notificationExplanationDialogNotice;
        this.notificationExplanationDialogTitle = notificationExplanationDialogTitle;
        this.notificationExplanationOkBtn = notificationExplanationOkBtn;
        this.notificationExplanationProgressBar = notificationExplanationProgressBar;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogCancelEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCancelEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root, not the parent, goes to bind; attachToParent
        // true with a null parent throws NullPointerException when adding.
        View root = inflater.inflate(R.layout.dialog_cancel_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCancelEventBinding bind(@NonNull View rootView) {
        // id is reassigned before each of the six lookups, in the order wrapper, cancel, notice,
        // title, OK, progress bar. Example: with the cancel button missing, id is
        // notification_explanation_cancel_btn at the throw and the remaining four are never
        // searched.
        int id = R.id.notification_explanation_btns_wrapper;
        ConstraintLayout notificationExplanationBtnsWrapper = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (notificationExplanationBtnsWrapper != null) {
            id = R.id.notification_explanation_cancel_btn;
            TextView notificationExplanationCancelBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (notificationExplanationCancelBtn != null) {
                id = R.id.notification_explanation_dialog_notice;
                TextView notificationExplanationDialogNotice = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (notificationExplanationDialogNotice != null) {
                    id = R.id.notification_explanation_dialog_title;
                    TextView notificationExplanationDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (notificationExplanationDialogTitle != null) {
                        id = R.id.notification_explanation_ok_btn;
                        TextView notificationExplanationOkBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (notificationExplanationOkBtn != null) {
                            id = R.id.notification_explanation_progress_bar;
                            // The progress bar is looked up last; a view with this id that is not
                            // a ProgressBar throws ClassCastException, since only null is checked.
                            ProgressBar notificationExplanationProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                            if (notificationExplanationProgressBar != null) {
                                // Reached only when all six children are found; the binding holds
                                // the found views directly.
                                return new DialogCancelEventBinding((CardView) rootView, notificationExplanationBtnsWrapper, notificationExplanationCancelBtn, notificationExplanationDialogNotice, notificationExplanationDialogTitle, notificationExplanationOkBtn, notificationExplanationProgressBar);
                            }
                        }
                    }
                }
            }
        }
        // Also reached for a missing first view, since id starts at the wrapper's id;
        // getResourceName supplies the readable package:type/entry name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
