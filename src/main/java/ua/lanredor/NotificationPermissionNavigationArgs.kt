/*
 * Holds one optional boolean navigation argument under the key "open_notification_settings" and
 * moves it into and out of a Bundle or a SavedStateHandle. Both readers fall back to false when
 * the key is missing, so an empty Bundle or handle yields the same value as the default instance.
 */
package ua.lanredor

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import app.util.SharedHelpers

data class NotificationPermissionNavigationArgs(
    val openNotificationSettings: Boolean = false,
) : NavArgs {

  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("open_notification_settings", this.openNotificationSettings)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("open_notification_settings", this.openNotificationSettings)
    return result
  }

  companion object {

    @JvmStatic
    fun fromBundle(bundle: Bundle): NotificationPermissionNavigationArgs {
        // The value is read only when the SharedHelpers check passes for this key; otherwise it is
        // false, matching the constructor default.
        val openNotificationSettings = if (SharedHelpers.bundleContainsKey(bundle, "bundle", NotificationPermissionNavigationArgs::class.java, "open_notification_settings")) bundle.getBoolean("open_notification_settings") else false
        return NotificationPermissionNavigationArgs(openNotificationSettings)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NotificationPermissionNavigationArgs {
      val openNotificationSettings : Boolean?
      if (savedStateHandle.contains("open_notification_settings")) {
        openNotificationSettings = savedStateHandle["open_notification_settings"]
        // A key that is present but holds null is rejected here, while an absent key is defaulted.
        if (openNotificationSettings == null) {
          throw IllegalArgumentException("Argument \"open_notification_settings\" of type boolean does not support null values")
        }
      } else {
        openNotificationSettings = false
      }
      return NotificationPermissionNavigationArgs(openNotificationSettings)
    }
  }
}
