/*
 * Binds an event-creation category layout, with a ConstraintLayout root holding a
 * NestedScrollView, a RecyclerView, a show-more text, title and notice texts, a continue Button
 * and a ProgressBar, to typed fields. Both inflate overloads end in bind. bind finds each of the
 * seven children under the root and gives them to the private constructor, so an instance never
 * holds a missing view. If a child is absent, bind throws a NullPointerException naming the first
 * missing ID.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

/**
 * viewbinding for {@link R.layout#fragment_create_event_categories fragment_create_event_categories.xml}
 * Use {@link FragmentCreateEventCategoriesBinding#inflate inflate(inflater, parent, false) }
 * to programmatically inflate layout
 */
public final class FragmentCreateEventCategoriesBinding implements ViewBinding {

  /**
   * Private and returned by getRoot. It is typed ConstraintLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView contentNestedScrollView;

  @NonNull
  public final RecyclerView createEventCategoriesRecyclerView;

  @NonNull
  public final TextView createEventCategoriesShowMore;

  @NonNull
  public final Button createEventContinueBtn;

  @NonNull
  public final TextView createEventNotice;

  @NonNull
  public final TextView createEventTitle;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Inflate the {@link FragmentCreateEventCategoriesBinding} from the {@link R.layout#fragment_create_event_categories
   * fragment_create_event_categories.xml}
   */
  @NonNull
  public static FragmentCreateEventCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the {@link FragmentCreateEventCategoriesBinding} from the {@link R.layout#fragment_create_event_categories
   * fragment_create_event_categories.xml}
   */
  @NonNull
  public static FragmentCreateEventCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching stays false and is done by hand below, so
    // bind works on the same view either way.
    final var view = inflater.inflate(R.layout.fragment_create_event_categories, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only bind reaches this constructor, after all seven lookups succeed, so every field is
   * non-null.
   */
  private FragmentCreateEventCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView contentNestedScrollView,
      @NonNull RecyclerView createEventCategoriesRecyclerView,
      @NonNull TextView createEventCategoriesShowMore, @NonNull Button createEventContinueBtn,
      @NonNull TextView createEventNotice, @NonNull TextView createEventTitle,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.contentNestedScrollView = contentNestedScrollView;
    this.createEventCategoriesRecyclerView = createEventCategoriesRecyclerView;
    this.createEventCategoriesShowMore = createEventCategoriesShowMore;
    this.createEventContinueBtn = createEventContinueBtn;
    this.createEventNotice = createEventNotice;
    this.createEventTitle = createEventTitle;
    this.progressBar = progressBar;
  }

  /**
   * Bind view to create ViewBinding object
   */
  @NonNull
  public static FragmentCreateEventCategoriesBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block to the error path. Finishing all seven lookups
    // reaches the return.
    missingId: {
      // id is set before each lookup, so after a break it identifies the view that was not found.
      id = R.id.content_nested_scroll_view;
      var contentNestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, 
              id);
      if (contentNestedScrollView == null) {
        break missingId;
      }

      id = R.id.create_event_categories_recycler_view;
      // The view under this ID must be a RecyclerView or a subclass, otherwise the cast throws
      // ClassCastException.
      var createEventCategoriesRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 
              id);
      if (createEventCategoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.create_event_categories_show_more;
      var createEventCategoriesShowMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (createEventCategoriesShowMore == null) {
        break missingId;
      }

      id = R.id.create_event_continue_btn;
      var createEventContinueBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (createEventContinueBtn == null) {
        break missingId;
      }

      // This ID and create_event_title are also used by the description layout. R.id values are
      // app-wide, but only this root's children are searched.
      id = R.id.create_event_notice;
      var createEventNotice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (createEventNotice == null) {
        break missingId;
      }

      id = R.id.create_event_title;
      var createEventTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (createEventTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The cast requires a ProgressBar under this ID. A different view type throws
      // ClassCastException.
      var progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentCreateEventCategoriesBinding((ConstraintLayout) rootView, 
          contentNestedScrollView, createEventCategoriesRecyclerView, 
          createEventCategoriesShowMore, createEventContinueBtn, createEventNotice,
          createEventTitle, progressBar);
    }
    // The ID becomes a package:id/entry name. For example, a missing progress_bar, after the other
    // six were found, shows as id/progress_bar in the message.
    var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
