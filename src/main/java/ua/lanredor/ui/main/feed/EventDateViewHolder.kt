/*
 * Wraps the binding of a date header row and leaves filling the row to the bindDate extension.
 */
package ua.lanredor.ui.main.feed

import androidx.recyclerview.widget.RecyclerView
import ua.lanredor.databinding.RecyclerDateItemBinding
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.utils.binding.bindDate

/**
 * Date header row of the sectioned event lists (EventType.DATE items).
 */
class EventDateViewHolder(private val binding: RecyclerDateItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindDate(event: EventItem) {
        // Calls the imported extension on the binding rather than this method, because the
        // receiver here is binding.
        binding.bindDate(event)
    }
}
