/*
 * Carries the pager screen's navigation arguments: a required page type and user name, plus an
 * optional user id. They are written to a Bundle or SavedStateHandle and read back under the same
 * three keys. Each reader throws IllegalArgumentException when a required value is absent or null.
 */
package ua.lanredor.ui.main.profile.followinginfo.pager

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FollowingInfoPagerFragmentArgs(
	val followingInfoType: Int,
	val userName: String,
	val userId: String? = null
) : NavArgs {
	/**
	 * A null userId is still stored under its key. fromBundle then finds the key present and reads
	 * null.
	 */
	fun toBundle(): Bundle = Bundle().apply {
		putInt("following_info_type", followingInfoType)
		putString("user_name", userName)
		putString("user_id", userId)
	}

	fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
		set("following_info_type", followingInfoType)
		set("user_name", userName)
		set("user_id", userId)
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): FollowingInfoPagerFragmentArgs {
			// Set before any read so the bundle's values are unparcelled with this class's loader.
			bundle.setClassLoader(FollowingInfoPagerFragmentArgs::class.java.classLoader)
			val __followingInfoType : Int
			// There is no default here. An absent key throws, but a present key always yields an
			// Int, since getInt cannot return null.
			if (bundle.containsKey("following_info_type")) {
				__followingInfoType = bundle.getInt("following_info_type")
			} else {
				throw IllegalArgumentException("Required argument \"following_info_type\" is missing and does not have an android:defaultValue")
			}
			// The key being present is not enough: a stored null name is rejected as well.
			val __userName : String?
			if (bundle.containsKey("user_name")) {
				__userName = bundle.getString("user_name")
				if (__userName == null) {
					throw IllegalArgumentException("Argument \"user_name\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"user_name\" is missing and does not have an android:defaultValue")
			}
			// Optional, so an absent key and a stored null both produce null.
			val __userId : String?
			if (bundle.containsKey("user_id")) {
				__userId = bundle.getString("user_id")
			} else {
				__userId = null
			}
			return FollowingInfoPagerFragmentArgs(__followingInfoType, __userName, __userId)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
				FollowingInfoPagerFragmentArgs {
			// Read as Int? because the handle can hold a null. That null is rejected, unlike in
			// fromBundle, where getInt hides it.
			val __followingInfoType : Int?
			if (savedStateHandle.contains("following_info_type")) {
				__followingInfoType = savedStateHandle["following_info_type"]
				if (__followingInfoType == null) {
					throw IllegalArgumentException("Argument \"following_info_type\" of type integer does not support null values")
				}
			} else {
				throw IllegalArgumentException("Required argument \"following_info_type\" is missing and does not have an android:defaultValue")
			}
			val __userName : String?
			if (savedStateHandle.contains("user_name")) {
				__userName = savedStateHandle["user_name"]
				if (__userName == null) {
					throw IllegalArgumentException("Argument \"user_name\" is marked as non-null but was passed a null value")
				}
			} else {
				throw IllegalArgumentException("Required argument \"user_name\" is missing and does not have an android:defaultValue")
			}
			val __userId : String?
			if (savedStateHandle.contains("user_id")) {
				__userId = savedStateHandle["user_id"]
			} else {
				__userId = null
			}
			return FollowingInfoPagerFragmentArgs(__followingInfoType, __userName, __userId)
		}
	}
}
