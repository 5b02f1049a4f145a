/*
 * Gives typed references to the 48 named views of the fragment_interactions layout, so calling
 * code never looks a view up by id itself. inflate builds the view tree and hands its root to
 * bind. bind can also take a tree inflated elsewhere: it looks each id up under that root and
 * stops at the first one it cannot find. Otherwise it passes every view to the private
 * constructor, which only stores the references. The binding therefore shares the views with the
 * tree rather than owning copies, and getRoot returns the tree's root.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.skydoves.androidveil.VeilLayout;
import ua.lanredor.R;

/**
 * Binding for fragment_interactions, the organizer's statistics of one event: a ConstraintLayout
 * root holding the swipe refresh, the veil and the counters InteractionsFragment fills.
 */
public final class FragmentInteractionsBinding implements ViewBinding {
  /**
   * Private, and read only through getRoot, which is how the ViewBinding interface exposes the
   * root. It is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and set once by the constructor. bind builds no binding
   * unless each lookup found a view, so none of these fields is null on a constructed binding.
   */
  @NonNull
  public final ImageButton blinkPaymentsInfo;

  /**
   * Wrapper fields are ConstraintLayouts, and that type is also the cast bind applies to the view
   * it finds for each wrapper id.
   */
  @NonNull
  public final ConstraintLayout blinkPaymentsWrapper;

  /**
   * The first and second impression groups have the same shape: a title, a subtitle and a
   * ConstraintLayout wrapper. Code that fills one group can fill the other through the parallel
   * fields.
   */
  @NonNull
  public final TextView firstMainImpressionSubtitle;

  @NonNull
  public final TextView firstMainImpressionTitle;

  @NonNull
  public final ConstraintLayout firstMainImpressionWrapper;

  @NonNull
  public final TextView interactionsAmountToBePaidCount;

  /**
   * Dividers are typed as plain View, so any element class the layout uses for these ids passes
   * the cast in bind.
   */
  @NonNull
  public final View interactionsAmountToBePaidDivider;

  @NonNull
  public final TextView interactionsAmountToBePaidTitle;

  @NonNull
  public final TextView interactionsAttendeesTitle;

  /**
   * The only list in the layout. The binding attaches no adapter, so no rows show until the caller
   * sets one.
   */
  @NonNull
  public final RecyclerView interactionsAvailableSeatsRecyclerView;

  @NonNull
  public final TextView interactionsAvailableSeatsTitle;

  /**
   * Count fields pair up with a Title field of the same stem (BuyClicks, Cancelled, CheckedIn,
   * Interests and so on). The binding treats them as unrelated TextViews, so each one must be
   * updated separately.
   */
  @NonNull
  public final TextView interactionsBuyClicksCount;

  @NonNull
  public final TextView interactionsBuyClicksTitle;

  @NonNull
  public final TextView interactionsCancelledCount;

  @NonNull
  public final TextView interactionsCancelledTitle;

  @NonNull
  public final TextView interactionsCheckedInCount;

  @NonNull
  public final View interactionsCheckedInDivider;

  @NonNull
  public final TextView interactionsCheckedInTitle;

  @NonNull
  public final TextView interactionsDetailsTitle;

  @NonNull
  public final View interactionsFullnessDivider;

  @NonNull
  public final TextView interactionsInterestsCount;

  @NonNull
  public final TextView interactionsInterestsTitle;

  @NonNull
  public final TextView interactionsNewslettersCount;

  @NonNull
  public final TextView interactionsNewslettersTitle;

  @NonNull
  public final TextView interactionsPaidCount;

  @NonNull
  public final TextView interactionsPaidTitle;

  /**
   * Nothing here links the RatingBar to the rating text fields around it. Each of them is set on
   * its own.
   */
  @NonNull
  public final RatingBar interactionsRatingBar;

  @NonNull
  public final TextView interactionsRatingTitle;

  @NonNull
  public final TextView interactionsRatingValueTitle;

  @NonNull
  public final TextView interactionsRatingValueWrapperTitle;

  @NonNull
  public final ConstraintLayout interactionsRatingWrapper;

