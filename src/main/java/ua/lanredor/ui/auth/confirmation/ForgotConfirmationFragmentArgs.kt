/*
 * Converts the single navigation argument isFromPasswordChangeFragment between a typed value and a
 * Bundle or SavedStateHandle. The writers store it under the same key that the companion readers
 * look up, so a round trip keeps the value. Both readers fall back to false when the key is
 * absent.
 */
package ua.lanredor.ui.auth.confirmation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ForgotConfirmationFragmentArgs(
  val isFromPasswordChangeFragment: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isFromPasswordChangeFragment", this.isFromPasswordChangeFragment)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isFromPasswordChangeFragment", this.isFromPasswordChangeFragment)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ForgotConfirmationFragmentArgs {
      // The class loader is set before anything is read from the bundle.
      bundle.setClassLoader(ForgotConfirmationFragmentArgs::class.java.classLoader)
      val __isFromPasswordChangeFragment : Boolean
      if (bundle.containsKey("isFromPasswordChangeFragment")) {
        __isFromPasswordChangeFragment = bundle.getBoolean("isFromPasswordChangeFragment")
      } else {
        __isFromPasswordChangeFragment = false
      }
      return ForgotConfirmationFragmentArgs(__isFromPasswordChangeFragment)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ForgotConfirmationFragmentArgs {
      // This is nullable because the handle can hold null under a present key. That case throws
      // instead of falling back to false.
      val __isFromPasswordChangeFragment : Boolean?
      if (savedStateHandle.contains("isFromPasswordChangeFragment")) {
        __isFromPasswordChangeFragment = savedStateHandle["isFromPasswordChangeFragment"]
        if (__isFromPasswordChangeFragment == null) {
          throw IllegalArgumentException("Argument \"isFromPasswordChangeFragment\" of type boolean does not support null values")
        }
      } else {
        __isFromPasswordChangeFragment = false
      }
      return ForgotConfirmationFragmentArgs(__isFromPasswordChangeFragment)
    }
  }
}
