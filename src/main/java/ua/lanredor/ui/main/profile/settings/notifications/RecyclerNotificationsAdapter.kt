/*
 * Shows notification settings as a list in which each row has a title, a notice text and a switch,
 * all taken from an ordered title-to-notice map. The caller supplies that map and a user through
 * setNotifications, which replaces both and redraws every row. On bind, each row turns its adapter
 * position into a NotificationSettingsType and reads the map entry at a fixed index for that type.
 * Only the NEWSLETTERS row shows a switch that can be used. Toggling that switch changes the
 * shared user object and sends it back through the userUpdated callback.
 */
package ua.lanredor.ui.main.profile.settings.notifications

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ua.lanredor.databinding.RecyclerNotificationItemBinding
import ua.lanredor.entity.request.users.UserUpdatingItem
import ua.lanredor.utils.enums.NotificationSettingsType

/**
 * userUpdated is called with the same user object the adapter holds, after that object has been
 * changed, so the caller gets the instance that was changed in place.
 */
class RecyclerNotificationsAdapter(private val userUpdated: (UserUpdatingItem) -> Unit) :
        RecyclerView.Adapter<RecyclerNotificationsAdapter.NotificationsViewHolder>() {

    /**
     * Entries are read by insertion order, not by key, so the order in which the caller fills the
     * map decides which text appears in which row.
     */
    private var notifications = linkedMapOf<String, String>()
    /**
     * Stays null until setNotifications runs, and while it is null the newsletter switch shows
     * unchecked and toggles do nothing.
     */
    private var currentUser: UserUpdatingItem? = null

    /**
     * The map, the user and the callback are read from the adapter on each bind, so a row bound
     * after setNotifications always sees the latest values.
     */
    override fun onBindViewHolder(holder: NotificationsViewHolder, position: Int) = holder.bindNotification(notifications, currentUser, userUpdated)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationsViewHolder {
        val binding = RecyclerNotificationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NotificationsViewHolder(binding)
    }

    /**
     * The row count is the map size, so with an empty map no rows are bound and no fixed index is
     * read.
     */
    override fun getItemCount(): Int = notifications.size

    /**
     * The map passed in is kept by reference, so changing it later without calling this again
     * leaves the row count and row texts out of step.
     */
    fun setNotifications(notificationsMap: LinkedHashMap<String, String>, user: UserUpdatingItem) {
        notifications = notificationsMap
        currentUser = user
        // Every row is rebound because any entry's text or the user's newsletter flag may have
        // changed.
        notifyDataSetChanged()
    }

    inner class NotificationsViewHolder(private val binding: RecyclerNotificationItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindNotification(notifications: Map<String, String>, currentUser: UserUpdatingItem?, userUpdated: (UserUpdatingItem) -> Unit) {
            // The old listener is removed first so that setting isChecked below does not fire it
            // and report a change the user never made.
            binding.notificationSwitch.setOnCheckedChangeListener(null)
            // A position that fromValue does not map, or maps to null, falls to the empty else
            // branch and keeps whatever texts the recycled view last showed.
            when (NotificationSettingsType.fromValue(absoluteAdapterPosition)) {
                NotificationSettingsType.EVENT_CREATED -> {
                    // Each branch copies the whole key set into an array just to read one entry,
                    // and index 0 must exist or this throws.
                    binding.notificationTitle.text = notifications.keys.toTypedArray()[0]
                    binding.notificationNotice.text = notifications.values.toTypedArray()[0]
                    // Switches that are fixed on are also disabled and made INVISIBLE, which keeps
                    // their space in the layout so rows stay aligned.
                    binding.notificationSwitch.isChecked = true
                    binding.notificationSwitch.isEnabled = false
                    binding.notificationSwitch.visibility = View.INVISIBLE
                }
                NotificationSettingsType.USER_ATTENDED -> {
                    binding.notificationTitle.text = notifications.keys.toTypedArray()[1]
                    binding.notificationNotice.text = notifications.values.toTypedArray()[1]
                    binding.notificationSwitch.isChecked = true
                    binding.notificationSwitch.isEnabled = false
                    binding.notificationSwitch.visibility = View.INVISIBLE
                }
                NotificationSettingsType.USER_FOLLOWED -> {
                    binding.notificationTitle.text = notifications.keys.toTypedArray()[2]
                    binding.notificationNotice.text = notifications.values.toTypedArray()[2]
                    binding.notificationSwitch.isChecked = true
                    binding.notificationSwitch.isEnabled = false
                    binding.notificationSwitch.visibility = View.INVISIBLE
                }
                NotificationSettingsType.EVENT_STARTING -> {
                    binding.notificationTitle.text = notifications.keys.toTypedArray()[3]
                    binding.notificationNotice.text = notifications.values.toTypedArray()[3]
                    binding.notificationSwitch.isChecked = true
                    binding.notificationSwitch.isEnabled = false
                    binding.notificationSwitch.visibility = View.INVISIBLE
                }
                NotificationSettingsType.EVENT_CANCELLED -> {
                    binding.notificationTitle.text = notifications.keys.toTypedArray()[4]
                    binding.notificationNotice.text = notifications.values.toTypedArray()[4]
                    binding.notificationSwitch.isChecked = true
                    binding.notificationSwitch.isEnabled = false
                    binding.notificationSwitch.visibility = View.INVISIBLE
                }
                NotificationSettingsType.EVENT_CHANGED -> {
                    binding.notificationTitle.text = notifications.keys.toTypedArray()[5]
                    binding.notificationNotice.text = notifications.values.toTypedArray()[5]
                    binding.notificationSwitch.isChecked = true
                    binding.notificationSwitch.isEnabled = false
                    binding.notificationSwitch.visibility = View.INVISIBLE
                }
                NotificationSettingsType.SCHEDULE_CHANGED -> {
                    // The map index does not always follow the branch order: SCHEDULE_CHANGED
                    // reads entry 7, while OTHER_NOTIFICATIONS further down reads entry 6.
                    binding.notificationTitle.text = notifications.keys.toTypedArray()[7]
                    binding.notificationNotice.text = notifications.values.toTypedArray()[7]
                    binding.notificationSwitch.isChecked = true
                    binding.notificationSwitch.isEnabled = false
                    binding.notificationSwitch.visibility = View.INVISIBLE
                }
                NotificationSettingsType.USER_DAILY_AGENDA -> {
                    binding.notificationTitle.text = notifications.keys.toTypedArray()[8]
                    binding.notificationNotice.text = notifications.values.toTypedArray()[8]
                    binding.notificationSwitch.isChecked = true
                    binding.notificationSwitch.isEnabled = false
                    binding.notificationSwitch.visibility = View.INVISIBLE
                }
                NotificationSettingsType.EVENT_PARTICIPATION_CANCELLED -> {
                    binding.notificationTitle.text = notifications.keys.toTypedArray()[9]
                    binding.notificationNotice.text = notifications.values.toTypedArray()[9]
                    binding.notificationSwitch.isChecked = true
                    binding.notificationSwitch.isEnabled = false
                    binding.notificationSwitch.visibility = View.INVISIBLE
                }
                NotificationSettingsType.NEW_EVENT_PARTICIPATION -> {
                    binding.notificationTitle.text = notifications.keys.toTypedArray()[10]
                    binding.notificationNotice.text = notifications.values.toTypedArray()[10]
                    binding.notificationSwitch.isChecked = true
                    binding.notificationSwitch.isEnabled = false
                    binding.notificationSwitch.visibility = View.INVISIBLE
                }
                NotificationSettingsType.NEW_EVENT_REVIEWS -> {
                    binding.notificationTitle.text = notifications.keys.toTypedArray()[11]
                    binding.notificationNotice.text = notifications.values.toTypedArray()[11]
                    binding.notificationSwitch.isChecked = true
                    binding.notificationSwitch.isEnabled = false
                    binding.notificationSwitch.visibility = View.INVISIBLE
                }
                NotificationSettingsType.NEWSLETTERS -> {
                    // This branch reads index 12, so the map needs at least 13 entries whenever
                    // this type can be bound.
                    binding.notificationTitle.text = notifications.keys.toTypedArray()[12]
                    binding.notificationNotice.text = notifications.values.toTypedArray()[12]
                    // The == true comparison turns a null user or null flag into unchecked.
                    binding.notificationSwitch.isChecked = currentUser?.shouldSendEmailNewsletters == true
                    binding.notificationSwitch.isEnabled = true
                    binding.notificationSwitch.visibility = View.VISIBLE
                }
                NotificationSettingsType.OTHER_NOTIFICATIONS -> {
                    // Entry 6 goes with OTHER_NOTIFICATIONS even though this branch comes last in
                    // the when.
                    binding.notificationTitle.text = notifications.keys.toTypedArray()[6]
                    binding.notificationNotice.text = notifications.values.toTypedArray()[6]
                    binding.notificationSwitch.isChecked = true
                    binding.notificationSwitch.isEnabled = false
                    binding.notificationSwitch.visibility = View.INVISIBLE
                }
                else -> {}
            }
            // The listener ignores the new checked value and looks up the type again from
            // absoluteAdapterPosition at click time, so it uses the row's current position and not
            // the one it had at bind.
            binding.notificationSwitch.setOnCheckedChangeListener { _, _ ->
                NotificationSettingsType.fromValue(absoluteAdapterPosition)?.apply {
                    // currentUser here is the bind parameter, so a toggle acts on the user that
                    // was current at bind time. If that user is null, the switch moves but nothing
                    // is reported.
                    currentUser?.let {
                        // The object is changed in place before userUpdated runs, and this happens
                        // for any switch whose position maps to a non-null type, not only
                        // NEWSLETTERS.
                        currentUser.changeUserNotificationState()
                        userUpdated(currentUser)
                    }
                }
            }
        }
    }
}
