/*
 * Lets DiffUtil pair user rows across list updates by userId, and rebind a row only when `==`
 * finds the item changed.
 */
package ua.lanredor.ui.main.attendees

import androidx.recyclerview.widget.DiffUtil
import ua.lanredor.entity.response.users.UserItem

/**
 * Users are the same item when their ids match; their rows are redrawn when any field changed.
 */
object UsersDiffItemCallback : DiffUtil.ItemCallback<UserItem>() {
    override fun areItemsTheSame(oldItem: UserItem, newItem: UserItem): Boolean =
        oldItem.userId == newItem.userId

    override fun areContentsTheSame(oldItem: UserItem, newItem: UserItem): Boolean =
        oldItem == newItem
}
