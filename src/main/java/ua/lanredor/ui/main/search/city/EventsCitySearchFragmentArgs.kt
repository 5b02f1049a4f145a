/*
 * Carries one required navigation argument, a CitiesSearchType stored under the key
 * "citySearchType", between a Bundle or SavedStateHandle and this typed data class. The to-methods
 * write the value and the companion from-methods read it back, so both sides must use the same
 * key. Each path stores the value as Parcelable first and Serializable second, and throws when the
 * type is neither. Reads also throw when the key is absent or holds null.
 */
package ua.lanredor.ui.main.search.city

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import ua.lanredor.utils.enums.CitiesSearchType

data class EventsCitySearchFragmentArgs(
  val citySearchType: CitiesSearchType,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check runs on the declared class, not on the instance, so every call takes the same
    // branch. If the type implements both interfaces, Parcelable wins.
    if (Parcelable::class.java.isAssignableFrom(CitiesSearchType::class.java)) {
      result.putParcelable("citySearchType", this.citySearchType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CitiesSearchType::class.java)) {
      result.putSerializable("citySearchType", this.citySearchType as Serializable)
    } else {
      throw UnsupportedOperationException(CitiesSearchType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CitiesSearchType::class.java)) {
      result.set("citySearchType", this.citySearchType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CitiesSearchType::class.java)) {
      result.set("citySearchType", this.citySearchType as Serializable)
    } else {
      throw UnsupportedOperationException(CitiesSearchType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EventsCitySearchFragmentArgs {
      // Setting the class loader before reading lets the Bundle resolve the argument's class when
      // it unparcels its contents.
      bundle.setClassLoader(EventsCitySearchFragmentArgs::class.java.classLoader)
      val __citySearchType : CitiesSearchType?
      if (bundle.containsKey("citySearchType")) {
        if (Parcelable::class.java.isAssignableFrom(CitiesSearchType::class.java) ||
            Serializable::class.java.isAssignableFrom(CitiesSearchType::class.java)) {
          // The raw get is cast straight to CitiesSearchType. A stored value of another type fails
          // here with a ClassCastException rather than with the argument errors below.
          __citySearchType = bundle.get("citySearchType") as CitiesSearchType?
        } else {
          throw UnsupportedOperationException(CitiesSearchType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__citySearchType == null) {
          throw IllegalArgumentException("Argument \"citySearchType\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so a Bundle without the key is rejected instead of yielding
        // an object with a missing value.
        throw IllegalArgumentException("Required argument \"citySearchType\" is missing and does not have an android:defaultValue")
      }
      return EventsCitySearchFragmentArgs(__citySearchType)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EventsCitySearchFragmentArgs {
      // Mirrors fromBundle key for key, so a handle built by toSavedStateHandle turns back into an
      // equal object.
      val __citySearchType : CitiesSearchType?
      if (savedStateHandle.contains("citySearchType")) {
        if (Parcelable::class.java.isAssignableFrom(CitiesSearchType::class.java) ||
            Serializable::class.java.isAssignableFrom(CitiesSearchType::class.java)) {
          __citySearchType = savedStateHandle.get<CitiesSearchType?>("citySearchType")
        } else {
          throw UnsupportedOperationException(CitiesSearchType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__citySearchType == null) {
          throw IllegalArgumentException("Argument \"citySearchType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"citySearchType\" is missing and does not have an android:defaultValue")
      }
      return EventsCitySearchFragmentArgs(__citySearchType)
    }
  }
}
