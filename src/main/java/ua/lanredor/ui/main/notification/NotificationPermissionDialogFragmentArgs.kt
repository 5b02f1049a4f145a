/*
 * Holds the one boolean argument of the notification permission dialog and moves it in and out of
 * a Bundle or a SavedStateHandle under the key "open_notification_settings". Both readers fall
 * back to false when the key is missing, matching the constructor default, so writing a value and
 * reading it back gives the same value.
 */
package ua.lanredor.ui.main.notification

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.util.SharedHelpers

data class NotificationPermissionDialogFragmentArgs(
    val openNotificationSettings: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("open_notification_settings", this.openNotificationSettings)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["open_notification_settings"] = this.openNotificationSettings
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationPermissionDialogFragmentArgs {
            // The boolean is read only when the helper reports the key present; a bundle without
            // the key yields false.
            val openNotificationSettings = if (SharedHelpers.bundleContainsKey(bundle, "bundle", NotificationPermissionDialogFragmentArgs::class.java, "open_notification_settings")) bundle.getBoolean(
                "open_notification_settings"
            ) else false
            return NotificationPermissionDialogFragmentArgs(openNotificationSettings)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NotificationPermissionDialogFragmentArgs {
            val openNotificationSettings: Boolean
            if (savedStateHandle.contains("open_notification_settings")) {
                // A key holding null throws instead of becoming false, unlike a missing key.
                openNotificationSettings = savedStateHandle.get<Boolean>("open_notification_settings")
                    ?: throw IllegalArgumentException("Argument \"open_notification_settings\" of type boolean does not support null values")
            } else {
                openNotificationSettings = false
            }

            return NotificationPermissionDialogFragmentArgs(openNotificationSettings)
        }
    }
}
