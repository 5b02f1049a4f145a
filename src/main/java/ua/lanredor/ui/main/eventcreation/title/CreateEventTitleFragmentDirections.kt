/*
 * Builds the NavDirections for each navigation action that leaves the event title screen, pairing
 * a destination action id with a Bundle of arguments. The two actions that carry data get their
 * own data classes, and their arguments getter fills a new Bundle on each read. The other two
 * carry only an id and use ActionOnlyNavDirections. Callers reach all four through the companion
 * functions, because the outer constructor is private.
 */
package ua.lanredor.ui.main.eventcreation.title

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.lanredor.entity.info.HowToItem

class CreateEventTitleFragmentDirections private constructor() {
  data class ActionCreateEventTitleFragmentToHowToNavigation(
    public val howTo: HowToItem,
  ) : NavDirections {
    public override val actionId: Int =
        ua.lanredor.R.id.action_createEventTitleFragment_to_how_to_navigation

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The storage method is chosen by checking the class at runtime. Parcelable is tried
        // first, so a type that implements both interfaces is stored as a Parcelable under the key
        // "how_to".
        if (Parcelable::class.java.isAssignableFrom(HowToItem::class.java)) {
          result.putParcelable("how_to", this.howTo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HowToItem::class.java)) {
          result.putSerializable("how_to", this.howTo as Serializable)
        } else {
          // The exception is thrown when arguments is read, not when the directions object is
          // created.
          throw UnsupportedOperationException(HowToItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionCreateEventTitleFragmentToNotificationPermissionDialogFragment(
    public val openNotificationSettings: Boolean,
  ) : NavDirections {
    public override val actionId: Int =
        ua.lanredor.R.id.action_createEventTitleFragment_to_notificationPermissionDialogFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putBoolean("open_notification_settings", this.openNotificationSettings)
        return result
      }
  }

  public companion object {
    public
        fun actionCreateEventTitleFragmentToHowToNavigation(howTo: HowToItem): NavDirections =
        ActionCreateEventTitleFragmentToHowToNavigation(howTo)

    public
        fun
        actionCreateEventTitleFragmentToNotificationPermissionDialogFragment(openNotificationSettings:
        Boolean): NavDirections =
        ActionCreateEventTitleFragmentToNotificationPermissionDialogFragment(openNotificationSettings)

    public
        fun
        actionCreateEventTitleFragmentToCancelEventCreationDialog(): NavDirections =
        ActionOnlyNavDirections(ua.lanredor.R.id.action_createEventTitleFragment_to_cancelEventCreationDialog)

    public
        fun
        actionCreateEventTitleFragmentToCreateEventDescriptionFragment(): NavDirections =
        ActionOnlyNavDirections(ua.lanredor.R.id.action_createEventTitleFragment_to_createEventDescriptionFragment)
  }
}
