/*
 * Holds the sheet's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "event_id" and "isEventDuplicate". In both readers event_id is
 * required and non-null, and isEventDuplicate falls back to false when absent. The fragment reads
 * it through navArgs, and its fields feed the presenter's constructor.
 */
package ua.lanredor.ui.main.eventcreation.notify

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SaveNotifyBottomSheetDialogFragmentArgs(
    val eventId: String,
    val isEventDuplicate: Boolean = false
) : NavArgs {

    /**
     * Both keys are always written, so fromBundle(toBundle()) returns an equal instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("event_id", this.eventId)
        result.putBoolean("isEventDuplicate", this.isEventDuplicate)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("event_id", this.eventId)
        result.set("isEventDuplicate", this.isEventDuplicate)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SaveNotifyBottomSheetDialogFragmentArgs {
            // The class loader is set before any read, so values unparceled from the bundle
            // resolve against this app's classes.
            bundle.setClassLoader(SaveNotifyBottomSheetDialogFragmentArgs::class.java.classLoader)
            // A missing key and a key present with null are rejected with different messages, but
            // both throw IllegalArgumentException.
            if (!bundle.containsKey("event_id")) {
                throw IllegalArgumentException("Required argument \"event_id\" is missing and does not have an android:defaultValue")
            }
            val eventId: String = bundle.getString("event_id")
                ?: throw IllegalArgumentException("Argument \"event_id\" is marked as non-null but was passed a null value.")
            // An absent flag yields false, the same as the constructor default.
            val isEventDuplicate: Boolean = if (bundle.containsKey("isEventDuplicate")) {
                bundle.getBoolean("isEventDuplicate")
            } else {
                false
            }
            return SaveNotifyBottomSheetDialogFragmentArgs(eventId, isEventDuplicate)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SaveNotifyBottomSheetDialogFragmentArgs {
            if (!savedStateHandle.contains("event_id")) {
                throw IllegalArgumentException("Required argument \"event_id\" is missing and does not have an android:defaultValue")
            }
            val eventId: String = savedStateHandle.get<String>("event_id")
                ?: throw IllegalArgumentException("Argument \"event_id\" is marked as non-null but was passed a null value")
            // A SavedStateHandle can hold null under a present key, so a null flag is rejected
            // here rather than defaulted, while an absent key still gives false.
            val isEventDuplicate: Boolean?
            if (savedStateHandle.contains("isEventDuplicate")) {
                isEventDuplicate = savedStateHandle.get<Boolean>("isEventDuplicate")
                if (isEventDuplicate == null) {
                    throw IllegalArgumentException("Argument \"isEventDuplicate\" of type boolean does not support null values")
                }
            } else {
                isEventDuplicate = false
            }
            return SaveNotifyBottomSheetDialogFragmentArgs(eventId, isEventDuplicate)
        }
    }
}
