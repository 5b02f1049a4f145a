/*
 * Holds the fragment's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys file_path and event_title. file_path is required and must be
 * non-null. event_title defaults to an empty string when its key is absent, but a key that is
 * present with a null value is rejected with IllegalArgumentException.
 */
package ua.lanredor.ui.main.detailed.report

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ReportPreviewFragmentArgs(
    val filePath: String,
    val eventTitle: String = ""
) : NavArgs {
    /**
     * Both keys are always written, so fromBundle on the result never takes the default-title
     * branch.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("file_path", this.filePath)
        result.putString("event_title", this.eventTitle)
        return result
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle returns an instance equal to this
     * data class.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["file_path"] = this.filePath
        result["event_title"] = this.eventTitle
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReportPreviewFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = ReportPreviewFragmentArgs::class.java.classLoader
            val __filePath : String?
            if (bundle.containsKey("file_path")) {
                __filePath = bundle.getString("file_path")
                if (__filePath == null) {
                    throw IllegalArgumentException("Argument \"file_path\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"file_path\" is missing and does not have an android:defaultValue")
            }
            val __eventTitle : String?
            if (bundle.containsKey("event_title")) {
                __eventTitle = bundle.getString("event_title")
                if (__eventTitle == null) {
                    throw IllegalArgumentException("Argument \"event_title\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An absent title key falls back to the same empty default as the constructor.
                __eventTitle = ""
            }
            return ReportPreviewFragmentArgs(__filePath, __eventTitle)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReportPreviewFragmentArgs {
            val __filePath : String?
            if (savedStateHandle.contains("file_path")) {
                __filePath = savedStateHandle["file_path"]
                if (__filePath == null) {
                    throw IllegalArgumentException("Argument \"file_path\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"file_path\" is missing and does not have an android:defaultValue")
            }
            val __eventTitle : String?
            if (savedStateHandle.contains("event_title")) {
                __eventTitle = savedStateHandle["event_title"]
                if (__eventTitle == null) {
                    throw IllegalArgumentException("Argument \"event_title\" is marked as non-null but was passed a null value")
                }
            } else {
                __eventTitle = ""
            }
            return ReportPreviewFragmentArgs(__filePath, __eventTitle)
        }
    }
}
