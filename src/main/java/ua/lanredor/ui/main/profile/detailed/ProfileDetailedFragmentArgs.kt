/*
 * Holds the optional profile id for the detailed profile page. It moves the id in and out of a
 * Bundle or a SavedStateHandle under "profile_id", the key that
 * ProfileDetailedFragment.newInstance fills through toBundle.
 */
package ua.lanredor.ui.main.profile.detailed

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProfileDetailedFragmentArgs(
  val profileId: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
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
    fun fromBundle(bundle: Bundle): ProfileDetailedFragmentArgs {
      bundle.setClassLoader(ProfileDetailedFragmentArgs::class.java.classLoader)
      val __profileId : String?
      __profileId = if (bundle.containsKey("profile_id")) {
        bundle.getString("profile_id")
      } else {
        null
      }
      return ProfileDetailedFragmentArgs(__profileId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileDetailedFragmentArgs {
      val __profileId : String?
      __profileId = if (savedStateHandle.contains("profile_id")) {
        // The handle's value is read without a type check and taken as String?.
        savedStateHandle["profile_id"]
      } else {
        null
      }
      return ProfileDetailedFragmentArgs(__profileId)
    }
  }
}
