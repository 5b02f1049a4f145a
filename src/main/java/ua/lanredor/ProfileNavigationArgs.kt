/*
 * Carries an optional profile id between navigation destinations by writing it into a Bundle or
 * SavedStateHandle under the key "profile_id" and reading it back from either one. A missing key
 * and a stored null both give a null profileId, so neither reader ever throws.
 */
package ua.lanredor

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ProfileNavigationArgs(
  val profileId: String? = null
) : NavArgs {

  @Suppress("DEPRECATION")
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
    fun fromBundle(bundle: Bundle): ProfileNavigationArgs {
      // Before any value is read, the bundle gets the class loader that loaded this class, if one
      // is available.
      ProfileNavigationArgs::class.java.classLoader?.let {
          classLoader -> bundle.setClassLoader(classLoader) }
      val __profileId : String?
      if (bundle.containsKey("profile_id")) {
        __profileId = bundle.getString("profile_id")
      } else {
        __profileId = null
      }
      return ProfileNavigationArgs(__profileId
      )
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileNavigationArgs {
      val __profileId : String?
      if (savedStateHandle.contains("profile_id")) {
        __profileId = savedStateHandle["profile_id"]
      } else {
        __profileId = null
      }
      return ProfileNavigationArgs(__profileId
      )
    }
  }
}
