/*
 * Builds the navigation actions that leave the schedule change screen. Each nested data class
 * pairs a fixed action id from R.id with a Bundle that is rebuilt each time arguments is read. The
 * companion functions return these actions typed as NavDirections, and the private outer
 * constructor leaves the class usable only as a namespace.
 */
package ua.lanredor.ui.main.eventcreation.schedulechange

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.lanredor.R

class ScheduleChangeFragmentDirections private constructor() {
  data class ActionScheduleChangeFragmentToAddScheduleItemFragment(
    val eventId: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_scheduleChangeFragment_to_addScheduleItemFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("eventId", this.eventId)
        return result
      }
  }

  data class ActionScheduleChangeFragmentToSaveNotifyBottomSheetDialogFragment(
    val eventId: String,
    val isEventDuplicate: Boolean = false
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_scheduleChangeFragment_to_saveNotifyBottomSheetDialogFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This action stores the id under event_id, while the add-item action uses eventId, so its
        // destination must read event_id.
        result.putString("event_id", this.eventId)
        result.putBoolean("isEventDuplicate", this.isEventDuplicate)
        return result
      }
  }

  companion object {
    fun actionScheduleChangeFragmentToAddScheduleItemFragment(eventId: String): NavDirections =
        ActionScheduleChangeFragmentToAddScheduleItemFragment(eventId)

    /**
     * isEventDuplicate defaults to false and is always written to the bundle, so the destination
     * reads false when the caller leaves it out.
     */
    fun
        actionScheduleChangeFragmentToSaveNotifyBottomSheetDialogFragment(eventId: String,
        isEventDuplicate: Boolean = false): NavDirections =
        ActionScheduleChangeFragmentToSaveNotifyBottomSheetDialogFragment(eventId, isEventDuplicate)
  }
}
