/*
 * Carries an optional profile id for the profile screen and converts it to and from a Bundle or a
 * SavedStateHandle under the key "profile_id". Both read paths give null when the key is missing.
 */
package ua.lanredor.ui.main.profile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProfileFragmentArgs(
  val profileId: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The key is written even when profileId is null, so fromBundle later finds it present and
    // reads null back.
    result.putString("profile_id", this.profileId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["profile_id"] = this.profileId
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProfileFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.setClassLoader(ProfileFragmentArgs::class.java.classLoader)
      val __profileId : String?
      __profileId = if (bundle.containsKey("profile_id")) {
        bundle.getString("profile_id")
      } else {
        null
      }
      return ProfileFragmentArgs(__profileId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileFragmentArgs {
      val __profileId : String?
      __profileId = if (savedStateHandle.contains("profile_id")) {
        savedStateHandle["profile_id"]
      } else {
        null
      }
      return ProfileFragmentArgs(__profileId)
    }
  }
}
