/*
 * Shows paged events as a list that mixes date headers and event rows. Each item's event type
 * picks the row layout, and the supplied diff callback tells paging which rows changed. Taps on
 * event rows go to the given callback with the item and its image view.
 */
package ua.lanredor.ui.main.feed.interests

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ua.lanredor.databinding.RecyclerDateItemBinding
import ua.lanredor.databinding.RecyclerEventPreviewNoInterestItemBinding
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.ui.main.feed.EventDateViewHolder
import ua.lanredor.utils.enums.EventType

class RecyclerInterestsAdapter(
    diffCallback: DiffUtil.ItemCallback<EventItem>,
    private val eventClicked: (EventItem, ImageView) -> Unit
) : PagingDataAdapter<EventItem, RecyclerView.ViewHolder>(diffCallback) {

    override fun getItemViewType(position: Int): Int {
        // Items that are not loaded yet are null and fall back to the event type, so placeholders
        // get event rows.
        return getItem(position)?.eventType?.type ?: EventType.EVENT.type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == EventType.DATE.type) {
            // create a new date view
            val binding = RecyclerDateItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            EventDateViewHolder(binding)
        } else {
            // creates a new event view
            val binding = RecyclerEventPreviewNoInterestItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            InterestsViewHolder(binding)
        }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A placeholder binds an empty EventItem, and tapping that row passes the same empty item
        // to the click callback.
        val event = getItem(position) ?: EventItem()

        if (holder is InterestsViewHolder) {
            holder.bindEvent(event, eventClicked)
        } else if (holder is EventDateViewHolder) {
            holder.bindDate(event)
        }
    }
}
