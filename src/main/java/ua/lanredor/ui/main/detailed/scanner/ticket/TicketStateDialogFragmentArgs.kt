/*
 * Holds the one required navigation argument, a UserPaymentStateItem stored under the key
 * "user_payment_state". toBundle and toSavedStateHandle write it, and fromBundle and
 * fromSavedStateHandle read it back. Each method picks the storage form by checking the item's
 * class for Parcelable first, then Serializable, and throws UnsupportedOperationException if
 * neither applies. The two readers reject a missing key or a null value with
 * IllegalArgumentException, so a successfully built instance always holds a non-null item.
 */
package ua.lanredor.ui.main.detailed.scanner.ticket

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ua.lanredor.entity.response.users.UserPaymentStateItem

data class TicketStateDialogFragmentArgs(
  val userPaymentState: UserPaymentStateItem
  ) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the declared class, not on the runtime object. A class that implements
    // both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(UserPaymentStateItem::class.java)) {
      result.putParcelable("user_payment_state", this.userPaymentState as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserPaymentStateItem::class.java)) {
      result.putSerializable("user_payment_state", this.userPaymentState as Serializable)
    } else {
      throw UnsupportedOperationException(UserPaymentStateItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Same order of checks as toBundle, so both writers store the item in the same form.
    if (Parcelable::class.java.isAssignableFrom(UserPaymentStateItem::class.java)) {
      result.set("user_payment_state", this.userPaymentState as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserPaymentStateItem::class.java)) {
      result.set("user_payment_state", this.userPaymentState as Serializable)
    } else {
      throw UnsupportedOperationException(UserPaymentStateItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(`bundle`: Bundle): TicketStateDialogFragmentArgs {
      // Bundle needs the app's class loader to unmarshal Parcelable values of app classes such as
      // UserPaymentStateItem.
      bundle.setClassLoader(TicketStateDialogFragmentArgs::class.java.getClassLoader())
      val __userPaymentState : UserPaymentStateItem?
      if (bundle.containsKey("user_payment_state")) {
        if (Parcelable::class.java.isAssignableFrom(UserPaymentStateItem::class.java) ||
            Serializable::class.java.isAssignableFrom(UserPaymentStateItem::class.java)) {
          // bundle.get is untyped; if another type is stored under the key, this cast throws
          // ClassCastException.
          __userPaymentState = bundle.get("user_payment_state") as UserPaymentStateItem?
        } else {
          throw UnsupportedOperationException(UserPaymentStateItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key can be present but mapped to null. For example,
        // putParcelable("user_payment_state", null) lands here rather than in the missing-key
        // branch at the end.
        if (__userPaymentState == null) {
          throw IllegalArgumentException("Argument \"user_payment_state\" is marked as non-null but was passed a null value.")
        }
      } else {
        // An absent key has no fallback value, so opening the dialog without this argument always
        // fails here.
        throw IllegalArgumentException("Required argument \"user_payment_state\" is missing and does not have an android:defaultValue")
      }
      return TicketStateDialogFragmentArgs(__userPaymentState)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        TicketStateDialogFragmentArgs {
      val __userPaymentState : UserPaymentStateItem?
      if (savedStateHandle.contains("user_payment_state")) {
        if (Parcelable::class.java.isAssignableFrom(UserPaymentStateItem::class.java) ||
            Serializable::class.java.isAssignableFrom(UserPaymentStateItem::class.java)) {
          // The typed read infers UserPaymentStateItem from the declared variable, so a mismatched
          // stored value is not checked at this point.
          __userPaymentState = savedStateHandle["user_payment_state"]
        } else {
          throw UnsupportedOperationException(UserPaymentStateItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Mirrors the bundle path: a present key holding null is rejected the same way as a
        // missing key below, with a different message.
        if (__userPaymentState == null) {
          throw IllegalArgumentException("Argument \"user_payment_state\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"user_payment_state\" is missing and does not have an android:defaultValue")
      }
      return TicketStateDialogFragmentArgs(__userPaymentState)
    }
  }
}
