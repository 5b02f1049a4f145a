/*
 * Paging adapter that renders attendee rows. PagingData given to the adapter feeds getItem, each
 * row inflates its own binding, and binding marks whether the row's user is the organizer and
 * sends row taps to userClicked with that user's id.
 */
package ua.lanredor.ui.main.attendees

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import ua.lanredor.databinding.RecyclerUserItemBinding
import ua.lanredor.entity.response.users.UserItem
import ua.lanredor.utils.binding.bindUser

class RecyclerAttendeesAdapter(
    diffCallback: UsersDiffItemCallback,
    private val organizerId: String,
    private val userClicked: (userId: String) -> Unit
) : PagingDataAdapter<UserItem,
        RecyclerAttendeesAdapter.AttendeesViewHolder>(diffCallback) {
    override fun onBindViewHolder(holder: AttendeesViewHolder, position: Int) {
        // Reads the item at the holder's absolute position; getItem returns null for a placeholder
        // that has not loaded yet, and then nothing is bound.
        getItem(holder.absoluteAdapterPosition)?.let {
            holder.bindAttendee(it, organizerId, userClicked)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            AttendeesViewHolder =
        AttendeesViewHolder(
            RecyclerUserItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    class AttendeesViewHolder(
        private val binding: RecyclerUserItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindAttendee(
            user: UserItem,
            organizerId: String,
            userClicked: (userId: String) -> Unit
        ) {
            // The flag is true only for the row whose userId equals organizerId; the click
            // listener is replaced on every bind, so it reports the user bound most recently.
            binding.bindUser(user, user.userId == organizerId)
            binding.root.setOnClickListener { userClicked(user.userId) }
        }
    }
}
