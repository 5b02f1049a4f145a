/*
 * Shows a paged list of events in which each row's view holder wires taps on the row, the interest
 * button, the share button and the overflow menu to callbacks from the screen. The adapter keeps
 * the current user's name, photo and id and passes them into every bind. The holder uses them to
 * add or remove that user among the row's interest avatars and to decide whether the complaint
 * option shows. A tap on the interest button changes the row at once and reports with afterError
 * false. eventInterestStateError applies the opposite interest change to the stored item and
 * redraws the row, and eventsInterestStatesUpdated merges fresh states into items by position.
 */
package ua.lanredor.ui.main.popular

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import ua.lanredor.R
import ua.lanredor.databinding.PopupComplainWindowBinding
import ua.lanredor.databinding.RecyclerPopularItemBinding
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.entity.response.events.updateEventState
import ua.lanredor.ui.main.profile.settings.archived.EventsDiffItemCallback
import ua.lanredor.utils.binding.animateInterestAdd
import ua.lanredor.utils.binding.animateInterestRemove
import ua.lanredor.utils.binding.bindAttendeesCount
import ua.lanredor.utils.binding.bindEvent
import ua.lanredor.utils.binding.bindEventInterestAdd
import ua.lanredor.utils.binding.bindEventInterestRemove

/**
 * diffUtilCallback compares old and new items when pages are submitted; the five lambdas are the
 * only way row actions leave the adapter.
 */
