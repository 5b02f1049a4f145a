/*
 * Carries the two arguments for a complaint screen, a reported id string and a ReportType, and
 * moves them into and out of a Bundle or a SavedStateHandle under the keys "reportedId" and
 * "reportType". The to-methods write both keys, and the companion's from-methods read them back to
 * rebuild the object. The keys and the type checks must match on each side, so that what toBundle
 * writes fromBundle can read, and likewise for the handle pair. Both readers throw instead of
 * returning an object when either key is missing or holds null.
 */
package ua.lanredor

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ua.lanredor.utils.enums.ReportType

/**
 * Both properties are non-null, so every construction path must resolve both values first.
 */
data class ComplaintNavigationArgs(
    val reportedId: String,
    val reportType: ReportType
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("reportedId", this.reportedId)
        // The check runs at run time and Parcelable is tried before Serializable, so a type that
        // is both is stored as Parcelable. A type that is neither makes the method throw instead
        // of returning a Bundle without the type.
        if (Parcelable::class.java.isAssignableFrom(ReportType::class.java)) {
            result.putParcelable("reportType", this.reportType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ReportType::class.java)) {
            result.putSerializable("reportType", this.reportType as Serializable?)
        } else {
            throw UnsupportedOperationException(
                ReportType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // reportedId is a plain String, so the handle takes it directly with no type check.
        result["reportedId"] = this.reportedId
        // The branch order is the same as in toBundle, so a handle built here passes the same
        // check in fromSavedStateHandle.
        if (Parcelable::class.java.isAssignableFrom(ReportType::class.java)) {
            result["reportType"] = this.reportType as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(ReportType::class.java)) {
            result["reportType"] = this.reportType as Serializable?
        } else {
            throw UnsupportedOperationException(
                ReportType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromBundle(bundle: Bundle): ComplaintNavigationArgs {
            // The loader is set before any read so that a Parcelable or Serializable ReportType
            // stored in the bundle can be resolved to the app's class.
            bundle.classLoader = ComplaintNavigationArgs::class.java.classLoader
            val __reportedId : String?
            if (bundle.containsKey("reportedId")) {
                __reportedId = bundle.getString("reportedId")
                // containsKey alone is not enough, because a key that is present but holds null
                // also fails here, with a different message than a missing key.
                if (__reportedId == null) {
                    throw IllegalArgumentException("Argument \"reportedId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reportedId\" is missing and does not have an android:defaultValue")
            }
            val __reportType: ReportType?
            if (bundle.containsKey("reportType")) {
                // This check only decides whether reading is allowed. The value is cast to
                // ReportType whichever interface it was stored through.
                if (Parcelable::class.java.isAssignableFrom(ReportType::class.java) || Serializable::class.java.isAssignableFrom(ReportType::class.java)) {
                    // If the key holds a value of another type, this cast throws
                    // ClassCastException instead of the IllegalArgumentException below.
                    __reportType = bundle["reportType"] as ReportType?
                } else {
                    throw UnsupportedOperationException(ReportType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__reportType == null) {
                    throw IllegalArgumentException("Argument \"reportType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reportType\" is missing and does not have an android:defaultValue")
            }
            return ComplaintNavigationArgs(__reportedId, __reportType)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ComplaintNavigationArgs {
            // This mirrors fromBundle check for check, so a handle that lacks either key, or holds
            // null under one, fails the same way.
            val __reportedId : String?
            if (savedStateHandle.contains("reportedId")) {
                __reportedId = savedStateHandle["reportedId"]
                if (__reportedId == null) {
                    throw IllegalArgumentException("Argument \"reportedId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reportedId\" is missing and does not have an android:defaultValue")
            }
            val __reportType : ReportType?
            if (savedStateHandle.contains("reportType")) {
                if (Parcelable::class.java.isAssignableFrom(ReportType::class.java) || Serializable::class.java.isAssignableFrom(ReportType::class.java)) {
                    __reportType = savedStateHandle["reportType"]
                } else {
                    throw UnsupportedOperationException(ReportType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__reportType == null) {
                    throw IllegalArgumentException("Argument \"reportType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reportType\" is missing and does not have an android:defaultValue")
            }
            // This line is reached only when both values are non-null, so smart casts let them
            // pass to the non-null constructor.
            return ComplaintNavigationArgs(__reportedId, __reportType)
        }
    }
}
