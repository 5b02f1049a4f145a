/*
 * Routes a click on a user row to a static view-holder handler, passing the stored callback,
 * UserItem and clicked view; the index fixed at construction selects the handler.
 */
package ua.lanredor.ui.main.attendees;

import android.view.View;

import kotlin.jvm.functions.Function1;

import ua.lanredor.entity.response.users.UserItem;
import ua.lanredor.ui.main.profile.followinginfo.list.FollowingInfoViewHolder;

final public class AttendeeClickListener implements View.OnClickListener {
    final public Function1 callback;

    final public UserItem item;

    // Selects which view holder handler onClick dispatches to.
    final public int index;

    public AttendeeClickListener(Function1 callback, UserItem item, int index) {
        this.index = index;
        this.callback = callback;
        this.item = item;
    }

    @Override
    final public void onClick(View v) {
        // Only 0 reaches the attendees holder; any other index reaches the following-info holder.
        switch (index) {
            case 0:
                RecyclerAttendeesAdapter.AttendeesViewHolder.onUserClick(callback, item, v);
                break;
            default:
                FollowingInfoViewHolder.onUserClicked(callback, item, v);
                break;
        }
    }
}
