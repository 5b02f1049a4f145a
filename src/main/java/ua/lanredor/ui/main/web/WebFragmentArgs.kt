/*
 * Holds the one required navigation argument, the link string, and converts it to and from a
 * Bundle or SavedStateHandle under the key "link_url". Both readers reject a missing key and a
 * null value with IllegalArgumentException, so a built instance always has a non-null link.
 */
package ua.lanredor.ui.main.web

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WebFragmentArgs(
  val linkUrl: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // fromBundle and fromSavedStateHandle read back this same key, so renaming it in one place
    // alone breaks the round trip.
    result.putString("link_url", this.linkUrl)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("link_url", this.linkUrl)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WebFragmentArgs {
      bundle.setClassLoader(WebFragmentArgs::class.java.classLoader)
      val __linkUrl : String?
      if (bundle.containsKey("link_url")) {
        __linkUrl = bundle.getString("link_url")
        // A present key mapped to null, as after putString("link_url", null), throws here rather
        // than building an instance.
        if (__linkUrl == null) {
          throw IllegalArgumentException("Argument \"link_url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"link_url\" is missing and does not have an android:defaultValue")
      }
      return WebFragmentArgs(__linkUrl)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebFragmentArgs {
      val __linkUrl : String?
      if (savedStateHandle.contains("link_url")) {
        // Presence is checked apart from the value, so a stored null gets its own error message
        // instead of the missing-key one.
        __linkUrl = savedStateHandle["link_url"]
        if (__linkUrl == null) {
          throw IllegalArgumentException("Argument \"link_url\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"link_url\" is missing and does not have an android:defaultValue")
      }
      return WebFragmentArgs(__linkUrl)
    }
  }
}
