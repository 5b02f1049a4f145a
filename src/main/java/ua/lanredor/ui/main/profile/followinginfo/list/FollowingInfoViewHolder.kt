/*
 * Holds one user row's binding: bindUser fills the row through the bindUser binding extension and
 * sets a click listener that passes that row's userId to the caller's callback.
 */
package ua.lanredor.ui.main.profile.followinginfo.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ua.lanredor.databinding.RecyclerUserItemBinding
import ua.lanredor.entity.response.users.UserItem
import ua.lanredor.utils.binding.bindUser

class FollowingInfoViewHolder(private val binding: RecyclerUserItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindUser(user: UserItem, userClicked: (String) -> Unit) {
        binding.bindUser(user)
        // The listener is set on every bind, so a recycled holder reports the id of the user it
        // shows now.
        binding.root.setOnClickListener(onUserClicked(userClicked, user))
    }

    private fun onUserClicked(userClicked: (String) -> Unit, item: UserItem) =
        View.OnClickListener { userClicked(item.userId) }
}
