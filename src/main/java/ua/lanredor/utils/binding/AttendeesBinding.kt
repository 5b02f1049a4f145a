/*
 * Extension functions that animate the interest button and keep an event's attendee avatars in
 * step with its interest data. The Button variants squash the button to 70% height over 150 ms and
 * restyle it at that midpoint, either directly or through DetailedPresenter, and then grow it back
 * over 150 ms. The ImageButton variants swap the icon at once. bindEventInterestAdd and
 * bindEventInterestRemove first update the EventItem's flag, count and interested list, then show
 * or hide one of up to five avatar views. The R.id.user_id tag written on add is what remove reads
 * to find which slot holds a given user.
 */
package ua.lanredor.utils.binding

import android.animation.Animator
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import coil.load
import com.google.android.material.imageview.ShapeableImageView
import ua.lanredor.R
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.entity.response.users.UserItem
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.ui.main.detailed.DetailedPresenter

/**
 * Restyling runs in the end callback, so the new background, icon, text and colour appear while
 * the button is squashed and are hidden by the growing animation.
 */
fun Button.animateInterestAdd() {
    this.animate().scaleY(0.7f).setDuration(150).setListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            this@animateInterestAdd.apply {
                setBackgroundResource(R.drawable.joined_button_bg)
                setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_event_added, 0, 0, 0)
                text = resources.getString(R.string.attending)
                setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
                // The view's animator keeps its listener across animations, so clearing it stops
                // the end of this restore animation from calling onAnimationEnd again and looping.
                animate().scaleY(1f).setDuration(150).setListener(null).start()
            }
        }

        // This animate() is the button's own animator, because Animator has none. It brings the
        // button back to full height.
        override fun onAnimationCancel(animation: Animator) {
            animate().scaleY(1f).setDuration(150).setListener(null).start()
        }

        override fun onAnimationStart(animation: Animator) {

        }
    }).start()
}

/**
 * Mirrors animateInterestAdd but restores the join background, the white add icon, the join text
 * and white text colour.
 */
fun Button.animateInterestRemove() {
    this.animate().scaleY(0.7f).setDuration(150).setListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            this@animateInterestRemove.apply {
                setBackgroundResource(R.drawable.join_button_bg)
                setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_add_event_white, 0, 0, 0)
                text = resources.getString(R.string.join)
                setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                animate().scaleY(1f).setDuration(150).setListener(null).start()
            }
        }

        override fun onAnimationCancel(animation: Animator) {
            animate().scaleY(1f).setDuration(150).setListener(null).start()
        }

        override fun onAnimationStart(animation: Animator) {

        }
    }).start()
}

/**
 * No animation here: only the icon changes, and both variants set the same circle background.
 */
fun ImageButton.animateInterestAdd() {
    setImageResource(R.drawable.ic_event_added)
    setBackgroundResource(R.drawable.interest_circle_btn_bg)
}

fun ImageButton.animateInterestRemove() {
    setImageResource(R.drawable.ic_add_event_grey)
    setBackgroundResource(R.drawable.interest_circle_btn_bg)
}

/**
 * At the squashed midpoint the presenter is asked to show the interested state instead of this
 * function restyling the button itself.
 */
fun Button.animateDetailedInterestAdd(detailedPresenter: DetailedPresenter) {
    this.animate().scaleY(0.7f).setDuration(150).setListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            // Called before the restore animation starts, so whatever the presenter changes is in
            // place as the button grows back.
            detailedPresenter.showUserInterestedBtn()
            this@animateDetailedInterestAdd.animate().scaleY(1f).setDuration(150).setListener(null).start()
        }

        override fun onAnimationCancel(animation: Animator) {
            animate().scaleY(1f).setDuration(150).setListener(null).start()
        }

        override fun onAnimationStart(animation: Animator) {

        }
    }).start()
}

/**
 * Same flow as animateDetailedInterestAdd, but the presenter is asked for the not-interested
 * state.
 */
fun Button.animateDetailedInterestRemove(detailedPresenter: DetailedPresenter) {
    this.animate().scaleY(0.7f).setDuration(150).setListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            detailedPresenter.showUserNotInterestedBtn()
            this@animateDetailedInterestRemove.animate().scaleY(1f).setDuration(150).setListener(null).start()
        }

        override fun onAnimationCancel(animation: Animator) {
            animate().scaleY(1f).setDuration(150).setListener(null).start()
        }

        override fun onAnimationStart(animation: Animator) {

        }
    }).start()
}

/**
 * The model is always updated (flag set, count +1, user appended), even when no avatar slot is
 * free or userId is empty. The new UserItem is returned to the caller.
 */
