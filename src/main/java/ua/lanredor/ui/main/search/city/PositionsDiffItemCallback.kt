/*
 * Matches old and new rows of the city search list for DiffUtil. Identity compares kind and place;
 * content compares the whole row.
 */
package ua.lanredor.ui.main.search.city

import androidx.recyclerview.widget.DiffUtil
import ua.lanredor.entity.response.events.PositionItem

/**
 * Rows are the same item when they are of one kind and name one place; title and empty-state rows
 * carry no place, so their kind alone decides.
 */
object PositionsDiffItemCallback : DiffUtil.ItemCallback<PositionItem>() {
    /**
     * All three fields must match. Two city rows with the same city but a different
     * positionUniqueCode are different items, so DiffUtil removes one and inserts the other.
     */
    override fun areItemsTheSame(oldItem: PositionItem, newItem: PositionItem): Boolean =
        oldItem.positionType == newItem.positionType &&
                oldItem.positionUniqueCode == newItem.positionUniqueCode &&
                oldItem.city == newItem.city

    override fun areContentsTheSame(oldItem: PositionItem, newItem: PositionItem): Boolean =
        oldItem == newItem
}
