/*
 * Gives typed access to the views of the fragment_filters_bottom_sheet layout through the AndroidX
 * ViewBinding interface. Both inflate overloads build the view tree from that layout and pass its
 * root to bind. bind looks up each required child by id, types it to its declared class and hands
 * all of them to the private constructor. The resulting object holds only final references set
 * once and does no work after construction. If any required child is absent, bind stops at the
 * first one in its fixed lookup order and throws a NullPointerException naming that id, so a
 * caller gets either a fully populated binding or none.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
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
 * Each public field refers to a view inside the tree whose root is rootView, so a binding is only
 * meaningful while that tree is in use.
 */
public final class FragmentFiltersBottomSheetBinding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot; the same object is also exposed as
     * filtersParentLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView anyTimeBtn;

    @NonNull
    public final ImageView blinkPaymentsImageBtn;

    @NonNull
    public final View categoriesDivider;

    @NonNull
    public final TextView categoriesTitle;

    @NonNull
    public final TextView chooseDateBtn;

    @NonNull
    public final Button chooseFiltersBtn;

    @NonNull
    public final TextView filtersCategoriesMoreBtn;

    /**
     * Only located here: this class sets neither an adapter nor a layout manager on it, so callers
     * must attach both before it can show items.
     */
    @NonNull
    public final RecyclerView filtersCategoriesRecyclerView;

    @NonNull
    public final TextView filtersClearBtn;

    @NonNull
    public final ImageButton filtersCloseBtn;

    @NonNull
    public final ConstraintLayout filtersContentWrapper;

    @NonNull
    public final TextView filtersErrorMessage;

    @NonNull
    public final View filtersHeaderBottomShadow;

    @NonNull
    public final ConstraintLayout filtersHeaderWrapper;

    /**
     * Not looked up by id: bind puts rootView itself into this field, so it is the same object as
     * rootView and getRoot().
     */
    @NonNull
    public final ConstraintLayout filtersParentLayout;

    @NonNull
    public final ProgressBar filtersProgressBar;

    @NonNull
    public final View filtersSaveTopShadow;

    @NonNull
    public final ConstraintLayout filtersSaveWrapper;

    @NonNull
    public final ConstraintLayout freeFilterWrapper;

    @NonNull
    public final ImageView freeImageBtn;

    @NonNull
    public final TextView freeSubtitle;

    /**
     * This is the framework android.widget.Switch, as is onlineSwitch, so the layout must declare
     * a Switch or a subclass under free_switch or bind fails with a ClassCastException.
     */
    @NonNull
    public final Switch freeSwitch;

    @NonNull
    public final TextView freeTitle;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final View onlineDivider;

    @NonNull
    public final ConstraintLayout onlineFilterWrapper;

    @NonNull
    public final TextView onlineSubtitle;

    @NonNull
    public final Switch onlineSwitch;

    @NonNull
    public final TextView onlineTitle;

    @NonNull
    public final TextView otherFiltersTitle;

    @NonNull
    public final View popUpIndicator;

    @NonNull
    public final View timingDivider;

    @NonNull
    public final TextView timingTitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView todayBtn;

    @NonNull
    public final TextView tomorrowBtn;

    @NonNull
    public final TextView weekBtn;

    @NonNull
    public final TextView weekendsBtn;

    private FragmentFiltersBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView anyTimeBtn, @NonNull ImageView blinkPaymentsImageBtn,
            @NonNull View categoriesDivider, @NonNull TextView categoriesTitle,
            @NonNull TextView chooseDateBtn, @NonNull Button chooseFiltersBtn,
            @NonNull TextView filtersCategoriesMoreBtn,
            @NonNull RecyclerView filtersCategoriesRecyclerView, @NonNull TextView filtersClearBtn,
            @NonNull ImageButton filtersCloseBtn,
            @NonNull ConstraintLayout filtersContentWrapper, @NonNull TextView filtersErrorMessage,
            @NonNull View filtersHeaderBottomShadow,
            @NonNull ConstraintLayout filtersHeaderWrapper,
            @NonNull ConstraintLayout filtersParentLayout, @NonNull ProgressBar filtersProgressBar,
            @NonNull View filtersSaveTopShadow, @NonNull ConstraintLayout filtersSaveWrapper,
            @NonNull ConstraintLayout freeFilterWrapper, @NonNull ImageView freeImageBtn,
            @NonNull TextView freeSubtitle, @NonNull Switch freeSwitch,
            @NonNull TextView freeTitle, @NonNull NestedScrollView nestedScrollView,
            @NonNull View onlineDivider, @NonNull ConstraintLayout onlineFilterWrapper,
            @NonNull TextView onlineSubtitle, @NonNull Switch onlineSwitch,
            @NonNull TextView onlineTitle, @NonNull TextView otherFiltersTitle,
            @NonNull View popUpIndicator, @NonNull View timingDivider,
            @NonNull TextView timingTitle, @NonNull TextView title, @NonNull TextView todayBtn,
            @NonNull TextView tomorrowBtn, @NonNull TextView weekBtn,
            @NonNull TextView weekendsBtn) {
        // Plain stores with no copying or checks; rootView and filtersParentLayout receive the
        // same ConstraintLayout.
        this.rootView = rootView;
        this.anyTimeBtn = anyTimeBtn;
        this.blinkPaymentsImageBtn = blinkPaymentsImageBtn;
        this.categoriesDivider = categoriesDivider;
        this.categoriesTitle = categoriesTitle;
        this.chooseDateBtn = chooseDateBtn;
        this.chooseFiltersBtn = chooseFiltersBtn;
        this.filtersCategoriesMoreBtn = filtersCategoriesMoreBtn;
        this.filtersCategoriesRecyclerView = filtersCategoriesRecyclerView;
        this.filtersClearBtn = filtersClearBtn;
        this.filtersCloseBtn = filtersCloseBtn;
        this.filtersContentWrapper = filtersContentWrapper;
        this.filtersErrorMessage = filtersErrorMessage;
        this.filtersHeaderBottomShadow = filtersHeaderBottomShadow;
        this.filtersHeaderWrapper = filtersHeaderWrapper;
        this.filtersParentLayout = filtersParentLayout;
        this.filtersProgressBar = filtersProgressBar;
        this.filtersSaveTopShadow = filtersSaveTopShadow;
        this.filtersSaveWrapper = filtersSaveWrapper;
        this.freeFilterWrapper = freeFilterWrapper;
        this.freeImageBtn = freeImageBtn;
        this.freeSubtitle = freeSubtitle;
        this.freeSwitch = freeSwitch;
        this.freeTitle = freeTitle;
        this.nestedScrollView = nestedScrollView;
        this.onlineDivider = onlineDivider;
        this.onlineFilterWrapper = onlineFilterWrapper;
        this.onlineSubtitle = onlineSubtitle;
        this.onlineSwitch = onlineSwitch;
        this.onlineTitle = onlineTitle;
        this.otherFiltersTitle = otherFiltersTitle;
        this.popUpIndicator = popUpIndicator;
        this.timingDivider = timingDivider;
        this.timingTitle = timingTitle;
        this.title = title;
        this.todayBtn = todayBtn;
        this.tomorrowBtn = tomorrowBtn;
        this.weekBtn = weekBtn;
        this.weekendsBtn = weekendsBtn;
    }

    /**
     * Returns the root already typed as ConstraintLayout, so callers can use its methods without a
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * For when there is no parent: the view is inflated detached, so the caller must add getRoot()
     * to a hierarchy itself.
     */
    @NonNull
    public static FragmentFiltersBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFiltersBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so that the inflater returns the layout's own root rather
        // than parent. parent is still passed so that the root's layout params are generated from
        // it.
        View root = inflater.inflate(R.layout.fragment_filters_bottom_sheet, parent, false);
        // Attaching is done here by hand instead of by the inflater. When attachToParent is true,
        // parent must be non-null, or addView is called on null and throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // All lookups go through bind, so inflating a new tree and binding an existing one share
        // one path and one failure mode.
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout because it is cast to one twice below. A root of another
     * type ends in a ClassCastException rather than the missing-view error, unless one of the
     * earlier lookups has already failed.
     */
    @NonNull
    public static FragmentFiltersBottomSheetBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is not found.
        int id;
        // Any break skips the return and falls through to the throw after the block. The normal
        // path returns from inside the block, so the throw is only reached when some view was not
        // found.
        missingId: {
            // id is set before each lookup, not after, so at a break it still holds the id that
            // failed. Lookups run in field-name order: with both any_time_btn and title absent,
            // only any_time_btn is reported.
            id = R.id.any_time_btn;
            // findChildViewById is generic, and its result is typed to TextView on this
            // assignment. A view under this id of an incompatible class therefore fails here with
            // a ClassCastException rather than with the missing-id message.
            TextView anyTimeBtn = ViewBindings.findChildViewById(rootView, id);
            if (anyTimeBtn == null) {
                break missingId;
            }

            id = R.id.blink_payments_image_btn;
            ImageView blinkPaymentsImageBtn = ViewBindings.findChildViewById(rootView, id);
            if (blinkPaymentsImageBtn == null) {
                break missingId;
            }

            id = R.id.categories_divider;
            View categoriesDivider = ViewBindings.findChildViewById(rootView, id);
            if (categoriesDivider == null) {
                break missingId;
            }

            id = R.id.categories_title;
            TextView categoriesTitle = ViewBindings.findChildViewById(rootView, id);
            if (categoriesTitle == null) {
                break missingId;
            }

            id = R.id.choose_date_btn;
            TextView chooseDateBtn = ViewBindings.findChildViewById(rootView, id);
            if (chooseDateBtn == null) {
                break missingId;
            }

            id = R.id.chooseFiltersBtn;
            Button chooseFiltersBtn = ViewBindings.findChildViewById(rootView, id);
            if (chooseFiltersBtn == null) {
                break missingId;
            }

            id = R.id.filters_categories_more_btn;
            TextView filtersCategoriesMoreBtn = ViewBindings.findChildViewById(rootView, id);
            if (filtersCategoriesMoreBtn == null) {
                break missingId;
            }

            id = R.id.filters_categories_recycler_view;
            RecyclerView filtersCategoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (filtersCategoriesRecyclerView == null) {
                break missingId;
            }

            id = R.id.filters_clear_btn;
            TextView filtersClearBtn = ViewBindings.findChildViewById(rootView, id);
            if (filtersClearBtn == null) {
                break missingId;
            }

            id = R.id.filters_close_btn;
            ImageButton filtersCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (filtersCloseBtn == null) {
                break missingId;
            }

            id = R.id.filters_content_wrapper;
            ConstraintLayout filtersContentWrapper = ViewBindings.findChildViewById(rootView, id);
            if (filtersContentWrapper == null) {
                break missingId;
            }

            id = R.id.filters_error_message;
            TextView filtersErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (filtersErrorMessage == null) {
                break missingId;
            }

            id = R.id.filters_header_bottom_shadow;
            View filtersHeaderBottomShadow = ViewBindings.findChildViewById(rootView, id);
            if (filtersHeaderBottomShadow == null) {
                break missingId;
            }

            id = R.id.filters_header_wrapper;
            ConstraintLayout filtersHeaderWrapper = ViewBindings.findChildViewById(rootView, id);
            if (filtersHeaderWrapper == null) {
                break missingId;
            }

            // The root is used as it is, not searched for by its id. If it is not a
            // ConstraintLayout, the ClassCastException comes here, and only after the fourteen
            // lookups above have all succeeded.
            ConstraintLayout filtersParentLayout = (ConstraintLayout) rootView;

            id = R.id.filters_progress_bar;
            ProgressBar filtersProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (filtersProgressBar == null) {
                break missingId;
            }

            id = R.id.filters_save_top_shadow;
            View filtersSaveTopShadow = ViewBindings.findChildViewById(rootView, id);
            if (filtersSaveTopShadow == null) {
                break missingId;
            }

            id = R.id.filters_save_wrapper;
            ConstraintLayout filtersSaveWrapper = ViewBindings.findChildViewById(rootView, id);
            if (filtersSaveWrapper == null) {
                break missingId;
            }

            id = R.id.free_filter_wrapper;
            ConstraintLayout freeFilterWrapper = ViewBindings.findChildViewById(rootView, id);
            if (freeFilterWrapper == null) {
                break missingId;
            }

            id = R.id.free_image_btn;
            ImageView freeImageBtn = ViewBindings.findChildViewById(rootView, id);
            if (freeImageBtn == null) {
                break missingId;
            }

            id = R.id.free_subtitle;
            TextView freeSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (freeSubtitle == null) {
                break missingId;
            }

            // As with every lookup, a null result means the id is absent under rootView. A present
            // view of the wrong class is a separate failure, the cast, on this line.
            id = R.id.free_switch;
            Switch freeSwitch = ViewBindings.findChildViewById(rootView, id);
            if (freeSwitch == null) {
                break missingId;
            }

            id = R.id.free_title;
            TextView freeTitle = ViewBindings.findChildViewById(rootView, id);
            if (freeTitle == null) {
                break missingId;
            }

            id = R.id.nested_scroll_view;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.online_divider;
            View onlineDivider = ViewBindings.findChildViewById(rootView, id);
            if (onlineDivider == null) {
                break missingId;
            }

            id = R.id.online_filter_wrapper;
            ConstraintLayout onlineFilterWrapper = ViewBindings.findChildViewById(rootView, id);
            if (onlineFilterWrapper == null) {
                break missingId;
            }

            id = R.id.online_subtitle;
            TextView onlineSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (onlineSubtitle == null) {
                break missingId;
            }

            id = R.id.online_switch;
            Switch onlineSwitch = ViewBindings.findChildViewById(rootView, id);
            if (onlineSwitch == null) {
                break missingId;
            }

            id = R.id.online_title;
            TextView onlineTitle = ViewBindings.findChildViewById(rootView, id);
            if (onlineTitle == null) {
                break missingId;
            }

            id = R.id.other_filters_title;
            TextView otherFiltersTitle = ViewBindings.findChildViewById(rootView, id);
            if (otherFiltersTitle == null) {
                break missingId;
            }

            id = R.id.pop_up_indicator;
            View popUpIndicator = ViewBindings.findChildViewById(rootView, id);
            if (popUpIndicator == null) {
                break missingId;
            }

            id = R.id.timing_divider;
            View timingDivider = ViewBindings.findChildViewById(rootView, id);
            if (timingDivider == null) {
                break missingId;
            }

            id = R.id.timing_title;
            TextView timingTitle = ViewBindings.findChildViewById(rootView, id);
            if (timingTitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.today_btn;
            TextView todayBtn = ViewBindings.findChildViewById(rootView, id);
            if (todayBtn == null) {
                break missingId;
            }

            id = R.id.tomorrow_btn;
            TextView tomorrowBtn = ViewBindings.findChildViewById(rootView, id);
            if (tomorrowBtn == null) {
                break missingId;
            }

            id = R.id.week_btn;
            TextView weekBtn = ViewBindings.findChildViewById(rootView, id);
            if (weekBtn == null) {
                break missingId;
            }

            // This is the final lookup. If weekends_btn alone is missing, the thirty-six lookups
            // before it have all succeeded and the message still names just this id.
            id = R.id.weekends_btn;
            TextView weekendsBtn = ViewBindings.findChildViewById(rootView, id);
            if (weekendsBtn == null) {
                break missingId;
            }

            // Reached only when all thirty-seven lookups returned non-null. The argument order
            // must match the constructor's parameter order exactly. Many neighbouring parameters
            // share a type such as TextView or View, so swapping two of them would still compile
            // but bind the wrong views.
            return new FragmentFiltersBottomSheetBinding((ConstraintLayout) rootView, anyTimeBtn,
                    blinkPaymentsImageBtn, categoriesDivider, categoriesTitle, chooseDateBtn,
                    chooseFiltersBtn, filtersCategoriesMoreBtn, filtersCategoriesRecyclerView,
                    filtersClearBtn, filtersCloseBtn, filtersContentWrapper, filtersErrorMessage,
                    filtersHeaderBottomShadow, filtersHeaderWrapper, filtersParentLayout,
                    filtersProgressBar, filtersSaveTopShadow, filtersSaveWrapper,
                    freeFilterWrapper, freeImageBtn, freeSubtitle, freeSwitch, freeTitle,
                    nestedScrollView, onlineDivider, onlineFilterWrapper, onlineSubtitle,
                    onlineSwitch, onlineTitle, otherFiltersTitle, popUpIndicator, timingDivider,
                    timingTitle, title, todayBtn, tomorrowBtn, weekBtn, weekendsBtn);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message names the view instead of giving a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // This is unchecked, so neither inflate overload declares it. When inflate is called with
        // attachToParent true, the root has already been added to parent by the time this is
        // thrown.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