fun EventItem.bindEventInterestAdd(
    eventFirstInterestImage: ShapeableImageView? = null, eventSecondInterestImage: ShapeableImageView? = null,
    eventThirdInterestImage: ShapeableImageView? = null, eventFourthInterestImage: ShapeableImageView? = null,
    eventFifthInterestImage: ShapeableImageView? = null, eventAttendingCount: TextView? = null,
    userPhoto: String? = null, userId: String, userName: String
): UserItem {
    userInterested = true
    interestsCount++
    val userItem = UserItem().apply {
        // Only the stored model falls back to String.EMPTY; the image load below still receives
        // the raw userPhoto, which may be null.
        photo = userPhoto ?: String.EMPTY
        this.userId = userId
        this.userName = userName
    }
    interested.add(userItem)
    // The first hidden avatar slot receives the new attendee
    val eventInterestImage = when {
        (eventFirstInterestImage != null && eventFirstInterestImage.visibility == View.GONE) -> eventFirstInterestImage
        (eventSecondInterestImage != null && eventSecondInterestImage.visibility == View.GONE) -> eventSecondInterestImage
        (eventThirdInterestImage != null && eventThirdInterestImage.visibility == View.GONE) -> eventThirdInterestImage
        (eventFourthInterestImage != null && eventFourthInterestImage.visibility == View.GONE) -> eventFourthInterestImage
        (eventFifthInterestImage != null && eventFifthInterestImage.visibility == View.GONE) -> eventFifthInterestImage
        else -> null
    }
    // If all five slots are null or already visible, only the model changes. For example, with
    // slots 1 and 2 visible and slot 3 GONE, slot 3 takes the new user.
    eventInterestImage?.let {
        // An empty userId leaves every view untouched, including the count padding.
        if (userId.isNotEmpty()) {
            // Shifts the attending count right so it clears the avatar row, using the same
            // dimension as the overlap margin below.
            eventAttendingCount?.setPadding(
                eventAttendingCount.resources.getDimensionPixelSize(R.dimen.attending_left_dimen), 0, 0, 0
            )
            it.load(userPhoto) {
                crossfade(true)
                placeholder(R.drawable.placeholder)
                // The placeholder is used both while the image loads and when the load fails.
                error(R.drawable.placeholder)
            }
            // bindEventInterestRemove compares this tag, as a string, with the userId it is given,
            // so it must be set on every avatar that is shown.
            it.setTag(R.id.user_id, userId)
            it.visibility = View.VISIBLE
            // The overlap is adjusted only when the new user lands in slot 1.
            when (eventInterestImage) {
                eventFirstInterestImage -> {
                    // If slot 2 already shows a tagged user, it gets a negative left margin so it
                    // overlaps slot 1. With a dimension of 12 px the margin is -12; with no count
                    // view it is 0.
                    if (eventSecondInterestImage != null && eventSecondInterestImage.visibility == View.VISIBLE) {
                        if (eventSecondInterestImage.getTag(R.id.user_id) != null) {
                            val params = eventSecondInterestImage.layoutParams as LinearLayout.LayoutParams
                            params.setMargins(
                                (eventAttendingCount?.resources?.getDimensionPixelSize(R.dimen.attending_left_dimen)
                                    ?: 0) * -1, 0, 0, 0
                            )
                            eventSecondInterestImage.layoutParams = params
                        }
                    }
                }
            }
        }
    }
    return userItem
}

/**
 * The model is updated first: the flag is cleared and the count is decremented whether or not the
 * user is found.
 */
