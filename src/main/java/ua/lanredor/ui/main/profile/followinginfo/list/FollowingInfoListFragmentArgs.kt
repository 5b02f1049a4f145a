/*
 * Converts this fragment's navigation arguments to and from a Bundle or a SavedStateHandle. Both
 * pairs of methods use the same two keys, "position" and "user_id". "position" is required when
 * reading. A missing "user_id" becomes null. Writing and then reading back gives the same values.
 */
package ua.lanredor.ui.main.profile.followinginfo.list

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FollowingInfoListFragmentArgs(
    val position: Int,
    val userId: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FollowingInfoListFragmentArgs {
            // Sets the class loader first, so the Bundle's values are unparceled with this class's
            // loader before any key is read.
            bundle.classLoader = FollowingInfoListFragmentArgs::class.java.classLoader
            val __position : Int
            // "position" has no default, so a Bundle without it is rejected instead of falling
            // back to 0.
            if (bundle.containsKey("position")) {
                __position = bundle.getInt("position")
            } else {
                throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
            }
            val __userId : String?
            if (bundle.containsKey("user_id")) {
                __userId = bundle.getString("user_id")
            } else {
                __userId = null
            }
            return FollowingInfoListFragmentArgs(__position, __userId)
        }


        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle : SavedStateHandle): FollowingInfoListFragmentArgs {
            val __position : Int?
            if (savedStateHandle.contains("position")) {
                __position = savedStateHandle["position"]
                // A SavedStateHandle can hold null under a key that exists, but position is a
                // non-null Int, so null is rejected.
                if (__position == null) {
                    throw IllegalArgumentException("Argument \"position\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
            }
            val __userId : String?
            if (savedStateHandle.contains("user_id")) {
                __userId = savedStateHandle["user_id"]
            } else {
                __userId = null
            }
            return FollowingInfoListFragmentArgs(__position, __userId)
        }
    }
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putInt("position", this.position)
        // The key is written even when userId is null, and reading it back still gives null.
        __result.putString("user_id", this.userId)
        return __result
    }


    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["position"] = this.position
        __result["user_id"] = this.userId
        return __result
    }
}
