/*
 * View binding for the dialog_camera_permission layout: a CardView root with a buttons wrapper, a
 * notice text, a title text and an OK button text. inflate creates the tree and bind resolves the
 * four children by id, stopping at the first missing one so the exception names it. Nothing is
 * cached between calls; each bind returns a new instance.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class DialogCameraPermissionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout notificationExplanationBtnsWrapper;
    @NonNull
    public final TextView notificationExplanationDialogNotice;
    @NonNull
    public final TextView notificationExplanationDialogTitle;
    @NonNull
    public final TextView notificationExplanationOkBtn;
    /**
     * The CardView root returned by getRoot; unlike CapsuleBtnBinding, it is not also exposed as a
     * public field.
     */
    @NonNull
    private final CardView rootView;

    private DialogCameraPermissionBinding(@NonNull CardView rootView, @NonNull ConstraintLayout notificationExplanationBtnsWrapper, @NonNull TextView notificationExplanationDialogNotice, @NonNull TextView notificationExplanationDialogTitle, @NonNull TextView notificationExplanationOkBtn) {
        this.rootView = rootView;
        this.notificationExplanationBtnsWrapper = notificationExplanationBtnsWrapper;
        this.notificationExplanationDialogNotice = notificationExplanationDialogNotice;
        this.notificationExplanationDialogTitle = notificationExplanationDialogTitle;
        this.notificationExplanationOkBtn = notificationExplanationOkBtn;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogCameraPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCameraPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the layout root; if attachToParent is true the root
        // is added afterwards, which throws NullPointerException for a null parent.
        View root = inflater.inflate(R.layout.dialog_camera_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCameraPermissionBinding bind(@NonNull View rootView) {
        // id tracks the view being searched: buttons wrapper, notice, title, then OK button.
        // Example: if the title is missing, id holds notification_explanation_dialog_title at the
        // throw and the OK button is never looked up.
        int id = R.id.notification_explanation_btns_wrapper;
        ConstraintLayout notificationExplanationBtnsWrapper = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (notificationExplanationBtnsWrapper != null) {
            id = R.id.notification_explanation_dialog_notice;
            TextView notificationExplanationDialogNotice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (notificationExplanationDialogNotice != null) {
                id = R.id.notification_explanation_dialog_title;
                TextView notificationExplanationDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (notificationExplanationDialogTitle != null) {
                    id = R.id.notification_explanation_ok_btn;
                    TextView notificationExplanationOkBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (notificationExplanationOkBtn != null) {
                        // Only reached when all four children exist; a root that is not a CardView
                        // throws ClassCastException here.
                        return new DialogCameraPermissionBinding((CardView) rootView, notificationExplanationBtnsWrapper, notificationExplanationDialogNotice, notificationExplanationDialogTitle, notificationExplanationOkBtn);
                    }
                }
            }
        }
        // getResourceName makes the message show the id's package:type/entry name rather than the
        // raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
