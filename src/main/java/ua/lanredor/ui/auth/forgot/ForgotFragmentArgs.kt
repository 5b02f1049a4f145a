/*
 * Holds the forgot screen's single boolean navigation argument. It converts that argument to and
 * from a Bundle and a SavedStateHandle under the key "isFromPasswordChangeFragment". An absent key
 * reads back as false in both directions.
 */
package ua.lanredor.ui.auth.forgot

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ForgotFragmentArgs(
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
    fun fromBundle(bundle: Bundle): ForgotFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(ForgotFragmentArgs::class.java.classLoader)
      val __isFromPasswordChangeFragment : Boolean
      // A missing key is not an error: an empty bundle yields ForgotFragmentArgs(false).
      if (bundle.containsKey("isFromPasswordChangeFragment")) {
        __isFromPasswordChangeFragment = bundle.getBoolean("isFromPasswordChangeFragment")
      } else {
        __isFromPasswordChangeFragment = false
      }
      return ForgotFragmentArgs(__isFromPasswordChangeFragment)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ForgotFragmentArgs {
      val __isFromPasswordChangeFragment : Boolean?
      if (savedStateHandle.contains("isFromPasswordChangeFragment")) {
        // A SavedStateHandle can store an explicit null under the key. Unlike an absent key, which
        // defaults to false, that null is rejected with IllegalArgumentException.
        __isFromPasswordChangeFragment = savedStateHandle["isFromPasswordChangeFragment"]
        if (__isFromPasswordChangeFragment == null) {
          throw IllegalArgumentException("Argument \"isFromPasswordChangeFragment\" of type boolean does not support null values")
        }
      } else {
        __isFromPasswordChangeFragment = false
      }
      return ForgotFragmentArgs(__isFromPasswordChangeFragment)
    }
  }
}
