/*
 * Feeds paged UserItem rows into a RecyclerView: PagingDataAdapter compares items with the given
 * UsersDiffItemCallback, and each row gets a FollowingInfoViewHolder over one inflated layout. The
 * userClicked callback is passed down to each holder, so a tap reports that user's id.
 */
package ua.lanredor.ui.main.profile.followinginfo.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import ua.lanredor.databinding.RecyclerUserItemBinding
import ua.lanredor.entity.response.users.UserItem
import ua.lanredor.ui.main.attendees.UsersDiffItemCallback

class RecyclerFollowingInfoAdapter(
    diffCallback: UsersDiffItemCallback,
    private val userClicked: (String) -> Unit
) : PagingDataAdapter<UserItem, FollowingInfoViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: FollowingInfoViewHolder, position: Int) {
        // getItem returns null for a placeholder that is not loaded yet; such a row is skipped
        // without binding.
        val item = getItem(position) ?: return
        holder.bindUser(item, userClicked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowingInfoViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself; viewType is
        // ignored since every row uses the same layout.
        val binding = RecyclerUserItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FollowingInfoViewHolder(binding)
    }
}
