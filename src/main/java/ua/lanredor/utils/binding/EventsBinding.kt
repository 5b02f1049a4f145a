/*
 * Fills the event card layouts with one EventItem's data: title, start date or time range, a
 * time-based status label, a free tag, cover and organizer images, attendee avatars and the
 * current user's join state. Each public bindEvent on a generated layout binding hands its own
 * views to shared TextView, ImageView and Button extension functions, so the card types differ
 * only in which helpers they call and in what order. Order matters on the date views: the status
 * label helper sometimes keeps the text already set and only recolors it, so the date text must be
 * written first. Images load asynchronously through Coil, with request setup delegated to
 * AttendeeImageUtils.
 */
package ua.lanredor.utils.binding

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import coil.imageLoader
import coil.load
import coil.request.ImageRequest
import com.google.android.material.imageview.ShapeableImageView
import java.util.Calendar
import java.util.Date
import ua.lanredor.R
import ua.lanredor.databinding.EventItemPreviewDesignBinding
import ua.lanredor.databinding.RecyclerEventPreviewInterestItemBinding
import ua.lanredor.databinding.RecyclerEventPreviewNoInterestItemBinding
import ua.lanredor.databinding.RecyclerFollowingItemBinding
import ua.lanredor.databinding.RecyclerMapItemBinding
import ua.lanredor.databinding.RecyclerProfileEventPreviewBinding
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.ui.main.attendees.AttendeeImageUtils
import ua.lanredor.utils.DateFormats
import ua.lanredor.utils.extensions.formEventIdImageTransitionName
import ua.lanredor.utils.extensions.isToday
import ua.lanredor.utils.extensions.isTomorrow

/**
 * Binds the full event preview card. The attendee count text is set first and then padded by
 * bindAttendeeImages, because both work on the same TextView. The dots menu is hidden only when
 * currentUserName matches the organizer's userName.
 */
fun EventItemPreviewDesignBinding.bindEvent(event: EventItem, currentUserName: String) {
    eventTitle.bindEventTitle(event)
    eventAttendingCount.bindAttendeesCount(event.interestsCount, R.color.colorBlack)
    eventDate.bindEventDate(event)
    eventImage.bindEventImage(event)
    eventOrganizerImage.bindOrganizerImage(event)
    eventOrganizerName.bindOrganizerName(event)
    eventAttendingCount.bindAttendeeImages(
        eventFirstInterestImage,
        eventSecondInterestImage,
        eventThirdInterestImage,
        eventFourthInterestImage,
        eventFifthInterestImage,
        event
    )
    eventFreeLabel.bindEventFreeState(event)
    eventDate.bindEventAdditionalState(event)
    eventJoinButton.bindCurrentUserInterest(event)
    eventMenuBtn.bindDotsMenu(currentUserName, event)
}

/**
 * Two looks for the join button. When userInterested is true it shows the joined background, the
 * added icon, the attending string and dark primary text; otherwise it shows the join background,
 * a white add icon and white text. Each branch sets all four properties, so a recycled button
 * never keeps the other state's look.
 */
private fun Button.bindCurrentUserInterest(event: EventItem) {
    if (event.userInterested) {
        setBackgroundResource(R.drawable.joined_button_bg)
        setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_event_added, 0, 0, 0)
        text = resources.getString(R.string.attending)
        setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
    } else {
        setBackgroundResource(R.drawable.join_button_bg)
        setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_add_event_white, 0, 0, 0)
        text = resources.getString(R.string.join)
        setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
    }
}

/**
 * Overload for icon-only join buttons. Kotlin picks this version or the Button version from the
 * declared type of the binding's eventJoinButton field. The background is set in both cases; only
 * the icon depends on userInterested.
 */
private fun ImageButton.bindCurrentUserInterest(event: EventItem) {
    if (event.userInterested) setImageResource(R.drawable.ic_event_added)
    else setImageResource(R.drawable.ic_add_event_grey)
    setBackgroundResource(R.drawable.interest_circle_btn_bg)
}

