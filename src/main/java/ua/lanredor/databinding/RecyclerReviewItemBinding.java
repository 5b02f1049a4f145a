/*
 * Binds the review card layout. inflate builds the tree from its layout resource, bind looks up
 * the rating bar, the divider and three text views by ID, and the private constructor stores them
 * for direct use. Binding fails with a NullPointerException naming the first missing ID, or with a
 * ClassCastException if the root is not a CardView.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

// ViewBinding for the review card layout used as recycler view item.
public final class RecyclerReviewItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RatingBar rbRating;

  /**
   * Typed as a plain View, so the lookup in bind accepts any view class under this ID.
   */
  @NonNull
  public final View reviewDivider;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvUser;

  private RecyclerReviewItemBinding(@NonNull CardView rootView, @NonNull RatingBar rbRating,
      @NonNull View reviewDivider, @NonNull TextView tvDate, @NonNull TextView tvNotice,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.rbRating = rbRating;
    this.reviewDivider = reviewDivider;
    this.tvDate = tvDate;
    this.tvNotice = tvNotice;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view to parent only when asked; attachToParent true with a
    // null parent throws from addView.
    View root = inflater.inflate(R.layout.recycler_review_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerReviewItemBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed. If tv_date is absent after rb_rating and
    // review_divider were found, control leaves here with id equal to R.id.tv_date, and the
    // message ends in id/tv_date.
    missingId: {
      id = R.id.rb_rating;
      RatingBar rbRating = ViewBindings.findChildViewById(rootView, id);
      if (rbRating == null) {
        break missingId;
      }

      id = R.id.review_divider;
      View reviewDivider = ViewBindings.findChildViewById(rootView, id);
      if (reviewDivider == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Reached only when all five children were found; the cast requires the root to be a
      // CardView.
      return new RecyclerReviewItemBinding((CardView) rootView, rbRating, reviewDivider, tvDate,
          tvNotice, tvUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