  @NonNull
  public final TextView interactionsRatingsCount;

  @NonNull
  public final TextView interactionsRegisteredCount;

  @NonNull
  public final TextView interactionsRegisteredTitle;

  @NonNull
  public final View interactionsReviewsDivider;

  @NonNull
  public final TextView interactionsReviewsTitle;

  @NonNull
  public final TextView interactionsSharesCount;

  @NonNull
  public final TextView interactionsSharesTitle;

  /**
   * The binding attaches no refresh listener. Once a swipe starts a refresh, the
   * SwipeRefreshLayout keeps showing its spinner until the caller sets refreshing back to false.
   */
  @NonNull
  public final SwipeRefreshLayout interactionsSwipeRefresh;

  @NonNull
  public final TextView interactionsTitle;

  /**
   * A VeilLayout from the androidveil library, held like any other view. Veiling and unveiling are
   * left to the code that uses the binding.
   */
  @NonNull
  public final VeilLayout interactionsVeil;

  @NonNull
  public final TextView interactionsViewsCount;

  @NonNull
  public final TextView interactionsViewsTitle;

  @NonNull
  public final TextView otherPaymentsSubtitle;

  @NonNull
  public final ConstraintLayout otherPaymentsWrapper;

  @NonNull
  public final TextView secondMainImpressionSubtitle;

  @NonNull
  public final TextView secondMainImpressionTitle;

  @NonNull
  public final ConstraintLayout secondMainImpressionWrapper;