/**
 * Card for an event the user can join. It shows the full start date, which
 * bindEventAdditionalState may then replace with a status label.
 */
fun RecyclerEventPreviewInterestItemBinding.bindEvent(event: EventItem) {
    eventTitle.bindEventTitle(event)
    eventDate.bindEventDate(event)
    eventDate.bindEventAdditionalState(event)
    eventFreeLabel.bindEventFreeState(event)
    eventJoinButton.bindCurrentUserInterest(event)
    eventImage.bindEventImage(event)
}

/**
 * Card without a join button. The date view shows a start–end time range instead of the full date.
 */
fun RecyclerEventPreviewNoInterestItemBinding.bindEvent(event: EventItem) {
    eventTitle.bindEventTitle(event)
    eventDate.bindInterestDateTime(event)
    eventDate.bindEventAdditionalState(event)
    eventFreeLabel.bindEventFreeState(event)
    eventImage.bindEventImage(event)
}

/**
 * isFullDate must be exactly true to show the full start date. Both null and false fall back to
 * the time range.
 */
fun RecyclerFollowingItemBinding.bindEvent(event: EventItem, isFullDate: Boolean? = null) {
    eventTitle.bindEventTitle(event)
    if (isFullDate == true) eventDate.bindEventDate(event)
    else eventDate.bindInterestDateTime(event)
    eventDate.bindEventAdditionalState(event)
    eventFreeLabel.bindEventFreeState(event)
    eventImage.bindEventImage(event)
    // Hides the count text and its wrapper when interestsCount is zero or less. Otherwise the
    // number is shown in medium weight.
    eventAttendingCount.setInterestsCountToHolder(event.interestsCount, eventInterestsWrapper)
    eventAttendingCount.bindAttendeeImages(
        eventFirstInterestImage,
        eventSecondInterestImage,
        eventThirdInterestImage,
        eventFourthInterestImage,
        eventFifthInterestImage,
        event
    )
}

/**
 * Map card. Passing isMapLabel keeps the free label's space reserved even when the event is not
 * free.
 */
fun RecyclerMapItemBinding.bindEvent(event: EventItem) {
    eventTitle.bindEventTitle(event)
    eventDate.bindEventDate(event)
    eventDate.bindEventAdditionalState(event)
    eventFreeLabel.bindEventFreeState(event, isMapLabel = true)
    eventJoinButton.bindCurrentUserInterest(event)
    eventImage.bindEventImage(event)
}

/**
 * Profile card. It uses the username text color for the count suffix and binds the status label
 * after the date on the same eventDateTime view.
 */
fun RecyclerProfileEventPreviewBinding.bindEvent(event: EventItem) {
    eventTitle.bindEventTitle(event)
    eventDateTime.bindEventDate(event)
    eventImage.bindEventImage(event)
    eventAttendingCount.bindAttendeesCount(event.interestsCount, R.color.colorUsernameText)
    eventDateTime.bindEventAdditionalState(event)
    eventAttendingCount.bindAttendeeImages(
        eventFirstInterestImage,
        eventSecondInterestImage,
        eventThirdInterestImage,
        eventFourthInterestImage,
        eventFifthInterestImage,
        event
    )
}

/**
 * Shows up to five overlapping attendee avatars taken from the start of event.interested and hides
 * the unused slots. The receiver is the count TextView: it gets left padding only when at least
 * one avatar is shown. Each shown avatar stores its user's id under the R.id.user_id tag.
 */
