/*
 * Binds the event_item_preview_design layout: its root ConstraintLayout plus header, image,
 * interest and footer views, exposed as typed final fields. The inflate overloads inflate the
 * layout, optionally attach it to a parent and pass the root to bind. bind can also be used alone
 * on a view tree inflated elsewhere. bind walks a fixed sequence of ID lookups under the root.
 * Each lookup sets id before searching, so the first absent view ends the walk with its ID in a
 * NullPointerException. Only when every lookup succeeds are the views passed to the private
 * constructor in field order.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ua.lanredor.R;

public final class EventItemPreviewDesignBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView eventAttendingCount;

    /**
     * The root view itself; getRoot returns this same object.
     */
    @NonNull
    public final ConstraintLayout eventContentWrapper;

    @NonNull
    public final TextView eventDate;

    /**
     * The five interest image slots are declared in alphabetical order of their names, so fifth
     * comes before first here and in the constructor. Pick them by name, not by position.
     */
    @NonNull
    public final ShapeableImageView eventFifthInterestImage;

    @NonNull
    public final ShapeableImageView eventFirstInterestImage;

    /**
     * Header, image and footer wrappers are typed ConstraintLayout. Views inside them are still
     * found by searching from rootView through the whole subtree, not from the wrapper.
     */
    @NonNull
    public final ConstraintLayout eventFooterWrapper;

    @NonNull
    public final ShapeableImageView eventFourthInterestImage;

    @NonNull
    public final TextView eventFreeLabel;

    @NonNull
    public final ConstraintLayout eventHeaderWrapper;

    @NonNull
    public final ImageView eventImage;

    /**
     * Typed as plain View, so any view class under this ID binds without a cast failure. The top
     * divider is treated the same way.
     */
    @NonNull
    public final View eventImageBottomDivider;

    @NonNull
    public final View eventImageTopDivider;

    @NonNull
    public final ConstraintLayout eventImageWrapper;

    @NonNull
    public final LinearLayout eventInterestsWrapper;

    @NonNull
    public final Button eventJoinButton;

    @NonNull
    public final ImageButton eventMenuBtn;

    /**
     * Typed ShapeableImageView here, so the layout must use that class or a subclass under
     * event_organizer_image, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ShapeableImageView eventOrganizerImage;

    @NonNull
    public final TextView eventOrganizerName;

    @NonNull
    public final LinearLayout eventOrganizerNameHolder;

    @NonNull
    public final ShapeableImageView eventSecondInterestImage;

    @NonNull
    public final ImageButton eventShareButton;

    @NonNull
    public final ShapeableImageView eventThirdInterestImage;

    @NonNull
    public final TextView eventTitle;

    /**
     * Parameters follow the alphabetical field order, and bind must pass its arguments in exactly
     * this order. Many neighbours share a type, such as the five ShapeableImageView slots and
     * several TextViews and ConstraintLayouts. A swap between two of them still compiles but
     * silently wires the wrong view to a field.
     */
    private EventItemPreviewDesignBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView eventAttendingCount, @NonNull ConstraintLayout eventContentWrapper,
            @NonNull TextView eventDate, @NonNull ShapeableImageView eventFifthInterestImage,
            @NonNull ShapeableImageView eventFirstInterestImage,
            @NonNull ConstraintLayout eventFooterWrapper,
            @NonNull ShapeableImageView eventFourthInterestImage,
            @NonNull TextView eventFreeLabel, @NonNull ConstraintLayout eventHeaderWrapper,
            @NonNull ImageView eventImage, @NonNull View eventImageBottomDivider,
            @NonNull View eventImageTopDivider, @NonNull ConstraintLayout eventImageWrapper,
            @NonNull LinearLayout eventInterestsWrapper, @NonNull Button eventJoinButton,
            @NonNull ImageButton eventMenuBtn, @NonNull ShapeableImageView eventOrganizerImage,
            @NonNull TextView eventOrganizerName,
            @NonNull LinearLayout eventOrganizerNameHolder,
            @NonNull ShapeableImageView eventSecondInterestImage,
            @NonNull ImageButton eventShareButton,
            @NonNull ShapeableImageView eventThirdInterestImage, @NonNull TextView eventTitle) {
        this.rootView = rootView;
        this.eventAttendingCount = eventAttendingCount;
        this.eventContentWrapper = eventContentWrapper;
        this.eventDate = eventDate;
        this.eventFifthInterestImage = eventFifthInterestImage;
        this.eventFirstInterestImage = eventFirstInterestImage;
        this.eventFooterWrapper = eventFooterWrapper;
        this.eventFourthInterestImage = eventFourthInterestImage;
        this.eventFreeLabel = eventFreeLabel;
        this.eventHeaderWrapper = eventHeaderWrapper;
        this.eventImage = eventImage;
        this.eventImageBottomDivider = eventImageBottomDivider;
        this.eventImageTopDivider = eventImageTopDivider;
        this.eventImageWrapper = eventImageWrapper;
        this.eventInterestsWrapper = eventInterestsWrapper;
        this.eventJoinButton = eventJoinButton;
        this.eventMenuBtn = eventMenuBtn;
        this.eventOrganizerImage = eventOrganizerImage;
        this.eventOrganizerName = eventOrganizerName;
        this.eventOrganizerNameHolder = eventOrganizerNameHolder;
        this.eventSecondInterestImage = eventSecondInterestImage;
        this.eventShareButton = eventShareButton;
        this.eventThirdInterestImage = eventThirdInterestImage;
        this.eventTitle = eventTitle;
    }

    /**
     * Returns the same object as eventContentWrapper, typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EventItemPreviewDesignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToRoot false, so parent only supplies layout parameters
     * for the root. addView attaches it when attachToParent is true, and a null parent in that
     * case throws NullPointerException.
     */
    @NonNull
    public static EventItemPreviewDesignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.event_item_preview_design, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose root is a ConstraintLayout and which holds every required ID beneath
     * it, for example a view already inflated from this layout. A root of another class throws
     * ClassCastException where the root is cast.
     */
    @NonNull
    public static EventItemPreviewDesignBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the ID that is reported.
        int id;
        // If event_date and event_title were both absent, the event_attending_count lookup
        // succeeds, and the date check breaks with id = R.id.event_date. Only that name appears in
        // the exception, and the title is never looked up.
        missingId: {
            id = R.id.event_attending_count;
            TextView eventAttendingCount = ViewBindings.findChildViewById(rootView, id);
            if (eventAttendingCount == null) {
                break missingId;
            }

            // No lookup can fail for this field, so id is not reassigned and still holds the
            // attending-count ID.
            ConstraintLayout eventContentWrapper = (ConstraintLayout) rootView;

            id = R.id.event_date;
            TextView eventDate = ViewBindings.findChildViewById(rootView, id);
            if (eventDate == null) {
                break missingId;
            }

            id = R.id.event_fifth_interest_image;
            // findChildViewById returns its result through an unchecked generic cast, so a view of
            // the wrong class under this ID throws ClassCastException here instead of being
            // reported as missing.
            ShapeableImageView eventFifthInterestImage = ViewBindings.findChildViewById(rootView, id);
            if (eventFifthInterestImage == null) {
                break missingId;
            }

            id = R.id.event_first_interest_image;
            ShapeableImageView eventFirstInterestImage = ViewBindings.findChildViewById(rootView, id);
            if (eventFirstInterestImage == null) {
                break missingId;
            }

            id = R.id.event_footer_wrapper;
            ConstraintLayout eventFooterWrapper = ViewBindings.findChildViewById(rootView, id);
            if (eventFooterWrapper == null) {
                break missingId;
            }

            id = R.id.event_fourth_interest_image;
            ShapeableImageView eventFourthInterestImage = ViewBindings.findChildViewById(rootView, id);
            if (eventFourthInterestImage == null) {
                break missingId;
            }

            id = R.id.event_free_label;
            TextView eventFreeLabel = ViewBindings.findChildViewById(rootView, id);
            if (eventFreeLabel == null) {
                break missingId;
            }

            id = R.id.event_header_wrapper;
            ConstraintLayout eventHeaderWrapper = ViewBindings.findChildViewById(rootView, id);
            if (eventHeaderWrapper == null) {
                break missingId;
            }

            id = R.id.event_image;
            ImageView eventImage = ViewBindings.findChildViewById(rootView, id);
            if (eventImage == null) {
                break missingId;
            }

            id = R.id.event_image_bottom_divider;
            // Declared as View, so this lookup only fails when nothing under rootView has the ID,
            // never because of the view's class.
            View eventImageBottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (eventImageBottomDivider == null) {
                break missingId;
            }

            id = R.id.event_image_top_divider;
            View eventImageTopDivider = ViewBindings.findChildViewById(rootView, id);
            if (eventImageTopDivider == null) {
                break missingId;
            }

            id = R.id.event_image_wrapper;
            ConstraintLayout eventImageWrapper = ViewBindings.findChildViewById(rootView, id);
            if (eventImageWrapper == null) {
                break missingId;
            }

            id = R.id.event_interests_wrapper;
            // The interest images are looked up directly from rootView, not through this wrapper,
            // so they need not be its children for bind to succeed.
            LinearLayout eventInterestsWrapper = ViewBindings.findChildViewById(rootView, id);
            if (eventInterestsWrapper == null) {
                break missingId;
            }

            id = R.id.event_join_button;
            Button eventJoinButton = ViewBindings.findChildViewById(rootView, id);
            if (eventJoinButton == null) {
                break missingId;
            }

            id = R.id.event_menu_btn;
            ImageButton eventMenuBtn = ViewBindings.findChildViewById(rootView, id);
            if (eventMenuBtn == null) {
                break missingId;
            }

            id = R.id.event_organizer_image;
            ShapeableImageView eventOrganizerImage = ViewBindings.findChildViewById(rootView, id);
            if (eventOrganizerImage == null) {
                break missingId;
            }

            id = R.id.event_organizer_name;
            TextView eventOrganizerName = ViewBindings.findChildViewById(rootView, id);
            if (eventOrganizerName == null) {
                break missingId;
            }

            id = R.id.event_organizer_name_holder;
            LinearLayout eventOrganizerNameHolder = ViewBindings.findChildViewById(rootView, id);
            if (eventOrganizerNameHolder == null) {
                break missingId;
            }

            id = R.id.event_second_interest_image;
            ShapeableImageView eventSecondInterestImage = ViewBindings.findChildViewById(rootView, id);
            if (eventSecondInterestImage == null) {
                break missingId;
            }

            id = R.id.event_share_button;
            ImageButton eventShareButton = ViewBindings.findChildViewById(rootView, id);
            if (eventShareButton == null) {
                break missingId;
            }

            id = R.id.event_third_interest_image;
            ShapeableImageView eventThirdInterestImage = ViewBindings.findChildViewById(rootView, id);
            if (eventThirdInterestImage == null) {
                break missingId;
            }

            id = R.id.event_title;
            TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
            if (eventTitle == null) {
                break missingId;
            }

            // Reached only when all lookups returned non-null, which is what lets every field be
            // marked @NonNull. The cast repeats the earlier one and cannot fail at this point.
            return new EventItemPreviewDesignBinding((ConstraintLayout) rootView,
                    eventAttendingCount, eventContentWrapper, eventDate, eventFifthInterestImage,
                    eventFirstInterestImage, eventFooterWrapper, eventFourthInterestImage,
                    eventFreeLabel, eventHeaderWrapper, eventImage, eventImageBottomDivider,
                    eventImageTopDivider, eventImageWrapper, eventInterestsWrapper,
                    eventJoinButton, eventMenuBtn, eventOrganizerImage, eventOrganizerName,
                    eventOrganizerNameHolder, eventSecondInterestImage, eventShareButton,
                    eventThirdInterestImage, eventTitle);
        }
        // id always comes from R.id at this point, and it names the view that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is a NullPointerException rather than a custom type, so callers catching it
        // cannot tell it apart from other null errors except by the message prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
