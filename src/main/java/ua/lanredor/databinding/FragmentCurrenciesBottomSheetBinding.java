/*
 * Binds the views of the currencies bottom-sheet layout to typed final fields, so a fragment can
 * reach its list, progress, error and title views without id lookups. The inflate overloads build
 * the tree and hand it to bind; bind can also be used alone on an existing tree. Lookups run in a
 * fixed order, and the first absent id aborts construction with an exception naming that id, so
 * every field of a built instance is non-null. The root itself is exposed twice, through getRoot
 * and through parentLayout.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class FragmentCurrenciesBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final ConstraintLayout contentWrapper;

  @NonNull
  public final RecyclerView currenciesRecyclerView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView errorMessage;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final View popUpIndicator;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  private FragmentCurrenciesBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeBtn, @NonNull ConstraintLayout contentWrapper,
      @NonNull RecyclerView currenciesRecyclerView, @NonNull View divider,
      @NonNull TextView errorMessage, @NonNull ConstraintLayout parentLayout,
      @NonNull View popUpIndicator, @NonNull ProgressBar progressBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.contentWrapper = contentWrapper;
    this.currenciesRecyclerView = currenciesRecyclerView;
    this.divider = divider;
    this.errorMessage = errorMessage;
    this.parentLayout = parentLayout;
    this.popUpIndicator = popUpIndicator;
    this.progressBar = progressBar;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrenciesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrenciesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_currencies_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrenciesBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single error exit: every failed lookup breaks out with id still
    // holding the id it searched for, and only a full pass reaches the return.
    missingId: {
      id = R.id.close_btn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.content_wrapper;
      ConstraintLayout contentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (contentWrapper == null) {
        break missingId;
      }

      id = R.id.currencies_recycler_view;
      RecyclerView currenciesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (currenciesRecyclerView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      // No lookup or null check is needed for the root; the cast throws ClassCastException if the
      // view passed in is not a ConstraintLayout.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.pop_up_indicator;
      View popUpIndicator = ViewBindings.findChildViewById(rootView, id);
      if (popUpIndicator == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentCurrenciesBottomSheetBinding((ConstraintLayout) rootView, closeBtn,
          contentWrapper, currenciesRecyclerView, divider, errorMessage, parentLayout,
          popUpIndicator, progressBar, title);
    }
    // getResourceName yields the full package:type/entry name, so the message identifies the
    // missing view in readable form; for example, an absent progress bar reports its
    // id/progress_bar entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
