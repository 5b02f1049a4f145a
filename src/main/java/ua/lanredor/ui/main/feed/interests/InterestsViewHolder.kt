/*
 * Fills one event row from an EventItem and reports taps on the row to a callback supplied by the
 * adapter, passing the event and the row's event image view.
 */
package ua.lanredor.ui.main.feed.interests

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import ua.lanredor.databinding.RecyclerEventPreviewNoInterestItemBinding
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.utils.binding.bindEvent

class InterestsViewHolder(private val binding: RecyclerEventPreviewNoInterestItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

    fun bindEvent(event: EventItem, eventClicked: (EventItem, ImageView) -> Unit) {
        binding.bindEvent(event)
        binding.root.setOnClickListener { eventClicked(event, binding.eventImage) }
    }
}
