/*
 * Builds the navigation requests for each destination reachable from the edit-event bottom sheet.
 * Each nested data class pairs one action resource id with the arguments that destination expects,
 * and packs them into a new Bundle whenever the navigation component reads `arguments`. The
 * companion functions create these objects and return them as plain NavDirections. The Bundle keys
 * must match the argument names the receiving destinations read, so renaming a key on only one
 * side breaks that hand-off.
 */
package ua.lanredor.ui.main.detailed.editevent

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.lanredor.R
import ua.lanredor.entity.request.events.SavingEvent

/**
 * The constructor is private, so this class is never instantiated; callers use only the nested
 * classes and the companion functions.
 */
class EditEventBottomSheetDialogFragmentDirections private constructor() {
  public data class ActionEditEventBottomSheetDialogFragmentToChangeEventFragment(
    public val event: SavingEvent,
    public val isEventDuplicate: Boolean = false
  ) : NavDirections {
    /**
     * The navigation component looks up this action from the current destination, so navigating
     * with it from any screen that does not define the action fails at run time.
     */
    public override val actionId: Int = R.id.action_editEventBottomSheetDialogFragment_to_changeEventFragment

    /**
     * The cast warning is suppressed because each cast runs only after an isAssignableFrom check
     * has confirmed that SavingEvent implements the target interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // Each read of `arguments` builds a new Bundle, so changes made to a returned Bundle are
        // not kept.
        val result = Bundle()
        // Parcelable is checked first, so a SavingEvent that implements both interfaces is stored
        // as a Parcelable. If it implements neither, reading `arguments` throws, and navigation
        // fails instead of arriving without an event.
        if (Parcelable::class.java.isAssignableFrom(SavingEvent::class.java)) {
          result.putParcelable("event", this.event as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SavingEvent::class.java)) {
          result.putSerializable("event", this.event as Serializable)
        } else {
          throw UnsupportedOperationException(SavingEvent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This flag is always written. When the caller leaves it out it is false, so the receiver
        // always finds the key.
        result.putBoolean("isEventDuplicate", this.isEventDuplicate)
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
        // The id is stored as given and is not checked, so an empty string is passed on unchanged.
        result.putString("eventId", this.eventId)
        return result
      }
  }

  public data class ActionEditEventBottomSheetDialogFragmentToMessageFragment(
    public val event: SavingEvent
  ) : NavDirections {
    public override val actionId: Int = R.id.action_editEventBottomSheetDialogFragment_to_messageFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The event goes under the same "event" key and follows the same
        // Parcelable-then-Serializable order as the change-event action.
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

  public data class ActionEditEventBottomSheetDialogFragmentToInteractionsFragment(
    public val event: SavingEvent
  ) : NavDirections {
    public override val actionId: Int = R.id.action_editEventBottomSheetDialogFragment_to_interactionsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The same check order applies here, so this destination also receives the event under the
        // "event" key.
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

  public data class ActionEditEventBottomSheetDialogFragmentToReportPreviewFragment(
    public val filePath: String,
    public val eventTitle: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_editEventBottomSheetDialogFragment_to_reportPreviewFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // These keys are snake_case, unlike the camelCase keys of the other actions, and the
        // report preview must read them exactly as written. The title defaults to "", so
        // "event_title" is present even when no title was given.
        result.putString("file_path", this.filePath)
        result.putString("event_title", this.eventTitle)
        return result
      }
  }

  public data class ActionEditEventBottomSheetDialogFragmentToScheduleChangeFragment(
    public val eventId: String,
    public val eventTitle: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_editEventBottomSheetDialogFragment_to_scheduleChangeFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both values are required parameters, so both keys are always present in the Bundle.
        result.putString("eventId", this.eventId)
        result.putString("eventTitle", this.eventTitle)
        return result
      }
  }

  public data class ActionEditEventBottomSheetDialogFragmentToScannerFragment(
    public val event: SavingEvent
  ) : NavDirections {
    public override val actionId: Int = R.id.action_editEventBottomSheetDialogFragment_to_scannerFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // This follows the same check order as the other event actions, so a SavingEvent that is
        // neither Parcelable nor Serializable makes this getter throw as well.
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

  /**
   * The factories return NavDirections rather than the concrete classes, so callers depend only on
   * the action id and the Bundle.
   */
  public companion object {
    /**
     * For example, a call with only an event gives arguments {"event" → event, "isEventDuplicate"
     * → false}. Passing true marks the change screen as a duplicate.
     */
    public fun actionEditEventBottomSheetDialogFragmentToChangeEventFragment(event: SavingEvent,
        isEventDuplicate: Boolean = false): NavDirections =
        ActionEditEventBottomSheetDialogFragmentToChangeEventFragment(event, isEventDuplicate)

    public fun actionEditEventBottomSheetDialogFragmentToCancelEventDialog(eventId: String):
        NavDirections = ActionEditEventBottomSheetDialogFragmentToCancelEventDialog(eventId)

    public fun actionEditEventBottomSheetDialogFragmentToMessageFragment(event: SavingEvent):
        NavDirections = ActionEditEventBottomSheetDialogFragmentToMessageFragment(event)

    public fun actionEditEventBottomSheetDialogFragmentToInteractionsFragment(event: SavingEvent):
        NavDirections = ActionEditEventBottomSheetDialogFragmentToInteractionsFragment(event)

    /**
     * The default "" for eventTitle matches the data class default, so both ways of creating this
     * action give the same Bundle.
     */
    public fun actionEditEventBottomSheetDialogFragmentToReportPreviewFragment(filePath: String,
        eventTitle: String = ""): NavDirections =
        ActionEditEventBottomSheetDialogFragmentToReportPreviewFragment(filePath, eventTitle)

    public fun actionEditEventBottomSheetDialogFragmentToScheduleChangeFragment(eventId: String,
        eventTitle: String): NavDirections =
        ActionEditEventBottomSheetDialogFragmentToScheduleChangeFragment(eventId, eventTitle)

    public fun actionEditEventBottomSheetDialogFragmentToScannerFragment(event: SavingEvent):
        NavDirections = ActionEditEventBottomSheetDialogFragmentToScannerFragment(event)
  }
}
