/*
 * Binds the event location picker layout, whose root is a NestedScrollView, to typed references
 * for its map container, search bar, save button and related views. inflate and bind follow the
 * same path as the edit-profile binding: inflate without attaching, optionally add the root to the
 * parent, then check each ID in turn and throw naming the first missing one. The nestedScrollView
 * reference is not looked up as a child; it is taken by casting the root itself, so it and getRoot
 * return the same object.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class FragmentEventLocationPickerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView locationPickerMarker;

  /**
   * Holds the root view itself rather than a separate child, so it is the same object as rootView.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Only the container view is held here; nothing in this binding performs fragment transactions.
   */
  @NonNull
  public final FragmentContainerView pickerMap;

  @NonNull
  public final EditText searchBarEditText;

  @NonNull
  public final ProgressBar searchBarProgressBar;

  @NonNull
  public final CardView searchBarWrapper;

  @NonNull
  public final Button searchSaveBtn;

  @NonNull
  public final ProgressBar searchSaveProgressBar;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final ImageView transparentMapImage;

  @NonNull
  public static FragmentEventLocationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventLocationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, then adds the root to parent by hand when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_event_location_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventLocationPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Example: if search_text is missing, the lookups up to search_save_progress_bar succeed, id
    // holds R.id.search_text at the break, and the throw below names it.
    missingId: {
      id = R.id.location_picker_marker;
      ImageView locationPickerMarker = ViewBindings.findChildViewById(rootView, id);
      if (locationPickerMarker == null) {
        break missingId;
      }

      // No lookup or null check happens here; the root is cast directly, so a root that is not a
      // NestedScrollView throws ClassCastException at this point. id still holds
      // R.id.location_picker_marker, but no break can follow this line.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.picker_map;
      FragmentContainerView pickerMap = ViewBindings.findChildViewById(rootView, id);
      if (pickerMap == null) {
        break missingId;
      }

      id = R.id.search_bar_edit_text;
      EditText searchBarEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchBarEditText == null) {
        break missingId;
      }

      id = R.id.search_bar_progress_bar;
      ProgressBar searchBarProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBarProgressBar == null) {
        break missingId;
      }

      id = R.id.search_bar_wrapper;
      CardView searchBarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (searchBarWrapper == null) {
        break missingId;
      }

      id = R.id.search_save_btn;
      Button searchSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchSaveBtn == null) {
        break missingId;
      }

      id = R.id.search_save_progress_bar;
      ProgressBar searchSaveProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (searchSaveProgressBar == null) {
        break missingId;
      }

      id = R.id.search_text;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.transparent_map_image;
      ImageView transparentMapImage = ViewBindings.findChildViewById(rootView, id);
      if (transparentMapImage == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as nestedScrollView, so both
      // constructor parameters refer to one view.
      return new FragmentEventLocationPickerBinding((NestedScrollView) rootView,
          locationPickerMarker, nestedScrollView, pickerMap, searchBarEditText, searchBarProgressBar,
          searchBarWrapper, searchSaveBtn, searchSaveProgressBar, searchText, transparentMapImage);
    }
    // Converts the failed numeric ID into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView root, the same object as the public nestedScrollView field.
    return rootView;
  }

  private FragmentEventLocationPickerBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView locationPickerMarker, @NonNull NestedScrollView nestedScrollView,
      @NonNull FragmentContainerView pickerMap, @NonNull EditText searchBarEditText,
      @NonNull ProgressBar searchBarProgressBar, @NonNull CardView searchBarWrapper,
      @NonNull Button searchSaveBtn, @NonNull ProgressBar searchSaveProgressBar,
      @NonNull TextView searchText, @NonNull ImageView transparentMapImage) {
    this.rootView = rootView;
    this.locationPickerMarker = locationPickerMarker;
    this.nestedScrollView = nestedScrollView;
    this.pickerMap = pickerMap;
    this.searchBarEditText = searchBarEditText;
    this.searchBarProgressBar = searchBarProgressBar;
    this.searchBarWrapper = searchBarWrapper;
    this.searchSaveBtn = searchSaveBtn;
    this.searchSaveProgressBar = searchSaveProgressBar;
    this.searchText = searchText;
    this.transparentMapImage = transparentMapImage;
  }
}
