/*
 * Binds the event_sticker layout: a root ConstraintLayout with date, image, organizer and title
 * views exposed as typed fields. The inflate overloads inflate the layout, optionally add it to a
 * parent, and pass the root to bind. bind looks up the six children in a fixed order, each lookup
 * first recording its ID. It returns the binding only when all six are present, and otherwise
 * throws a NullPointerException naming the first absent ID.
 */
package ua.lanredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.lanredor.R;

public final class EventStickerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView eventDate;

    @NonNull
    public final ImageView eventImage;

    /**
     * Typed as ImageView, so the layout may use ImageView or any subclass under
     * event_organizer_image. The preview item binding uses ShapeableImageView for the same ID.
     */
    @NonNull
    public final ImageView eventOrganizerImage;

    @NonNull
    public final TextView eventOrganizerName;

    /**
     * Several IDs here also appear in the preview item binding. Each layout is searched
     * separately, so a change to one layout's IDs or view classes affects only its own binding.
     */
    @NonNull
    public final LinearLayout eventOrganizerNameHolder;

    @NonNull
    public final TextView eventTitle;

    private EventStickerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView eventDate,
            @NonNull ImageView eventImage, @NonNull ImageView eventOrganizerImage,
            @NonNull TextView eventOrganizerName,
            @NonNull LinearLayout eventOrganizerNameHolder, @NonNull TextView eventTitle) {
        this.rootView = rootView;
        this.eventDate = eventDate;
        this.eventImage = eventImage;
        this.eventOrganizerImage = eventOrganizerImage;
        this.eventOrganizerName = eventOrganizerName;
        this.eventOrganizerNameHolder = eventOrganizerNameHolder;
        this.eventTitle = eventTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EventStickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToRoot false so parent only supplies layout parameters.
     * addView then attaches it when asked, which needs a non-null parent.
     */
    @NonNull
    public static EventStickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.event_sticker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EventStickerBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the ID that is reported.
        int id;
        // Lookups run in the order date, image, organizer image, organizer name, name holder,
        // title. If both the image and the title were absent, the break happens with id =
        // R.id.event_image, and the title is never searched.
        missingId: {
            id = R.id.event_date;
            // findChildViewById returns its result through an unchecked generic cast, so a view of
            // another class under this ID throws ClassCastException here instead of the
            // missing-view error.
            TextView eventDate = ViewBindings.findChildViewById(rootView, id);
            if (eventDate == null) {
                break missingId;
            }

            id = R.id.event_image;
            ImageView eventImage = ViewBindings.findChildViewById(rootView, id);
            if (eventImage == null) {
                break missingId;
            }

            id = R.id.event_organizer_image;
            ImageView eventOrganizerImage = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.event_title;
            TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
            if (eventTitle == null) {
                break missingId;
            }

            // The root is cast without a check. A root that is not a ConstraintLayout throws
            // ClassCastException here, even though every child was found.
            return new EventStickerBinding((ConstraintLayout) rootView, eventDate, eventImage,
                    eventOrganizerImage, eventOrganizerName, eventOrganizerNameHolder,
                    eventTitle);
        }
        // getResourceName converts the numeric ID into its package:type/entry name, so the message
        // names the layout entry rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
