/*
 * Carries one required HowToItem between navigation destinations and converts it to and from a
 * Bundle or a SavedStateHandle under the key "how_to". The to methods write the value, and the
 * companion's from methods read it back and rebuild the data class. Each method chooses its path
 * from the interfaces HowToItem's class implements. A round trip works only because the writers
 * and readers share that key.
 */
package ua.lanredor

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ua.lanredor.entity.info.HowToItem

public data class HowToNavigationArgs(
  public val howTo: HowToItem,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The test is on the class, not the instance, so every call takes the same branch; Parcelable
    // wins when HowToItem implements both.
    if (Parcelable::class.java.isAssignableFrom(HowToItem::class.java)) {
      result.putParcelable("how_to", this.howTo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(HowToItem::class.java)) {
      result.putSerializable("how_to", this.howTo as Serializable)
    } else {
      // Reached only when HowToItem implements neither interface, so no instance can be written.
      throw UnsupportedOperationException(HowToItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(HowToItem::class.java)) {
      // This takes the same key and branch order as toBundle, so fromSavedStateHandle can read
      // what this stores.
      result.set("how_to", this.howTo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(HowToItem::class.java)) {
      result.set("how_to", this.howTo as Serializable)
    } else {
      throw UnsupportedOperationException(HowToItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): HowToNavigationArgs {
      // The loader is set so that a parcelled HowToItem can be unpacked with this class's classes
      // when the bundle is read.
      bundle.setClassLoader(HowToNavigationArgs::class.java.classLoader)
      val __howTo : HowToItem?
      if (bundle.containsKey("how_to")) {
        if (Parcelable::class.java.isAssignableFrom(HowToItem::class.java) ||
            Serializable::class.java.isAssignableFrom(HowToItem::class.java)) {
          __howTo = bundle.get("how_to") as HowToItem?
        } else {
          throw UnsupportedOperationException(HowToItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // containsKey was true, so null here means the key held a null value, which gets a
        // different error from a missing key.
        if (__howTo == null) {
          throw IllegalArgumentException("Argument \"how_to\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"how_to\" is missing and does not have an android:defaultValue")
      }
      return HowToNavigationArgs(__howTo)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HowToNavigationArgs {
      val __howTo : HowToItem?
      if (savedStateHandle.contains("how_to")) {
        if (Parcelable::class.java.isAssignableFrom(HowToItem::class.java) ||
            Serializable::class.java.isAssignableFrom(HowToItem::class.java)) {
          // Unlike fromBundle, no class loader is set; the handle returns the value it holds under
          // the key.
          __howTo = savedStateHandle["how_to"]
        } else {
          throw UnsupportedOperationException(HowToItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__howTo == null) {
          throw IllegalArgumentException("Argument \"how_to\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"how_to\" is missing and does not have an android:defaultValue")
      }
      return HowToNavigationArgs(__howTo)
    }
  }
}
