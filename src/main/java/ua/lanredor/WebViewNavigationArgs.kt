/*
 * Carries the single required navigation argument, the URL string stored under the key link_url,
 * and converts it to and from a Bundle and a SavedStateHandle. Both readers accept the value only
 * when the key is present and holds a non-null value, and throw IllegalArgumentException
 * otherwise. A round trip through toBundle or toSavedStateHandle therefore always restores an
 * equal object.
 */
package ua.lanredor

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class WebViewNavigationArgs(
    val linkUrl: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("link_url", this.linkUrl)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["link_url"] = this.linkUrl
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewNavigationArgs {
            // The class loader is set on the bundle before anything is read, so values are
            // unparcelled with this class's loader.
            bundle.setClassLoader(WebViewNavigationArgs::class.java.classLoader)
            val __linkUrl : String?
            if (bundle.containsKey("link_url")) {
                __linkUrl = bundle.getString("link_url")
                // A key that is present but holds null is rejected with its own message, so the
                // error separates this case from a missing key.
                if (__linkUrl == null) {
                    throw IllegalArgumentException("Argument \"link_url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"link_url\" is missing and does not have an android:defaultValue")
            }
            return WebViewNavigationArgs(__linkUrl)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebViewNavigationArgs {
            val __linkUrl : String?
            if (savedStateHandle.contains("link_url")) {
                __linkUrl = savedStateHandle["link_url"]
                if (__linkUrl == null) {
                    throw IllegalArgumentException("Argument \"link_url\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"link_url\" is missing and does not have an android:defaultValue")
            }
            return WebViewNavigationArgs(__linkUrl)
        }
    }
}