private fun TextView.bindAttendeeImages(
    eventFirstInterestImage: ShapeableImageView,
    eventSecondInterestImage: ShapeableImageView,
    eventThirdInterestImage: ShapeableImageView,
    eventFourthInterestImage: ShapeableImageView,
    eventFifthInterestImage: ShapeableImageView,
    event: EventItem
) {
    // The cast gives null when the parent is not a LinearLayout, and then the overlap shift is
    // skipped.
    val layout = (eventSecondInterestImage.layoutParams as? LinearLayout.LayoutParams)

    // Pull the second avatar left so the avatars overlap
    if (layout != null && layout.marginStart == 0) {
        layout.setMargins(resources.getDimensionPixelSize(R.dimen.attending_left_dimen) * -1, 0, 0, 0)
        eventSecondInterestImage.layoutParams = layout
    }

    // Chooses how many slots to fill. For example, a size of 3 fills the first three slots and
    // hides the fourth and fifth. Any size of 5 or more falls into else, which shows only the
    // first five entries.
    when (event.interested.size) {
        0 -> {
            // With no avatars, the count text loses its left padding so it starts flush.
            setPadding(0, 0, 0, 0)
            eventFirstInterestImage.visibility = View.GONE
            eventSecondInterestImage.visibility = View.GONE
            eventThirdInterestImage.visibility = View.GONE
            eventFourthInterestImage.visibility = View.GONE
            eventFifthInterestImage.visibility = View.GONE
        }
        1 -> {
            setPadding(resources.getDimensionPixelSize(R.dimen.attending_left_dimen), 0, 0, 0)
            val first = event.interested[0]
            eventFirstInterestImage.visibility = View.VISIBLE
            val firstLoader = eventFirstInterestImage.context.imageLoader
            // AttendeeImageUtils builds the request for this URL and target. The placeholder is
            // then added to the returned builder before it is handed to loadImageWithError
            // together with the shared image loader.
            val firstRequest = AttendeeImageUtils.configureImageRequest(
                ImageRequest.Builder(eventFirstInterestImage.context), first.photo, eventFirstInterestImage, true
            )
            firstRequest.placeholder(R.drawable.placeholder)
            AttendeeImageUtils.loadImageWithError(firstRequest, R.drawable.placeholder, firstLoader)
            // Stores the attendee's id on the avatar view so other code can read which user the
            // image belongs to.
            eventFirstInterestImage.setTag(R.id.user_id, first.userId)
            eventSecondInterestImage.visibility = View.GONE
            eventThirdInterestImage.visibility = View.GONE
            eventFourthInterestImage.visibility = View.GONE
            eventFifthInterestImage.visibility = View.GONE
        }
        2 -> {
            setPadding(resources.getDimensionPixelSize(R.dimen.attending_left_dimen), 0, 0, 0)
            val first = event.interested[0]
            val second = event.interested[1]
            eventFirstInterestImage.visibility = View.VISIBLE
            val firstLoader = eventFirstInterestImage.context.imageLoader
            // The same load sequence runs for every visible slot: make the view visible, build the
            // request, add the placeholder, load it, then tag the view.
            val firstRequest = AttendeeImageUtils.configureImageRequest(
                ImageRequest.Builder(eventFirstInterestImage.context), first.photo, eventFirstInterestImage, true
            )
            firstRequest.placeholder(R.drawable.placeholder)
            AttendeeImageUtils.loadImageWithError(firstRequest, R.drawable.placeholder, firstLoader)
            eventFirstInterestImage.setTag(R.id.user_id, first.userId)
            eventSecondInterestImage.visibility = View.VISIBLE
            val secondLoader = eventSecondInterestImage.context.imageLoader
            val secondRequest = AttendeeImageUtils.configureImageRequest(
                ImageRequest.Builder(eventSecondInterestImage.context), second.photo, eventSecondInterestImage, true
            )
            secondRequest.placeholder(R.drawable.placeholder)
            AttendeeImageUtils.loadImageWithError(secondRequest, R.drawable.placeholder, secondLoader)
            eventSecondInterestImage.setTag(R.id.user_id, second.userId)
            eventThirdInterestImage.visibility = View.GONE
            eventFourthInterestImage.visibility = View.GONE
            eventFifthInterestImage.visibility = View.GONE
        }
        3 -> {
            setPadding(resources.getDimensionPixelSize(R.dimen.attending_left_dimen), 0, 0, 0)
            val first = event.interested[0]
            val second = event.interested[1]
            val third = event.interested[2]
            eventFirstInterestImage.visibility = View.VISIBLE
            val firstLoader = eventFirstInterestImage.context.imageLoader
            val firstRequest = AttendeeImageUtils.configureImageRequest(
                ImageRequest.Builder(eventFirstInterestImage.context), first.photo, eventFirstInterestImage, true
            )
            firstRequest.placeholder(R.drawable.placeholder)
            AttendeeImageUtils.loadImageWithError(firstRequest, R.drawable.placeholder, firstLoader)
            eventFirstInterestImage.setTag(R.id.user_id, first.userId)
            eventSecondInterestImage.visibility = View.VISIBLE
            val secondLoader = eventSecondInterestImage.context.imageLoader
            val secondRequest = AttendeeImageUtils.configureImageRequest(
                ImageRequest.Builder(eventSecondInterestImage.context), second.photo, eventSecondInterestImage, true
            )
            secondRequest.placeholder(R.drawable.placeholder)
            AttendeeImageUtils.loadImageWithError(secondRequest, R.drawable.placeholder, secondLoader)
            eventSecondInterestImage.setTag(R.id.user_id, second.userId)
            eventThirdInterestImage.visibility = View.VISIBLE
            val thirdLoader = eventThirdInterestImage.context.imageLoader
            val thirdRequest = AttendeeImageUtils.configureImageRequest(
                ImageRequest.Builder(eventThirdInterestImage.context), third.photo, eventThirdInterestImage, true
            )
            thirdRequest.placeholder(R.drawable.placeholder)
            AttendeeImageUtils.loadImageWithError(thirdRequest, R.drawable.placeholder, thirdLoader)
            eventThirdInterestImage.setTag(R.id.user_id, third.userId)
            eventFourthInterestImage.visibility = View.GONE
            eventFifthInterestImage.visibility = View.GONE
        }
        4 -> {
            setPadding(resources.getDimensionPixelSize(R.dimen.attending_left_dimen), 0, 0, 0)
            val first = event.interested[0]
            val second = event.interested[1]
            val third = event.interested[2]
            val fourth = event.interested[3]
            eventFirstInterestImage.visibility = View.VISIBLE
            val firstLoader = eventFirstInterestImage.context.imageLoader
            val firstRequest = AttendeeImageUtils.configureImageRequest(
                ImageRequest.Builder(eventFirstInterestImage.context), first.photo, eventFirstInterestImage, true
            )
            firstRequest.placeholder(R.drawable.placeholder)
            AttendeeImageUtils.loadImageWithError(firstRequest, R.drawable.placeholder, firstLoader)
            eventFirstInterestImage.setTag(R.id.user_id, first.userId)
            eventSecondInterestImage.visibility = View.VISIBLE
            val secondLoader = eventSecondInterestImage.context.imageLoader
            val secondRequest = AttendeeImageUtils.configureImageRequest(
                ImageRequest.Builder(eventSecondInterestImage.context), second.photo, eventSecondInterestImage, true
            )
            secondRequest.placeholder(R.drawable.placeholder)
            AttendeeImageUtils.loadImageWithError(secondRequest, R.drawable.placeholder, secondLoader)
            eventSecondInterestImage.setTag(R.id.user_id, second.userId)
            eventThirdInterestImage.visibility = View.VISIBLE
            val thirdLoader = eventThirdInterestImage.context.imageLoader
            val thirdRequest = AttendeeImageUtils.configureImageRequest(
                ImageRequest.Builder(eventThirdInterestImage.context), third.photo, eventThirdInterestImage, true
            )
            thirdRequest.placeholder(R.drawable.placeholder)
            AttendeeImageUtils.loadImageWithError(thirdRequest, R.drawable.placeholder, thirdLoader)
            eventThirdInterestImage.setTag(R.id.user_id, third.userId)
            eventFourthInterestImage.visibility = View.VISIBLE
            val fourthLoader = eventFourthInterestImage.context.imageLoader
            val fourthRequest = AttendeeImageUtils.configureImageRequest(
                ImageRequest.Builder(eventFourthInterestImage.context), fourth.photo, eventFourthInterestImage, true
            )
            fourthRequest.placeholder(R.drawable.placeholder)
            AttendeeImageUtils.loadImageWithError(fourthRequest, R.drawable.placeholder, fourthLoader)
            eventFourthInterestImage.setTag(R.id.user_id, fourth.userId)
            eventFifthInterestImage.visibility = View.GONE
        }
        else -> {
            setPadding(resources.getDimensionPixelSize(R.dimen.attending_left_dimen), 0, 0, 0)
            val first = event.interested[0]
            val second = event.interested[1]
            val third = event.interested[2]
            val fourth = event.interested[3]
            val fifth = event.interested[4]
            eventFirstInterestImage.visibility = View.VISIBLE
            val firstLoader = eventFirstInterestImage.context.imageLoader
            val firstRequest = AttendeeImageUtils.configureImageRequest(
                ImageRequest.Builder(eventFirstInterestImage.context), first.photo, eventFirstInterestImage, true
            )
            firstRequest.placeholder(R.drawable.placeholder)
            AttendeeImageUtils.loadImageWithError(firstRequest, R.drawable.placeholder, firstLoader)
            eventFirstInterestImage.setTag(R.id.user_id, first.userId)
            eventSecondInterestImage.visibility = View.VISIBLE
            val secondLoader = eventSecondInterestImage.context.imageLoader
            val secondRequest = AttendeeImageUtils.configureImageRequest(
                ImageRequest.Builder(eventSecondInterestImage.context), second.photo, eventSecondInterestImage, true
            )
            secondRequest.placeholder(R.drawable.placeholder)
            AttendeeImageUtils.loadImageWithError(secondRequest, R.drawable.placeholder, secondLoader)
            eventSecondInterestImage.setTag(R.id.user_id, second.userId)
            eventThirdInterestImage.visibility = View.VISIBLE
            val thirdLoader = eventThirdInterestImage.context.imageLoader
            val thirdRequest = AttendeeImageUtils.configureImageRequest(
                ImageRequest.Builder(eventThirdInterestImage.context), third.photo, eventThirdInterestImage, true
            )
            thirdRequest.placeholder(R.drawable.placeholder)
            AttendeeImageUtils.loadImageWithError(thirdRequest, R.drawable.placeholder, thirdLoader)
            eventThirdInterestImage.setTag(R.id.user_id, third.userId)
            eventFourthInterestImage.visibility = View.VISIBLE
            val fourthLoader = eventFourthInterestImage.context.imageLoader
            val fourthRequest = AttendeeImageUtils.configureImageRequest(
                ImageRequest.Builder(eventFourthInterestImage.context), fourth.photo, eventFourthInterestImage, true
            )
            fourthRequest.placeholder(R.drawable.placeholder)
            AttendeeImageUtils.loadImageWithError(fourthRequest, R.drawable.placeholder, fourthLoader)
            eventFourthInterestImage.setTag(R.id.user_id, fourth.userId)
            eventFifthInterestImage.visibility = View.VISIBLE
            val fifthLoader = eventFifthInterestImage.context.imageLoader
            val fifthRequest = AttendeeImageUtils.configureImageRequest(
                ImageRequest.Builder(eventFifthInterestImage.context), fifth.photo, eventFifthInterestImage, true
            )
            fifthRequest.placeholder(R.drawable.placeholder)
            AttendeeImageUtils.loadImageWithError(fifthRequest, R.drawable.placeholder, fifthLoader)
            eventFifthInterestImage.setTag(R.id.user_id, fifth.userId)
        }
    }
}

