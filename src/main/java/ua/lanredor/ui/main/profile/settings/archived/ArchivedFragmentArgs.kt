/*
 * Converts the optional profile id between a Bundle or a SavedStateHandle and a typed object,
 * always under the key "profile_id". A missing key and a stored null both give a null profileId.
 */
package ua.lanredor.ui.main.profile.settings.archived

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ArchivedFragmentArgs(
  val profileId: String? = null
) : NavArgs {
  /**
   * The key is written even when profileId is null, so containsKey is true on the way back.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("profile_id", this.profileId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("profile_id", this.profileId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ArchivedFragmentArgs {
      // The class loader is set on the bundle before reading, so it uses this class's loader for
      // unparceling.
      bundle.setClassLoader(ArchivedFragmentArgs::class.java.classLoader)
      val __profile_id : String?
      if (bundle.containsKey("profile_id")) {
        __profile_id = bundle.getString("profile_id")
      } else {
        __profile_id = null
      }
      return ArchivedFragmentArgs(__profile_id)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ArchivedFragmentArgs {
      val __profile_id : String?
      if (savedStateHandle.contains("profile_id")) {
        __profile_id = savedStateHandle["profile_id"]
      } else {
        __profile_id = null
      }
      return ArchivedFragmentArgs(__profile_id)
    }
  }
}
