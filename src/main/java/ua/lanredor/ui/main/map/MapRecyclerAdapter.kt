/*
 * Shows paged events in a RecyclerView and keeps each row's interest button in step with the
 * user's choice. A tap on the join button updates the item's state, animates the button and
 * reports the change through the added or removed callback. The host later calls
 * eventInterestStateError or eventsInterestStatesUpdated to change items at given adapter
 * positions, and each call redraws that row. Row taps pass the event and its image view to
 * eventClicked.
 */
package ua.lanredor.ui.main.map

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import ua.lanredor.databinding.RecyclerMapItemBinding
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.entity.response.events.updateEventState
import ua.lanredor.ui.main.profile.settings.archived.EventsDiffItemCallback
import ua.lanredor.utils.binding.animateInterestAdd
import ua.lanredor.utils.binding.animateInterestRemove
import ua.lanredor.utils.binding.bindEvent
import ua.lanredor.utils.binding.bindEventInterestAdd
import ua.lanredor.utils.binding.bindEventInterestRemove

/**
 * The current user's id and name are attached to an event each time interest is added locally, and
 * only the id when it is removed.
 */
class MapRecyclerAdapter(
    diffUtilCallback: EventsDiffItemCallback,
    private val currentUserName: String,
    private val currentUserId: String,
    private val eventClicked: (EventItem, ImageView) -> Unit,
    private val eventInterestAdded: (EventItem, Boolean) -> Unit,
    private val eventInterestRemoved: (EventItem, Boolean) -> Unit
) : PagingDataAdapter<EventItem, MapRecyclerAdapter.MapViewHolder>(diffUtilCallback) {

    /**
     * Toggles the item away from its current state: if userInterested is true the removal binding
     * is applied, otherwise, including when it is null, the add binding is applied. With
     * afterError true the matching callback is also called with true, so the host can tell this
     * from a tap, which always passes false.
     */
    fun eventInterestStateError(position: Int, afterError: Boolean) {
        getItem(position)?.let {
            if (it.userInterested == true) {
                it.bindEventInterestRemove(userId = currentUserId)
                if (afterError) {
                    eventInterestRemoved(it, afterError)
                }
            } else {
                it.bindEventInterestAdd(
                    userId = currentUserId,
                    userName = currentUserName
                )
                if (afterError) {
                    eventInterestAdded(it, afterError)
                }
            }
        }
        // Runs even when getItem returns null for the position, so the row is redrawn in either
        // case.
        notifyItemChanged(position)
    }

    /**
     * Keys are adapter positions and values are the new states merged into the loaded items. For
     * example, an entry 3 to an event updates item 3 and redraws row 3. Positions with no loaded
     * item are still redrawn.
     */
    fun eventsInterestStatesUpdated(events: HashMap<Int, EventItem>) {
        for (entry in events) {
            getItem(entry.key)?.updateEventState(entry.value)
            notifyItemChanged(entry.key)
        }
    }

    inner class MapViewHolder(private val binding: RecyclerMapItemBinding) : RecyclerView.ViewHolder(binding.root) {
        
        private fun animateInterestAdd() {
            binding.eventJoinButton.animateInterestAdd()
        }

        private fun animateInterestRemove() {
            binding.eventJoinButton.animateInterestRemove()
        }

        private fun bindInterestAdd(event: EventItem, currentUserId: String, currentUserName: String) {
            event.bindEventInterestAdd(
                userId = currentUserId,
                userName = currentUserName
            )
        }

        private fun bindInterestRemove(event: EventItem, currentUserId: String) {
            event.bindEventInterestRemove(userId = currentUserId)
        }

        /**
         * Branches on the event's current userInterested value, so a null value counts as not
         * interested and the tap adds interest.
         */
        private fun interestBtnClicked(
            event: EventItem, currentUserId: String, currentUserName: String,
            eventInterestAdded: (EventItem, Boolean) -> Unit,
            eventInterestRemoved: (EventItem, Boolean) -> Unit
        ) {
            // The button animation runs before the state change and the callback, and the callback
            // receives false to mark a user tap.
            if (event.userInterested == true) {
                animateInterestRemove()
                bindInterestRemove(event, currentUserId)
                eventInterestRemoved.invoke(event, false)
            } else {
                animateInterestAdd()
                bindInterestAdd(event, currentUserId, currentUserName)
                eventInterestAdded.invoke(event, false)
            }
        }

        fun bindEvent(
            event: EventItem, currentUserName: String, currentUserId: String,
            eventClicked: (EventItem, ImageView) -> Unit,
            eventInterestAdded: (EventItem, Boolean) -> Unit,
            eventInterestRemoved: (EventItem, Boolean) -> Unit
        ) {
            binding.bindEvent(event)
            // Each listener captures the event bound at this moment, so a later tap acts on that
            // object and not on a fresh getItem result.
            binding.root.setOnClickListener {
                eventClicked(event, binding.eventImage)
            }
            binding.eventJoinButton.setOnClickListener {
                interestBtnClicked(
                    event,
                    currentUserId,
                    currentUserName,
                    eventInterestAdded,
                    eventInterestRemoved
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MapViewHolder {
        val binding = RecyclerMapItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MapViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: MapViewHolder,
        position: Int
    ) {
        // Reads the item at absoluteAdapterPosition instead of the position argument, and binds an
        // empty EventItem when paging has not loaded that slot yet.
        val event = getItem(holder.absoluteAdapterPosition) ?: EventItem()
        holder.bindEvent(event, currentUserName, currentUserId, eventClicked, eventInterestAdded, eventInterestRemoved)
    }
}
