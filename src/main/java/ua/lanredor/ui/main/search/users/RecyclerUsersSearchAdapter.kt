/*
 * Shows paged user search results in rows that reuse the following-info view holder, and hands the
 * userClicked callback to each holder when it is bound.
 */
package ua.lanredor.ui.main.search.users

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import ua.lanredor.databinding.RecyclerUserItemBinding
import ua.lanredor.entity.response.users.UserItem
import ua.lanredor.ui.main.attendees.UsersDiffItemCallback
import ua.lanredor.ui.main.profile.followinginfo.list.FollowingInfoViewHolder

class RecyclerUsersSearchAdapter(
    diffCallback: UsersDiffItemCallback,
    private val userClicked: (userId: String) -> Unit
) : PagingDataAdapter<UserItem, FollowingInfoViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: FollowingInfoViewHolder, position: Int) {
        // getItem returns null for placeholder rows that have not loaded yet, so those rows stay
        // unbound until the data arrives.
        getItem(holder.absoluteAdapterPosition)?.let { user -> holder.bindUser(user, userClicked) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowingInfoViewHolder {
        // The binding is not attached to the parent here, because RecyclerView attaches the row
        // itself.
        val view = RecyclerUserItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FollowingInfoViewHolder(view)
    }
}