/**
 * Builds the text "count suffix", where suffix is the attending_to_event string, and styles only
 * the suffix. The include parameter is a color resource id, not a layout.
 */
fun TextView.bindAttendeesCount(interestsCount: Int, include: Int) {
    val interestsCountText = "${interestsCount} ${context.resources.getString(R.string.attending_to_event)}"
    val spannableInterests = SpannableString(interestsCountText)
    // The span runs from length minus suffix length to the end. For a count of 12 and a suffix of
    // length L, the full text is 3 + L long, so the span covers positions 3 to 3 + L and leaves
    // "12 " unstyled.
    spannableInterests.setSpan(object : CharacterStyle() {
        override fun updateDrawState(tp: TextPaint) {
            // The font is resolved inside updateDrawState, so it is fetched each time the span is
            // drawn rather than once when the span is created.
            tp.typeface = ResourcesCompat.getFont(context, R.font.montserrat_regular_font)
            tp.color = ContextCompat.getColor(context, include)
            tp.isUnderlineText = false
        }
    }, spannableInterests.length - context.resources.getString(R.string.attending_to_event).length, spannableInterests.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    text = spannableInterests
}

private fun ImageButton.bindDotsMenu(currentUserName: String, event: EventItem) {
    // The menu is hidden when the event's organizer username equals the given name. This is a
    // plain string comparison.
    visibility = if (event.user.userName == currentUserName) View.GONE else View.VISIBLE
}

/**
 * Sets a status label from the current time and the cancelled flag. It must run after a date
 * binder on the same view: for an upcoming event it only recolors and leaves the existing date
 * text in place.
 */
fun TextView.bindEventAdditionalState(event: EventItem) {
    val currentTime = Calendar.getInstance().timeInMillis
    val labelState: String
    val labelColor: Int

    // Both ends are inclusive. With start 1000, end 2000 and now 1500 (or exactly 1000 or 2000),
    // the event is shown as happening now.
    if ((event.startTime <= currentTime && currentTime <= event.endTime) && event.cancelled.not()) {
        labelState = resources.getString(R.string.happening_now)
        labelColor = R.color.colorDatePrimary
        text = labelState
    } else if (currentTime > event.endTime && event.cancelled.not()) {
        labelState = resources.getString(R.string.passed)
        labelColor = R.color.colorUsernameText
        text = labelState
    } else if (event.cancelled.not()) {
        labelColor = R.color.colorDatePrimary
    } else {
        labelState = resources.getString(R.string.cancelled)
        labelColor = R.color.colorUsernameText
        text = labelState
    }

    setTextColor(ContextCompat.getColor(context, labelColor))
}

/**
 * Formats event.startTime, in epoch milliseconds. Today and tomorrow get a relative word plus the
 * time; any other day gets weekday, day, month and time from the shared DateFormats patterns.
 */
fun TextView.bindEventDate(event: EventItem) {
    val eventDate = Date(event.startTime)
    val eventMonthDate = DateFormats.monthDateFormat.format(eventDate)
    val eventWeekDate = DateFormats.weekDateFormat.format(eventDate)
    val eventDayDate = DateFormats.dateDayFormat.format(eventDate)
    val eventTime = DateFormats.timeFormat.format(eventDate)
    text = when {
        eventDate.isToday() -> "${resources.getString(R.string.today)} ${resources.getString(R.string.at)} $eventTime"
        eventDate.isTomorrow() -> "${resources.getString(R.string.tomorrow)} ${resources.getString(R.string.at)} $eventTime"
        else -> "$eventWeekDate, $eventDayDate $eventMonthDate ${resources.getString(R.string.at)} $eventTime"
    }
}

// On the map the label stays invisible instead of gone to keep the layout
private fun TextView.bindEventFreeState(event: EventItem, isMapLabel: Boolean? = null) {
    // For events that are not free, both a null and a false isMapLabel give GONE, so only an
    // explicit true keeps the space.
    visibility = if (event.price.free) View.VISIBLE
    else if (isMapLabel == true) View.INVISIBLE
    else View.GONE
}

/**
 * Coil loads the cover image into this view with a crossfade. The transition name is built from
 * eventId so each event's image carries its own shared-element name.
 */
fun ImageView.bindEventImage(event: EventItem) {
    load(event.image) {
        crossfade(true)
    }
    ViewCompat.setTransitionName(
        this,
        event.eventId.formEventIdImageTransitionName()
    )
}

fun TextView.bindEventTitle(event: EventItem) {
    text = event.title
}

/**
 * Shows a start–end range. Start and end are compared through DateFormats.dateFormat, and when the
 * two formatted strings match, both sides are shown as times only.
 */
private fun TextView.bindInterestDateTime(event: EventItem) {
    val startDate = Date(event.startTime)
    val endDate = Date(event.endTime)
    val startTime = DateFormats.timeDateFormat.format(startDate)
    val endTime = DateFormats.timeDateFormat.format(endDate)
    text = if (DateFormats.dateFormat.format(startDate)
            .toString() == DateFormats.dateFormat.format(endDate).toString()
    ) {
        "$startTime - $endTime"
    } else {
        // When the event spans different days by that format, the end side shows a day and month
        // instead of a time.
        val formatEndDate = DateFormats.dateMonthFormat.format(endDate)
        "$startTime - $formatEndDate"
    }
}

/**
 * Builds the Coil request directly rather than through configureImageRequest, with crossfade and a
 * placeholder, then loads it through the same loadImageWithError helper used for attendee avatars.
 */
fun ImageView.bindOrganizerImage(event: EventItem) {
    val loader = context.imageLoader
    val request = ImageRequest.Builder(context).data(event.user.photo).target(this)
    request.crossfade(true)
    request.placeholder(R.drawable.placeholder)
    AttendeeImageUtils.loadImageWithError(request, R.drawable.placeholder, loader)
}

fun TextView.bindOrganizerName(event: EventItem) {
    text = event.user.userFullName
    // The else branch clears the compound drawables, so a recycled view does not keep the badge
    // from a verified organizer.
    if (event.user.verified) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_verification_badge, 0)
    } else setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
}