  /**
   * Private, so bind is the only way to build a binding, which is what keeps every argument
   * non-null. Parameters follow the alphabetical order of the fields and must match the call at
   * the end of bind position by position. Many neighbours share a type, for example TextView title
   * and count pairs, so a swap would still compile and would bind the wrong views.
   */
  private FragmentInteractionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton blinkPaymentsInfo,
      @NonNull ConstraintLayout blinkPaymentsWrapper,
      @NonNull TextView firstMainImpressionSubtitle,
      @NonNull TextView firstMainImpressionTitle,
      @NonNull ConstraintLayout firstMainImpressionWrapper,
      @NonNull TextView interactionsAmountToBePaidCount,
      @NonNull View interactionsAmountToBePaidDivider,
      @NonNull TextView interactionsAmountToBePaidTitle,
      @NonNull TextView interactionsAttendeesTitle,
      @NonNull RecyclerView interactionsAvailableSeatsRecyclerView,
      @NonNull TextView interactionsAvailableSeatsTitle,
      @NonNull TextView interactionsBuyClicksCount,
      @NonNull TextView interactionsBuyClicksTitle,
      @NonNull TextView interactionsCancelledCount,
      @NonNull TextView interactionsCancelledTitle,
      @NonNull TextView interactionsCheckedInCount,
      @NonNull View interactionsCheckedInDivider,
      @NonNull TextView interactionsCheckedInTitle,
      @NonNull TextView interactionsDetailsTitle,
      @NonNull View interactionsFullnessDivider,
      @NonNull TextView interactionsInterestsCount,
      @NonNull TextView interactionsInterestsTitle,
      @NonNull TextView interactionsNewslettersCount,
      @NonNull TextView interactionsNewslettersTitle,
      @NonNull TextView interactionsPaidCount,
      @NonNull TextView interactionsPaidTitle,
      @NonNull RatingBar interactionsRatingBar,
      @NonNull TextView interactionsRatingTitle,
      @NonNull TextView interactionsRatingValueTitle,
      @NonNull TextView interactionsRatingValueWrapperTitle,
      @NonNull ConstraintLayout interactionsRatingWrapper,
      @NonNull TextView interactionsRatingsCount,
      @NonNull TextView interactionsRegisteredCount,
      @NonNull TextView interactionsRegisteredTitle,
      @NonNull View interactionsReviewsDivider,
      @NonNull TextView interactionsReviewsTitle,
      @NonNull TextView interactionsSharesCount,
      @NonNull TextView interactionsSharesTitle,
      @NonNull SwipeRefreshLayout interactionsSwipeRefresh,
      @NonNull TextView interactionsTitle,
      @NonNull VeilLayout interactionsVeil,
      @NonNull TextView interactionsViewsCount,
      @NonNull TextView interactionsViewsTitle,
      @NonNull TextView otherPaymentsSubtitle,
      @NonNull ConstraintLayout otherPaymentsWrapper,
      @NonNull TextView secondMainImpressionSubtitle,
      @NonNull TextView secondMainImpressionTitle,
      @NonNull ConstraintLayout secondMainImpressionWrapper) {
    // Plain assignments with no checks. The @NonNull annotations record the guarantee bind
    // provides and are not enforced at runtime.
    this.rootView = rootView;
    this.blinkPaymentsInfo = blinkPaymentsInfo;
    this.blinkPaymentsWrapper = blinkPaymentsWrapper;
    this.firstMainImpressionSubtitle = firstMainImpressionSubtitle;
    this.firstMainImpressionTitle = firstMainImpressionTitle;
    this.firstMainImpressionWrapper = firstMainImpressionWrapper;
    this.interactionsAmountToBePaidCount = interactionsAmountToBePaidCount;
    this.interactionsAmountToBePaidDivider = interactionsAmountToBePaidDivider;
    this.interactionsAmountToBePaidTitle = interactionsAmountToBePaidTitle;
    this.interactionsAttendeesTitle = interactionsAttendeesTitle;
    this.interactionsAvailableSeatsRecyclerView = interactionsAvailableSeatsRecyclerView;
    this.interactionsAvailableSeatsTitle = interactionsAvailableSeatsTitle;
    this.interactionsBuyClicksCount = interactionsBuyClicksCount;
    this.interactionsBuyClicksTitle = interactionsBuyClicksTitle;
    this.interactionsCancelledCount = interactionsCancelledCount;
    this.interactionsCancelledTitle = interactionsCancelledTitle;
    this.interactionsCheckedInCount = interactionsCheckedInCount;
    this.interactionsCheckedInDivider = interactionsCheckedInDivider;
    this.interactionsCheckedInTitle = interactionsCheckedInTitle;
    this.interactionsDetailsTitle = interactionsDetailsTitle;
    this.interactionsFullnessDivider = interactionsFullnessDivider;
    this.interactionsInterestsCount = interactionsInterestsCount;
    this.interactionsInterestsTitle = interactionsInterestsTitle;
    this.interactionsNewslettersCount = interactionsNewslettersCount;
    this.interactionsNewslettersTitle = interactionsNewslettersTitle;
    this.interactionsPaidCount = interactionsPaidCount;
    this.interactionsPaidTitle = interactionsPaidTitle;
    this.interactionsRatingBar = interactionsRatingBar;
    this.interactionsRatingTitle = interactionsRatingTitle;
    this.interactionsRatingValueTitle = interactionsRatingValueTitle;
    this.interactionsRatingValueWrapperTitle = interactionsRatingValueWrapperTitle;
    this.interactionsRatingWrapper = interactionsRatingWrapper;
    this.interactionsRatingsCount = interactionsRatingsCount;
    this.interactionsRegisteredCount = interactionsRegisteredCount;
    this.interactionsRegisteredTitle = interactionsRegisteredTitle;
    this.interactionsReviewsDivider = interactionsReviewsDivider;
    this.interactionsReviewsTitle = interactionsReviewsTitle;
    this.interactionsSharesCount = interactionsSharesCount;
    this.interactionsSharesTitle = interactionsSharesTitle;
    this.interactionsSwipeRefresh = interactionsSwipeRefresh;
    this.interactionsTitle = interactionsTitle;
    this.interactionsVeil = interactionsVeil;
    this.interactionsViewsCount = interactionsViewsCount;
    this.interactionsViewsTitle = interactionsViewsTitle;
    this.otherPaymentsSubtitle = otherPaymentsSubtitle;
    this.otherPaymentsWrapper = otherPaymentsWrapper;
    this.secondMainImpressionSubtitle = secondMainImpressionSubtitle;
    this.secondMainImpressionTitle = secondMainImpressionTitle;
    this.secondMainImpressionWrapper = secondMainImpressionWrapper;
  }

  /**
   * Returns the same object on every call. The covariant override narrows ViewBinding's View
   * return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent. Without a parent, the inflater creates no
   * LayoutParams for the root, so the root's layout_ attributes take effect only once the view is
   * added to a container.
   */
  @NonNull
  public static FragmentInteractionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate so the root's layout_ attributes become LayoutParams of the
   * parent's type. Inflation itself never attaches; addView does that afterwards when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static FragmentInteractionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_interactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  /**
   * Every view is required: the first id the layout lacks is named in the NullPointerException.
   */
  @NonNull
  public static FragmentInteractionsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is assigned before each lookup and read only
    // after the labelled block, so after a break it names the view that was not found.
    int id;
    // Labelled block: a failed lookup breaks out of it, which skips the return at its end and
    // falls through to the throw. A complete run returns from inside the block and never reaches
    // the throw.
    missingId: {
      id = R.id.blink_payments_info;
      // Ids are checked in alphabetical order of their names, not in layout order. For example, if
      // both interactions_veil and blink_payments_info were absent, blink_payments_info would be
      // the id reported.
      ImageButton blinkPaymentsInfo = ViewBindings.findChildViewById(rootView, id);
      if (blinkPaymentsInfo == null) {
        break missingId;
      }

      id = R.id.blink_payments_wrapper;
      // findChildViewById is generic, so the declared type of the variable acts as the cast. If
      // the layout gives this id a view of another class, bind fails here with ClassCastException
      // instead of reaching the null check.
      ConstraintLayout blinkPaymentsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (blinkPaymentsWrapper == null) {
        break missingId;
      }

      id = R.id.first_main_impression_subtitle;
      TextView firstMainImpressionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (firstMainImpressionSubtitle == null) {
        break missingId;
      }

      id = R.id.first_main_impression_title;
      TextView firstMainImpressionTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstMainImpressionTitle == null) {
        break missingId;
      }

      id = R.id.first_main_impression_wrapper;
      ConstraintLayout firstMainImpressionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (firstMainImpressionWrapper == null) {
        break missingId;
      }

      id = R.id.interactions_amount_to_be_paid_count;
      TextView interactionsAmountToBePaidCount = ViewBindings.findChildViewById(rootView, id);
      if (interactionsAmountToBePaidCount == null) {
        break missingId;
      }

      id = R.id.interactions_amount_to_be_paid_divider;
      // Because the divider variables are plain View, this lookup can only fail by returning null,
      // never on the cast.
      View interactionsAmountToBePaidDivider = ViewBindings.findChildViewById(rootView, id);
      if (interactionsAmountToBePaidDivider == null) {
        break missingId;
      }

      id = R.id.interactions_amount_to_be_paid_title;
      TextView interactionsAmountToBePaidTitle = ViewBindings.findChildViewById(rootView, id);
      if (interactionsAmountToBePaidTitle == null) {
        break missingId;
      }

      id = R.id.interactions_attendees_title;
      TextView interactionsAttendeesTitle = ViewBindings.findChildViewById(rootView, id);
      if (interactionsAttendeesTitle == null) {
        break missingId;
      }

      id = R.id.interactions_available_seats_recycler_view;
      RecyclerView interactionsAvailableSeatsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (interactionsAvailableSeatsRecyclerView == null) {
        break missingId;
      }

      id = R.id.interactions_available_seats_title;
      TextView interactionsAvailableSeatsTitle = ViewBindings.findChildViewById(rootView, id);
      if (interactionsAvailableSeatsTitle == null) {
        break missingId;
      }

      id = R.id.interactions_buy_clicks_count;
      TextView interactionsBuyClicksCount = ViewBindings.findChildViewById(rootView, id);
      if (interactionsBuyClicksCount == null) {
        break missingId;
      }

      id = R.id.interactions_buy_clicks_title;
      TextView interactionsBuyClicksTitle = ViewBindings.findChildViewById(rootView, id);
      if (interactionsBuyClicksTitle == null) {
        break missingId;
      }

      id = R.id.interactions_cancelled_count;
      TextView interactionsCancelledCount = ViewBindings.findChildViewById(rootView, id);
      if (interactionsCancelledCount == null) {
        break missingId;
      }

      id = R.id.interactions_cancelled_title;
      TextView interactionsCancelledTitle = ViewBindings.findChildViewById(rootView, id);
      if (interactionsCancelledTitle == null) {
        break missingId;
      }

      id = R.id.interactions_checked_in_count;
      TextView interactionsCheckedInCount = ViewBindings.findChildViewById(rootView, id);
      if (interactionsCheckedInCount == null) {
        break missingId;
      }

      id = R.id.interactions_checked_in_divider;
      View interactionsCheckedInDivider = ViewBindings.findChildViewById(rootView, id);
      if (interactionsCheckedInDivider == null) {
        break missingId;
      }

      id = R.id.interactions_checked_in_title;
      TextView interactionsCheckedInTitle = ViewBindings.findChildViewById(rootView, id);
      if (interactionsCheckedInTitle == null) {
        break missingId;
      }

      id = R.id.interactions_details_title;
      TextView interactionsDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (interactionsDetailsTitle == null) {
        break missingId;
      }

      id = R.id.interactions_fullness_divider;
      View interactionsFullnessDivider = ViewBindings.findChildViewById(rootView, id);
      if (interactionsFullnessDivider == null) {
        break missingId;
      }

      id = R.id.interactions_interests_count;
      TextView interactionsInterestsCount = ViewBindings.findChildViewById(rootView, id);
      if (interactionsInterestsCount == null) {
        break missingId;
      }

      id = R.id.interactions_interests_title;
      TextView interactionsInterestsTitle = ViewBindings.findChildViewById(rootView, id);
      if (interactionsInterestsTitle == null) {
        break missingId;
      }

      id = R.id.interactions_newsletters_count;
      TextView interactionsNewslettersCount = ViewBindings.findChildViewById(rootView, id);
      if (interactionsNewslettersCount == null) {
        break missingId;
      }

      id = R.id.interactions_newsletters_title;
      TextView interactionsNewslettersTitle = ViewBindings.findChildViewById(rootView, id);
      if (interactionsNewslettersTitle == null) {
        break missingId;
      }

      id = R.id.interactions_paid_count;
      TextView interactionsPaidCount = ViewBindings.findChildViewById(rootView, id);
      if (interactionsPaidCount == null) {
        break missingId;
      }

      id = R.id.interactions_paid_title;
      TextView interactionsPaidTitle = ViewBindings.findChildViewById(rootView, id);
      if (interactionsPaidTitle == null) {
        break missingId;
      }

      id = R.id.interactions_rating_bar;
      RatingBar interactionsRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (interactionsRatingBar == null) {
        break missingId;
      }

      id = R.id.interactions_rating_title;
      TextView interactionsRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (interactionsRatingTitle == null) {
        break missingId;
      }

      id = R.id.interactions_rating_value_title;
      TextView interactionsRatingValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (interactionsRatingValueTitle == null) {
        break missingId;
      }

      id = R.id.interactions_rating_value_wrapper_title;
      TextView interactionsRatingValueWrapperTitle = ViewBindings.findChildViewById(rootView, id);
      if (interactionsRatingValueWrapperTitle == null) {
        break missingId;
      }

      id = R.id.interactions_rating_wrapper;
      ConstraintLayout interactionsRatingWrapper = ViewBindings.findChildViewById(rootView, id);
      if (interactionsRatingWrapper == null) {
        break missingId;
      }

      id = R.id.interactions_ratings_count;
      TextView interactionsRatingsCount = ViewBindings.findChildViewById(rootView, id);
      if (interactionsRatingsCount == null) {
        break missingId;
      }

      id = R.id.interactions_registered_count;
      TextView interactionsRegisteredCount = ViewBindings.findChildViewById(rootView, id);
      if (interactionsRegisteredCount == null) {
        break missingId;
      }

      id = R.id.interactions_registered_title;
      TextView interactionsRegisteredTitle = ViewBindings.findChildViewById(rootView, id);
      if (interactionsRegisteredTitle == null) {
        break missingId;
      }

      id = R.id.interactions_reviews_divider;
      View interactionsReviewsDivider = ViewBindings.findChildViewById(rootView, id);
      if (interactionsReviewsDivider == null) {
        break missingId;
      }

      id = R.id.interactions_reviews_title;
      TextView interactionsReviewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (interactionsReviewsTitle == null) {
        break missingId;
      }

      id = R.id.interactions_shares_count;
      TextView interactionsSharesCount = ViewBindings.findChildViewById(rootView, id);
      if (interactionsSharesCount == null) {
        break missingId;
      }

      id = R.id.interactions_shares_title;
      TextView interactionsSharesTitle = ViewBindings.findChildViewById(rootView, id);
      if (interactionsSharesTitle == null) {
        break missingId;
      }

      id = R.id.interactions_swipe_refresh;
      SwipeRefreshLayout interactionsSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (interactionsSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.interactions_title;
      TextView interactionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (interactionsTitle == null) {
        break missingId;
      }

      id = R.id.interactions_veil;
      VeilLayout interactionsVeil = ViewBindings.findChildViewById(rootView, id);
      if (interactionsVeil == null) {
        break missingId;
      }

      id = R.id.interactions_views_count;
      TextView interactionsViewsCount = ViewBindings.findChildViewById(rootView, id);
      if (interactionsViewsCount == null) {
        break missingId;
      }

      id = R.id.interactions_views_title;
      TextView interactionsViewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (interactionsViewsTitle == null) {
        break missingId;
      }

      id = R.id.other_payments_subtitle;
      TextView otherPaymentsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (otherPaymentsSubtitle == null) {
        break missingId;
      }

      id = R.id.other_payments_wrapper;
      ConstraintLayout otherPaymentsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (otherPaymentsWrapper == null) {
        break missingId;
      }

      id = R.id.second_main_impression_subtitle;
      TextView secondMainImpressionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (secondMainImpressionSubtitle == null) {
        break missingId;
      }

      id = R.id.second_main_impression_title;
      TextView secondMainImpressionTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondMainImpressionTitle == null) {
        break missingId;
      }

      id = R.id.second_main_impression_wrapper;
      ConstraintLayout secondMainImpressionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (secondMainImpressionWrapper == null) {
        break missingId;
      }

      // Reached only when all 48 lookups succeeded. The cast requires the root handed to bind to
      // be a ConstraintLayout, and the arguments follow the constructor's order exactly.
      return new FragmentInteractionsBinding((ConstraintLayout) rootView, blinkPaymentsInfo, blinkPaymentsWrapper, firstMainImpressionSubtitle, firstMainImpressionTitle, firstMainImpressionWrapper, interactionsAmountToBePaidCount, interactionsAmountToBePaidDivider, interactionsAmountToBePaidTitle, interactionsAttendeesTitle, interactionsAvailableSeatsRecyclerView, interactionsAvailableSeatsTitle, interactionsBuyClicksCount, interactionsBuyClicksTitle, interactionsCancelledCount, interactionsCancelledTitle, interactionsCheckedInCount, interactionsCheckedInDivider, interactionsCheckedInTitle, interactionsDetailsTitle, interactionsFullnessDivider, interactionsInterestsCount, interactionsInterestsTitle, interactionsNewslettersCount, interactionsNewslettersTitle, interactionsPaidCount, interactionsPaidTitle, interactionsRatingBar, interactionsRatingTitle, interactionsRatingValueTitle, interactionsRatingValueWrapperTitle, interactionsRatingWrapper, interactionsRatingsCount, interactionsRegisteredCount, interactionsRegisteredTitle, interactionsReviewsDivider, interactionsReviewsTitle, interactionsSharesCount, interactionsSharesTitle, interactionsSwipeRefresh, interactionsTitle, interactionsVeil, interactionsViewsCount, interactionsViewsTitle, otherPaymentsSubtitle, otherPaymentsWrapper, secondMainImpressionSubtitle, secondMainImpressionTitle, secondMainImpressionWrapper);
    }
    // getResourceName returns the full package:type/entry name, for example one ending in
    // id/interactions_veil, which a crash log shows more readably than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in bind catches this exception, so it propagates out of bind and, through it, out of
    // both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
