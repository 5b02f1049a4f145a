/*
 * View binding for the capsule_btn layout, whose CardView root is itself the button and holds one
 * text view. bind needs only one lookup, for the text, and throws if it is missing.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class CapsuleBtnBinding implements ViewBinding {
    @NonNull
    public final CardView capsuleBtn;
    @NonNull
    public final TextView capsuleBtnText;
    @NonNull
    private final CardView rootView;

    private CapsuleBtnBinding(@NonNull CardView rootView, @NonNull CardView capsuleBtn, @NonNull TextView capsuleBtnText) {
        this.rootView = rootView;
        this.capsuleBtn = capsuleBtn;
        this.capsuleBtnText = capsuleBtnText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CapsuleBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CapsuleBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the CardView, then added to the parent if asked; a
        // null parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.capsule_btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CapsuleBtnBinding bind(@NonNull View rootView) {
        // The root doubles as capsuleBtn, so both fields hold the same CardView; a root of another
        // type throws ClassCastException before the text lookup.
        CardView capsuleBtn = (CardView) rootView;
        TextView capsuleBtnText = (TextView) ViewBindings.findChildViewById(rootView, R.id.capsule_btn_text);
        if (capsuleBtnText == null) {
            // The exception names the missing id's resource entry in package:type/entry form.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.capsule_btn_text)));
        }
        return new CapsuleBtnBinding(capsuleBtn, capsuleBtn, capsuleBtnText);
    }
}
