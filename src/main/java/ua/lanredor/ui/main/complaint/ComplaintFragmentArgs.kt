/*
 * Typed navigation arguments for the complaint screen, holding the reported id and its ReportType,
 * with conversions to and from a Bundle and a SavedStateHandle. Both writers store values under
 * the keys reportedId and reportType, and both readers look up those same keys, so the keys must
 * stay in step across all four methods. ReportType is stored as Parcelable if its class implements
 * that interface, and otherwise as Serializable. Any other type makes each conversion throw
 * UnsupportedOperationException.
 */
package ua.lanredor.ui.main.complaint

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ua.lanredor.utils.enums.ReportType

data class ComplaintFragmentArgs(
  val reportedId: String,
  val reportType: ReportType
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("reportedId", this.reportedId)
    // Parcelable is tested before Serializable, so a type that implements both is written as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ReportType::class.java)) {
      result.putParcelable("reportType", this.reportType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ReportType::class.java)) {
      result.putSerializable("reportType", this.reportType as Serializable)
    } else {
      throw UnsupportedOperationException(ReportType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("reportedId", this.reportedId)
    if (Parcelable::class.java.isAssignableFrom(ReportType::class.java)) {
      result.set("reportType", this.reportType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ReportType::class.java)) {
      result.set("reportType", this.reportType as Serializable)
    } else {
      throw UnsupportedOperationException(ReportType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ComplaintFragmentArgs {
      // Sets this class's loader on the bundle so that app-defined values such as ReportType can
      // be unmarshalled when read.
      bundle.setClassLoader(ComplaintFragmentArgs::class.java.classLoader)
      // A missing key and a key holding null raise IllegalArgumentException with different
      // messages. reportedId is checked first, so a bundle missing both keys reports only
      // reportedId.
      val __reportedId : String?
      if (bundle.containsKey("reportedId")) {
        __reportedId = bundle.getString("reportedId")
        if (__reportedId == null) {
          throw IllegalArgumentException("Argument \"reportedId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reportedId\" is missing and does not have an android:defaultValue")
      }
      val __reportType : ReportType?
      if (bundle.containsKey("reportType")) {
        if (Parcelable::class.java.isAssignableFrom(ReportType::class.java) ||
            Serializable::class.java.isAssignableFrom(ReportType::class.java)) {
          // The cast to ReportType? throws ClassCastException if the stored value is some other
          // type.
          __reportType = bundle.get("reportType") as ReportType?
        } else {
          throw UnsupportedOperationException(ReportType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__reportType == null) {
          throw IllegalArgumentException("Argument \"reportType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reportType\" is missing and does not have an android:defaultValue")
      }
      // Both values are non-null here, since every missing or null path above has already thrown.
      return ComplaintFragmentArgs(__reportedId, __reportType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ComplaintFragmentArgs {
      // Applies the same key, null and type rules as fromBundle, but reads the values from the
      // handle with no class loader setup.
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
        if (Parcelable::class.java.isAssignableFrom(ReportType::class.java) ||
            Serializable::class.java.isAssignableFrom(ReportType::class.java)) {
          __reportType = savedStateHandle["reportType"]
        } else {
          throw UnsupportedOperationException(ReportType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__reportType == null) {
          throw IllegalArgumentException("Argument \"reportType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reportType\" is missing and does not have an android:defaultValue")
      }
      return ComplaintFragmentArgs(__reportedId, __reportType)
    }
  }
}
