/*
 * Fills a user list row from a UserItem: names, a verification badge drawn at the end of the full
 * name, an optional organizer notice, and the photo loaded by Coil with a crossfade and a
 * placeholder both while loading and on error.
 */
package ua.lanredor.utils.binding

import coil.load
import ua.lanredor.R
import ua.lanredor.databinding.RecyclerUserItemBinding
import ua.lanredor.entity.response.users.UserItem
import android.view.View

fun RecyclerUserItemBinding.bindUser(
    user: UserItem,
    isEventOrganizer: Boolean = false,
) {
    userFullName.text = user.userFullName
    userName.text = user.userName
    if (user.verified) {
        userFullName.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_verification_badge,
            0
        )
    } else {
        // Clearing all compound drawables removes a badge left over from a verified user when the
        // row is recycled.
        userFullName.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            0,
            0
        )
    }

    // isEventOrganizer defaults to false, so callers that omit it always get the notice hidden.
    userOrganizerNotice.visibility = if (isEventOrganizer) View.VISIBLE else View.GONE

    userPhoto.load(user.photo) {
        crossfade(true)
        placeholder(R.drawable.placeholder)
        error(R.drawable.placeholder)
    }
}