/**
 * Styles only the count part of "count suffix" with the medium font in black. Because the text
 * starts with the count, indexOf returns 0; for "7" the span covers positions 0 to 1.
 */
private fun formInterestsCountText(interestsCountString: String, context: Context): SpannableString {
    val otherInterestsString = "$interestsCountString ${context.resources.getString(R.string.attending_to_event)}"
    val spannableInterests = SpannableString(otherInterestsString)
    spannableInterests.setSpan(object : CharacterStyle() {
        override fun updateDrawState(tp: TextPaint) {
            tp.typeface = ResourcesCompat.getFont(context, R.font.montserrat_medium_font)
            tp.color = ContextCompat.getColor(context, R.color.colorBlack)
            tp.isUnderlineText = false
        }
    }, spannableInterests.indexOf(interestsCountString), spannableInterests.indexOf(interestsCountString) + interestsCountString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannableInterests
}

/**
 * Used by the following list instead of bindAttendeesCount. It bolds the number rather than the
 * suffix and toggles the wrapper's visibility along with the text.
 */
private fun TextView.setInterestsCountToHolder(interestsCount: Int, interestsWrapper: LinearLayout) {
    if (interestsCount > 0) {
        val countString = "$interestsCount"
        text = formInterestsCountText(countString, context)
        visibility = View.VISIBLE
        interestsWrapper.visibility = View.VISIBLE
    } else {
        visibility = View.GONE
        interestsWrapper.visibility = View.GONE
    }
}
