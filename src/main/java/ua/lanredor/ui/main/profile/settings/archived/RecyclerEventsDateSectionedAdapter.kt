/*
 * Shows paged events in a list that mixes date headers with event rows. Each item's eventType
 * picks the row type, onCreateViewHolder inflates a matching layout, and onBindViewHolder fills
 * it, sending event taps and the tapped image to the callback given by the owner.
 */
package ua.lanredor.ui.main.profile.settings.archived

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import ua.lanredor.databinding.RecyclerDateItemBinding
import ua.lanredor.databinding.RecyclerFollowingItemBinding
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.ui.main.feed.EventDateViewHolder
import ua.lanredor.utils.binding.bindEvent
import ua.lanredor.utils.enums.EventType

class RecyclerEventsDateSectionedAdapter(
    diffCallback: EventsDiffItemCallback,
    private val eventClicked: (EventItem, ImageView) -> Unit
) : PagingDataAdapter<EventItem, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * A position whose item is not loaded yet returns null and is shown as an ordinary event row.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return item?.eventType?.type ?: EventType.EVENT.type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An unloaded position is bound with an empty EventItem, so the row draws blank instead of
        // failing on null.
        val item = getItem(position) ?: EventItem()
        when (holder) {
            is EventViewHolder -> {
                holder.bindEvent(item, eventClicked)
            }
            is EventDateViewHolder -> {
                holder.bindDate(item)
            }
        }
    }

    /**
     * Any view type other than DATE, including unknown ones, gets an event row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        EventType.DATE.type -> {
            RecyclerDateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).let { EventDateViewHolder(it) }
        }
        else -> {
            RecyclerFollowingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).let { EventViewHolder(it) }
        }
    }

    class EventViewHolder(private val binding: RecyclerFollowingItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindEvent(event: EventItem, eventClicked: (EventItem, ImageView) -> Unit) {
            binding.bindEvent(event)

            // The listener is set again on every bind, so a recycled row always reports the event
            // it currently shows.
            binding.root.setOnClickListener {
                eventClicked(event, binding.eventImage)
            }
        }
    }
}
