/*
 * Shows a paged list of event preview cards, plus a "more" tile for rows whose event type is the
 * search-bar type. getItemViewType picks a layout from each item's event type, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder sets the click listeners that lead to the
 * constructor callbacks. Tapping a card's interest button animates it, changes the EventItem in
 * place, then calls a callback with false. eventInterestStateError reverses such a change at a
 * position and rebinds that row.
 */
package ua.lanredor.ui.main.detailed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import ua.lanredor.databinding.RecyclerEventPreviewInterestItemBinding
import ua.lanredor.databinding.RecyclerOrganizerEventsPreviewMoreItemBinding
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.ui.main.profile.settings.archived.EventsDiffItemCallback
import ua.lanredor.utils.binding.animateInterestAdd
import ua.lanredor.utils.binding.animateInterestRemove
import ua.lanredor.utils.binding.bindEvent
import ua.lanredor.utils.binding.bindEventInterestAdd
import ua.lanredor.utils.binding.bindEventInterestRemove
import ua.lanredor.utils.enums.EventType

class RecyclerOrganizerEventsPreviewAdapter(
    diffUtilCallback: EventsDiffItemCallback,
    private val currentUserName: String,
    private val currentUserId: String,
    private val showMoreEventsClicked: () -> Unit,
    private val eventClicked: (EventItem, ImageView) -> Unit,
    private val eventInterestAdded: (EventItem, Boolean) -> Unit,
    private val eventInterestRemoved: (EventItem, Boolean) -> Unit
) : PagingDataAdapter<EventItem, RecyclerView.ViewHolder>(diffUtilCallback) {

    override fun getItemViewType(position: Int): Int {
        // A null item, such as a placeholder that is not loaded yet, counts as EVENT, so it gets a
        // card holder and never the more tile.
        return getItem(position)?.eventType?.type ?: EventType.EVENT.type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OrganizerEventPreviewViewHolder) {
            // Reads by the holder's absoluteAdapterPosition rather than the passed position. A
            // null item is bound as a fresh EventItem(), so the card still gets listeners.
            val item = getItem(holder.absoluteAdapterPosition) ?: EventItem()
            holder.bindEvent(
                event = item,
                currentUserId = currentUserId,
                currentUserName = currentUserName,
                eventClicked = eventClicked,
                eventInterestAdded = eventInterestAdded,
                eventInterestRemoved = eventInterestRemoved
            )
        } else if (holder is OrganizerEventsPreviewMoreViewHolder)
            // The more tile reads no item data. Each bind only replaces its click listener.
            holder.bindClickState(showMoreEventsClicked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == EventType.SEARCH_BAR.type)
            OrganizerEventsPreviewMoreViewHolder(
                RecyclerOrganizerEventsPreviewMoreItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        else
            OrganizerEventPreviewViewHolder(
                RecyclerEventPreviewInterestItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

    /**
     * Flips the interest state of the item at position. For example, an item marked interested by
     * a tap is unmarked, and when afterError is true, eventInterestRemoved gets it with true.
     * notifyItemChanged runs even when the item is null.
     */
    fun eventInterestStateError(position: Int, afterError: Boolean) {
        getItem(position)?.let {
            if (it.userInterested) {
                it.bindEventInterestRemove(userId = currentUserId)
                if (afterError) eventInterestRemoved.invoke(it, afterError)
            } else {
                it.bindEventInterestAdd(userId = currentUserId, userName = currentUserName)
                if (afterError) eventInterestAdded.invoke(it, afterError)
            }
        }
        notifyItemChanged(position)
    }

    inner class OrganizerEventPreviewViewHolder(
        private val binding: RecyclerEventPreviewInterestItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindEvent(
            event: EventItem,
            currentUserId: String,
            currentUserName: String,
            eventClicked: (EventItem, ImageView) -> Unit,
            eventInterestAdded: (EventItem, Boolean) -> Unit,
            eventInterestRemoved: (EventItem, Boolean) -> Unit
        ) {
            binding.bindEvent(event)

            binding.root.setOnClickListener {
                // Hands the card's image view to the caller along with the event.
                eventClicked.invoke(event, binding.eventImage)
            }

            binding.eventJoinButton.setOnClickListener {
                interestBtnClicked(
                    event, currentUserId, currentUserName, eventInterestAdded, eventInterestRemoved
                )
            }
        }

        /**
         * Chooses the branch from userInterested at click time. The button animation runs before
         * the item is changed. The change is made on the same EventItem the adapter holds, so
         * later binds and eventInterestStateError see the new state.
         */
        private fun interestBtnClicked(
            event: EventItem,
            currentUserId: String,
            currentUserName: String,
            eventInterestAdded: (EventItem, Boolean) -> Unit,
            eventInterestRemoved: (EventItem, Boolean) -> Unit
        ) {
            if (event.userInterested) {
                animateInterestRemove()
                bindInterestRemove(event, currentUserId)
                // Passes false, unlike eventInterestStateError, which passes true when it reports.
                eventInterestRemoved.invoke(event, false)
            } else {
                animateInterestAdd()
                bindInterestAdd(event, currentUserId, currentUserName)
                eventInterestAdded.invoke(event, false)
            }
        }

        private fun bindInterestRemove(event: EventItem, currentUserId: String) {
            event.bindEventInterestRemove(userId = currentUserId)
        }

        private fun bindInterestAdd(event: EventItem, currentUserId: String, currentUserName: String) {
            event.bindEventInterestAdd(userName = currentUserName, userId = currentUserId)
        }

        private fun animateInterestRemove() {
            binding.eventJoinButton.animateInterestRemove()
        }

        private fun animateInterestAdd() {
            binding.eventJoinButton.animateInterestAdd()
        }
    }

    inner class OrganizerEventsPreviewMoreViewHolder(
        private val binding: RecyclerOrganizerEventsPreviewMoreItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Replaces the root click listener on every bind, so a recycled holder fires only the
         * latest callback.
         */
        fun bindClickState(showMoreEventsClicked: () -> Unit) {
            binding.root.setOnClickListener {
                showMoreEventsClicked.invoke()
            }
        }
    }
}
