/*
 * View binding for the action_menu_save layout, a RelativeLayout root holding a progress bar and a
 * text view. inflate builds the view tree and bind resolves both children by id, failing with one
 * exception if either is absent.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class ActionMenuSaveBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ProgressBar saveProgressBar;
    @NonNull
    public final TextView saveText;

    private ActionMenuSaveBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar saveProgressBar, @NonNull TextView saveText) {
        this.rootView = rootView;
        this.saveProgressBar = saveProgressBar;
        this.saveText = saveText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActionMenuSaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionMenuSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root, not the parent, is what bind receives; attaching
        // afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.action_menu_save, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionMenuSaveBinding bind(@NonNull View rootView) {
        // id always holds the id currently being searched, so the shared throw below names exactly
        // the missing view; save_progress_bar is checked first, and if it is absent save_text is
        // never searched.
        int id = R.id.save_progress_bar;
        ProgressBar saveProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (saveProgressBar != null) {
            id = R.id.save_text;
            TextView saveText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (saveText != null) {
                // Fails with ClassCastException if the root is not a RelativeLayout.
                return new ActionMenuSaveBinding((RelativeLayout) rootView, saveProgressBar, saveText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