class RecyclerPopularAdapter(
    diffUtilCallback: EventsDiffItemCallback,
    private val currentUserName: String,
    private val currentUserPhoto: String,
    private val currentUserId: String,
    private val eventClicked: (EventItem, ImageView) -> Unit,
    private val eventInterestAdded: (EventItem, Boolean) -> Unit,
    private val eventInterestRemoved: (EventItem, Boolean) -> Unit,
    private val shareBtnClicked: (EventItem) -> Unit,
    private val eventComplaintBtnClicked: (String) -> Unit
) : PagingDataAdapter<EventItem, RecyclerPopularAdapter.PopularViewHolder>(
    diffUtilCallback
) {

    /**
     * Every listener is set again in bindEvent, so a recycled holder always acts on the event it
     * currently shows, never on an earlier one.
     */
    inner class PopularViewHolder(private val binding: RecyclerPopularItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun animateInterestAdd() {
            binding.eventPreview.eventJoinButton.animateInterestAdd()
        }

        private fun animateInterestRemove() {
            binding.eventPreview.eventJoinButton.animateInterestRemove()
        }

        private fun bindAttendeesCount(event: EventItem) {
            binding.eventPreview.eventAttendingCount.bindAttendeesCount(
                event.interestsCount,
                R.color.colorBlack
            )
        }

        /**
         * The five avatar slots and the count view all go to the extension, which places or clears
         * the current user's photo among them.
         */
        private fun bindInterestAdd(
            event: EventItem,
            currentUserId: String,
            currentUserName: String,
            currentUserPhoto: String
        ) {
            binding.eventPreview.apply {
                event.bindEventInterestAdd(
                    eventFirstInterestImage,
                    eventSecondInterestImage,
                    eventThirdInterestImage,
                    eventFourthInterestImage,
                    eventFifthInterestImage,
                    eventAttendingCount,
                    currentUserPhoto,
                    currentUserId,
                    currentUserName
                )
            }
        }

        private fun bindInterestRemove(event: EventItem, currentUserId: String) {
            binding.eventPreview.apply {
                event.bindEventInterestRemove(
                    eventFirstInterestImage,
                    eventSecondInterestImage,
                    eventThirdInterestImage,
                    eventFourthInterestImage,
                    eventFifthInterestImage,
                    eventAttendingCount,
                    currentUserId
                )
            }
        }

        private fun eventMenuClick(
            event: EventItem,
            eventComplaintBtnClicked: (String) -> Unit,
            currentUserName: String
        ) {
            // Inflated with no parent and attachToRoot false, because the PopupWindow hosts this
            // view, not the list.
            val popupBinding = PopupComplainWindowBinding.inflate(
                LayoutInflater.from(binding.eventPreview.eventMenuBtn.context),
                null,
                false
            )

            // The last argument makes the window focusable, so it receives input while shown.
            val window = PopupWindow(
                popupBinding.root,
                WRAP_CONTENT,
                WRAP_CONTENT,
                true
            )

            // Screen bounds of the menu button; the popup is shown below it
            val arr = IntArray(2)
            binding.eventPreview.eventMenuBtn.getLocationOnScreen(arr)
            // For example, a 48 by 48 button whose top-left is at (300, 800) gives a rect whose
            // bottom is 848, so the popup's top-left lands at (300, 848).
            val anchorRect = Rect(arr[0], arr[1],
                arr[0] + binding.eventPreview.eventMenuBtn.width, arr[1] + binding.eventPreview.eventMenuBtn.height)

            window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
            window.elevation = 10.0f
            // With NO_GRAVITY the x and y are offsets from the top-left of the screen, matching
            // the coordinates taken from getLocationOnScreen.
            window.showAtLocation(binding.eventPreview.eventMenuBtn, Gravity.NO_GRAVITY,
                anchorRect.left, anchorRect.bottom)
            // Reports only the event id, then closes the popup so it cannot be tapped twice.
            popupBinding.complainText.setOnClickListener {
                eventComplaintBtnClicked(event.eventId)
                window.dismiss()
            }

            // Authorship is decided by comparing user names, not ids, so an event whose author
            // name matches the current user's shows a menu with no complaint entry.
            if (event.user.userName == currentUserName) {
                popupBinding.complainText.visibility = View.GONE
            } else {
                popupBinding.complainText.visibility = View.VISIBLE
            }

        }

        private fun interestBtnClicked(
            event: EventItem,
            currentUserId: String,
            currentUserName: String,
            currentUserPhoto: String,
            eventInterestAdded: (EventItem, Boolean) -> Unit,
            eventInterestRemoved: (EventItem, Boolean) -> Unit
        ) {
            // The branch is chosen from the state before the tap: an interested user gets the
            // remove path, anyone else the add path.
            if (event.userInterested) {
                animateInterestRemove()
                bindInterestRemove(event, currentUserId)
                // The count text is rebound from interestsCount after the avatar step.
                bindAttendeesCount(event)
                // false marks this as a direct user action; eventInterestStateError is the caller
                // that passes true.
                eventInterestRemoved(event, false)
            } else {
                animateInterestAdd()
                bindInterestAdd(event, currentUserId, currentUserName, currentUserPhoto)
                bindAttendeesCount(event)
                eventInterestAdded(event, false)
            }
        }

        fun bindEvent(
            event: EventItem,
            currentUserName: String,
            currentUserId: String,
            currentUserPhoto: String,
            eventClicked: (EventItem, ImageView) -> Unit,
            eventInterestAdded: (EventItem, Boolean) -> Unit,
            eventInterestRemoved: (EventItem, Boolean) -> Unit,
            shareBtnClicked: (EventItem) -> Unit,
            eventComplaintBtnClicked: (String) -> Unit
        ) {
            binding.eventPreview.bindEvent(event, currentUserName)

            val onEventImageClick = View.OnClickListener {
                // The whole row is clickable, not only the image, and the image view is handed
                // over together with the event.
                eventClicked(event, binding.eventPreview.eventImage)
            }
            binding.root.setOnClickListener(onEventImageClick)

            binding.eventPreview.eventJoinButton.setOnClickListener {
                interestBtnClicked(
                    event,
                    currentUserId,
                    currentUserName,
                    currentUserPhoto,
                    eventInterestAdded,
                    eventInterestRemoved
                )
            }

            val onShareButtonClick = View.OnClickListener {
                shareBtnClicked(event)
            }
            binding.eventPreview.eventShareButton.setOnClickListener(onShareButtonClick)

            binding.eventPreview.eventMenuBtn.setOnClickListener {
                eventMenuClick(event, eventComplaintBtnClicked, currentUserName)
            }
        }
    }

    override fun onBindViewHolder(holder: PopularViewHolder, position: Int) {
        // The item is read at absoluteAdapterPosition rather than the position argument, and a
        // null item, such as a placeholder not yet loaded, binds as an empty EventItem().
        holder.bindEvent(
            getItem(holder.absoluteAdapterPosition) ?: EventItem(),
            currentUserName,
            currentUserId,
            currentUserPhoto,
            eventClicked,
            eventInterestAdded,
            eventInterestRemoved,
            shareBtnClicked,
            eventComplaintBtnClicked
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopularViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = RecyclerPopularItemBinding.inflate(inflater, parent, false)
        return PopularViewHolder(binding)
    }

    /**
     * position is an adapter position. If the item there is null, nothing is changed but the row
     * is still redrawn.
     */
    fun eventInterestStateError(position: Int, afterError: Boolean) {
        getItem(position)?.let { item ->
            if (item.userInterested) {
                item.bindEventInterestRemove(
                    userId = currentUserId
                )
                // The change is reported again only when afterError is true, and the flag is
                // passed along unchanged.
                if (afterError) eventInterestRemoved(item, afterError)
            } else {
                item.bindEventInterestAdd(
                    userPhoto = currentUserPhoto,
                    userId = currentUserId,
                    userName = currentUserName
                )
                if (afterError) eventInterestAdded(item, afterError)
            }
        }
        notifyItemChanged(position)
    }

    fun eventsInterestStatesUpdated(events: HashMap<Int, EventItem>) {
        // Keys are adapter positions. Each existing item has the map's value merged into it, and
        // every key's row is redrawn even when no item was found there.
        events.forEach { event ->
            getItem(event.key)?.updateEventState(event.value)
            notifyItemChanged(event.key)
        }
    }

}
