/*
 * Wraps one required InfoDetailsItem as a navigation argument and moves it through a Bundle or a
 * SavedStateHandle under the key "infoDetails". toBundle and toSavedStateHandle store it, and
 * fromBundle and fromSavedStateHandle read it back into a new instance. Each method chooses
 * between the Parcelable and Serializable paths by checking which interface InfoDetailsItem's
 * class implements. Both readers reject a missing key and a stored null, so a non-null value
 * always reaches the constructor.
 */
package ua.lanredor

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ua.lanredor.entity.info.InfoDetailsItem

public data class InfoDetailsNavigationArgs(
  public val infoDetails: InfoDetailsItem,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The test does not depend on the instance, so the same branch runs on every call; if
    // InfoDetailsItem implements both interfaces, the Parcelable path is used.
    if (Parcelable::class.java.isAssignableFrom(InfoDetailsItem::class.java)) {
      result.putParcelable("infoDetails", this.infoDetails as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InfoDetailsItem::class.java)) {
      result.putSerializable("infoDetails", this.infoDetails as Serializable)
    } else {
      throw UnsupportedOperationException(InfoDetailsItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(InfoDetailsItem::class.java)) {
      result.set("infoDetails", this.infoDetails as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InfoDetailsItem::class.java)) {
      result.set("infoDetails", this.infoDetails as Serializable)
    } else {
      // Thrown only when InfoDetailsItem is neither Parcelable nor Serializable; toBundle fails
      // the same way.
      throw UnsupportedOperationException(InfoDetailsItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): InfoDetailsNavigationArgs {
      // The class loader is needed before a parcelled InfoDetailsItem can be unmarshalled from the
      // bundle.
      bundle.setClassLoader(InfoDetailsNavigationArgs::class.java.classLoader)
      val __infoDetails : InfoDetailsItem?
      if (bundle.containsKey("infoDetails")) {
        if (Parcelable::class.java.isAssignableFrom(InfoDetailsItem::class.java) ||
            Serializable::class.java.isAssignableFrom(InfoDetailsItem::class.java)) {
          // bundle.get returns an untyped value, and this cast throws ClassCastException if the
          // key holds another type.
          __infoDetails = bundle.get("infoDetails") as InfoDetailsItem?
        } else {
          throw UnsupportedOperationException(InfoDetailsItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key exists but holds null, which the non-null property cannot accept.
        if (__infoDetails == null) {
          throw IllegalArgumentException("Argument \"infoDetails\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default, so a missing key is an error instead of a fallback value.
        throw IllegalArgumentException("Required argument \"infoDetails\" is missing and does not have an android:defaultValue")
      }
      return InfoDetailsNavigationArgs(__infoDetails)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InfoDetailsNavigationArgs {
      val __infoDetails : InfoDetailsItem?
      if (savedStateHandle.contains("infoDetails")) {
        if (Parcelable::class.java.isAssignableFrom(InfoDetailsItem::class.java) ||
            Serializable::class.java.isAssignableFrom(InfoDetailsItem::class.java)) {
          // Read with the same key that toSavedStateHandle writes; no class loader is set on this
          // path.
          __infoDetails = savedStateHandle["infoDetails"]
        } else {
          throw UnsupportedOperationException(InfoDetailsItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__infoDetails == null) {
          throw IllegalArgumentException("Argument \"infoDetails\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"infoDetails\" is missing and does not have an android:defaultValue")
      }
      // The null checks above let __infoDetails be passed as non-null here.
      return InfoDetailsNavigationArgs(__infoDetails)
    }
  }
}