fun EventItem.bindEventInterestRemove(
    eventFirstInterestImage: ShapeableImageView? = null, eventSecondInterestImage: ShapeableImageView? = null,
    eventThirdInterestImage: ShapeableImageView? = null, eventFourthInterestImage: ShapeableImageView? = null,
    eventFifthInterestImage: ShapeableImageView? = null, eventAttendingCount: TextView? = null,
    userId: String
): String? {
    userInterested = false
    interestsCount--
    interested.remove(interested.firstOrNull { it.userId == userId })
    // Slots are checked in order, and only the first visible slot whose tag matches userId is
    // cleared; each matching branch except the fifth returns at once.
    if (eventFirstInterestImage != null && eventFirstInterestImage.visibility == View.VISIBLE) {
        if (eventFirstInterestImage.getTag(R.id.user_id)?.toString() == userId) {
            // Count padding is reset only when the other four slots all exist and are GONE; a null
            // slot prevents the reset.
            if (eventSecondInterestImage != null && eventSecondInterestImage.visibility == View.GONE &&
                eventThirdInterestImage != null && eventThirdInterestImage.visibility == View.GONE &&
                eventFourthInterestImage != null && eventFourthInterestImage.visibility == View.GONE &&
                eventFifthInterestImage != null && eventFifthInterestImage.visibility == View.GONE
            ) {
                eventAttendingCount?.setPadding(0, 0, 0, 0)
            }
            // The tag is cleared so a later add or remove does not match this hidden slot.
            eventFirstInterestImage.setTag(R.id.user_id, null)
            eventFirstInterestImage.visibility = View.GONE
            // With slot 1 gone, slot 2 now leads the row, so the negative overlap margin set by
            // bindEventInterestAdd is reset to 0.
            if (eventSecondInterestImage != null && eventSecondInterestImage.visibility == View.VISIBLE) {
                if (eventSecondInterestImage.getTag(R.id.user_id) != null) {
                    val params = eventSecondInterestImage.layoutParams as LinearLayout.LayoutParams
                    params.setMargins(0, 0, 0, 0)
                    eventSecondInterestImage.layoutParams = params
                }
            }
            return userId
        }
    }
    // Slots 2 to 5 follow the same pattern without any margin change, because only slot 2's margin
    // is ever adjusted.
    if (eventSecondInterestImage != null && eventSecondInterestImage.visibility == View.VISIBLE) {
        if (eventSecondInterestImage.getTag(R.id.user_id)?.toString() == userId) {
            if (eventFirstInterestImage != null && eventFirstInterestImage.visibility == View.GONE &&
                eventThirdInterestImage != null && eventThirdInterestImage.visibility == View.GONE &&
                eventFourthInterestImage != null && eventFourthInterestImage.visibility == View.GONE &&
                eventFifthInterestImage != null && eventFifthInterestImage.visibility == View.GONE
            ) {
                eventAttendingCount?.setPadding(0, 0, 0, 0)
            }
            eventSecondInterestImage.setTag(R.id.user_id, null)
            eventSecondInterestImage.visibility = View.GONE
            return userId
        }
    }
    if (eventThirdInterestImage != null && eventThirdInterestImage.visibility == View.VISIBLE) {
        if (eventThirdInterestImage.getTag(R.id.user_id)?.toString() == userId) {
            if (eventFirstInterestImage != null && eventFirstInterestImage.visibility == View.GONE &&
                eventSecondInterestImage != null && eventSecondInterestImage.visibility == View.GONE &&
                eventFourthInterestImage != null && eventFourthInterestImage.visibility == View.GONE &&
                eventFifthInterestImage != null && eventFifthInterestImage.visibility == View.GONE
            ) {
                eventAttendingCount?.setPadding(0, 0, 0, 0)
            }
            eventThirdInterestImage.setTag(R.id.user_id, null)
            eventThirdInterestImage.visibility = View.GONE
            return userId
        }
    }
    if (eventFourthInterestImage != null && eventFourthInterestImage.visibility == View.VISIBLE) {
        if (eventFourthInterestImage.getTag(R.id.user_id)?.toString() == userId) {
            if (eventFirstInterestImage != null && eventFirstInterestImage.visibility == View.GONE &&
                eventSecondInterestImage != null && eventSecondInterestImage.visibility == View.GONE &&
                eventThirdInterestImage != null && eventThirdInterestImage.visibility == View.GONE &&
                eventFifthInterestImage != null && eventFifthInterestImage.visibility == View.GONE
            ) {
                eventAttendingCount?.setPadding(0, 0, 0, 0)
            }
            eventFourthInterestImage.setTag(R.id.user_id, null)
            eventFourthInterestImage.visibility = View.GONE
            return userId
        }
    }
    // The fifth branch has no return of its own and falls through to the final return.
    if (eventFifthInterestImage != null && eventFifthInterestImage.visibility == View.VISIBLE) {
        if (eventFifthInterestImage.getTag(R.id.user_id)?.toString() == userId) {
            if (eventFirstInterestImage != null && eventFirstInterestImage.visibility == View.GONE &&
                eventSecondInterestImage != null && eventSecondInterestImage.visibility == View.GONE &&
                eventThirdInterestImage != null && eventThirdInterestImage.visibility == View.GONE &&
                eventFourthInterestImage != null && eventFourthInterestImage.visibility == View.GONE
            ) {
                eventAttendingCount?.setPadding(0, 0, 0, 0)
            }
            eventFifthInterestImage.setTag(R.id.user_id, null)
            eventFifthInterestImage.visibility = View.GONE
        }
    }
    // Every path returns the given userId and never null, so the result does not show whether any
    // avatar was removed.
    return userId
}
