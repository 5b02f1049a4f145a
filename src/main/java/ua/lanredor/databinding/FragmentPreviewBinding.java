/*
 * Exposes four views of the preview screen, a Button, a TextView, a TabLayout and a ViewPager2, as
 * typed fields on a ConstraintLayout root. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks each id up in order and either builds the binding from all four or
 * throws naming the first missing one.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ua.lanredor.R;

public final class FragmentPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button previewEnterBtn;

  @NonNull
  public final TextView previewSkip;

  @NonNull
  public final TabLayout previewTabLayout;

  @NonNull
  public final ViewPager2 previewViewPager;

  private FragmentPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button previewEnterBtn, @NonNull TextView previewSkip,
      @NonNull TabLayout previewTabLayout, @NonNull ViewPager2 previewViewPager) {
    this.rootView = rootView;
    this.previewEnterBtn = previewEnterBtn;
    this.previewSkip = previewSkip;
    this.previewTabLayout = previewTabLayout;
    this.previewViewPager = previewViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the result is always the layout root, with parent used only for
   * layout params. The root is attached afterwards only when attachToParent is set.
   */
  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.preview_enter_btn;
      Button previewEnterBtn = ViewBindings.findChildViewById(rootView, id);
      if (previewEnterBtn == null) {
        break missingId;
      }

      id = R.id.preview_skip;
      TextView previewSkip = ViewBindings.findChildViewById(rootView, id);
      if (previewSkip == null) {
        break missingId;
      }

      id = R.id.preview_tab_layout;
      TabLayout previewTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewTabLayout == null) {
        break missingId;
      }

      id = R.id.preview_view_pager;
      ViewPager2 previewViewPager = ViewBindings.findChildViewById(rootView, id);
      if (previewViewPager == null) {
        break missingId;
      }

      // Only reached once all four lookups are non-null; the cast fails with ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FragmentPreviewBinding((ConstraintLayout) rootView, previewEnterBtn, previewSkip,
          previewTabLayout, previewViewPager);
    }
    // getResourceName turns the int id into its package:type/entry name. Example: if only
    // preview_view_pager is missing, the message ends in id/preview_view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
