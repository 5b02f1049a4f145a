/*
 * Builds the navigation actions that leave the edit-event bottom sheet for the schedule-change
 * screen, the cancel-event dialog or the change-event screen. Each data class pairs a fixed action
 * id with the values its destination needs, and its arguments getter packs those values into a
 * Bundle under string keys. The companion functions build these classes and return them as
 * NavDirections for a NavController.
 */
package ua.lanredor.ui.main.dialogs.editevent

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.lanredor.R
import ua.lanredor.entity.request.events.SavingEvent

class EditEventBottomSheetDialogFragmentDirections private constructor() {
  public data class ActionEditEventBottomSheetDialogFragmentToScheduleChangeFragment(
    public val eventId: String,
    public val eventTitle: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_editEventBottomSheetDialogFragment_to_scheduleChangeFragment


    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so edits made to one returned Bundle
        // don't show up in the next.
        val result = Bundle()
        result.putString("eventId", this.eventId)
        result.putString("eventTitle", this.eventTitle)
        return result
      }
  }

  public data class ActionEditEventBottomSheetDialogFragmentToCancelEventDialog(
    public val eventId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_editEventBottomSheetDialogFragment_to_cancelEventDialog


    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("eventId", this.eventId)
        return result
      }
  }

  public data class ActionEditEventBottomSheetDialogFragmentToChangeEventFragment(
    public val event: SavingEvent,
    public val isEventPreview: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_editEventBottomSheetDialogFragment_to_changeEventFragment


    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isEventPreview", this.isEventPreview)
        // The argument type is checked at run time: Parcelable is preferred, then Serializable. If
        // SavingEvent is neither, reading arguments throws UnsupportedOperationException, so this
        // action can't be used at all.
        if (Parcelable::class.java.isAssignableFrom(SavingEvent::class.java)) {
          result.putParcelable("event", this.event as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SavingEvent::class.java)) {
          result.putSerializable("event", this.event as Serializable)
        } else {
          throw UnsupportedOperationException(SavingEvent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionEditEventBottomSheetDialogFragmentToScheduleChangeFragment(eventId: String,
        eventTitle: String): NavDirections =
        ActionEditEventBottomSheetDialogFragmentToScheduleChangeFragment(eventId, eventTitle)

    public fun actionEditEventBottomSheetDialogFragmentToCancelEventDialog(eventId: String):
        NavDirections = ActionEditEventBottomSheetDialogFragmentToCancelEventDialog(eventId)

    /**
     * isEventPreview defaults to false here and in the class, so a call that omits it puts false
     * into the Bundle.
     */
    public fun actionEditEventBottomSheetDialogFragmentToChangeEventFragment(event: SavingEvent,
        isEventPreview: Boolean = false): NavDirections =
        ActionEditEventBottomSheetDialogFragmentToChangeEventFragment(event, isEventPreview)
  }
}
