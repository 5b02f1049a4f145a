/*
 * Tells DiffUtil how to match old and new rows of an event list, so updates change, move or insert
 * single rows instead of rebinding the whole list.
 */
package ua.lanredor.ui.main.profile.settings.archived

import androidx.recyclerview.widget.DiffUtil
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.utils.enums.EventType

/**
 * Events are the same item when their ids match; date headers (EventType.DATE, no event id) when
 * they stand for the same start time.
 */
object EventsDiffItemCallback : DiffUtil.ItemCallback<EventItem>() {
    /**
     * eventType is compared first, so a date header and an event never match, even when an id or a
     * time is equal.
     */
    override fun areItemsTheSame(oldItem: EventItem, newItem: EventItem): Boolean =
        oldItem.eventType == newItem.eventType && if (oldItem.eventType == EventType.DATE) {
            oldItem.startTime == newItem.startTime
        } else {
            oldItem.eventId == newItem.eventId
        }

    override fun areContentsTheSame(oldItem: EventItem, newItem: EventItem): Boolean =
        oldItem == newItem
}
