/*
 * Converts the share dialog's five navigation arguments between this typed object and either a
 * Bundle or a SavedStateHandle, using the same string keys in both directions. The writers copy
 * every field unconditionally, while the two companion readers check each key in turn and throw
 * IllegalArgumentException at the first one that is absent or holds null. So a round trip through
 * toBundle and fromBundle, or through toSavedStateHandle and fromSavedStateHandle, rebuilds an
 * equal instance only while the key strings stay identical on both sides.
 */
package ua.lanredor.ui.main.dialogs.share

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * All five properties are required, with no defaults in either reader, so any missing key makes
 * construction from a Bundle or SavedStateHandle fail.
 */
data class ProfileShareBottomSheetDialogFragmentArgs(
		val userId: String,
		val userFullName: String,
		val userImage: String,
		val username: String,
		val userVerified: Boolean
) : NavArgs {
	@Suppress("CAST_NEVER_SUCCEEDS")
	fun toBundle(): Bundle {
		// These keys must match the ones fromBundle reads; renaming a key on one side only makes
		// fromBundle throw for a missing argument.
		val result = Bundle()
		result.putString("user_id", this.userId)
		result.putString("user_full_name", this.userFullName)
		result.putString("user_image", this.userImage)
		result.putString("username", this.username)
		result.putBoolean("user_verified", this.userVerified)
		return result
	}

	@Suppress("CAST_NEVER_SUCCEEDS")
	fun toSavedStateHandle(): SavedStateHandle {
		// Writes the same keys as toBundle, so fromSavedStateHandle reads back exactly what this
		// stores.
		val result = SavedStateHandle()
		result.set("user_id", this.userId)
		result.set("user_full_name", this.userFullName)
		result.set("user_image", this.userImage)
		result.set("username", this.username)
		result.set("user_verified", this.userVerified)
		return result
	}

	@Suppress("DEPRECATION")
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): ProfileShareBottomSheetDialogFragmentArgs {
			// Sets the class loader the bundle uses when it unparcels its contents, before any
			// value is read.
			bundle.setClassLoader(ProfileShareBottomSheetDialogFragmentArgs::class.java.classLoader)
			val __userId : String?
			if (bundle.containsKey("user_id")) {
				__userId = bundle.getString("user_id")
				if (__userId == null) {
					throw IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"user_id\" is missing and does not have an android:defaultValue")
			}
			val __userFullName : String?
			if (bundle.containsKey("user_full_name")) {
				__userFullName = bundle.getString("user_full_name")
				if (__userFullName == null) {
					throw IllegalArgumentException("Argument \"user_full_name\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"user_full_name\" is missing and does not have an android:defaultValue")
			}
			val __userImage : String?
			if (bundle.containsKey("user_image")) {
				__userImage = bundle.getString("user_image")
				if (__userImage == null) {
					throw IllegalArgumentException("Argument \"user_image\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"user_image\" is missing and does not have an android:defaultValue")
			}
			val __username : String?
			if (bundle.containsKey("username")) {
				__username = bundle.getString("username")
				if (__username == null) {
					throw IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue")
			}
			val __userVerified : Boolean
			// Only presence is checked here, because getBoolean returns a primitive that falls
			// back to false instead of null.
			if (bundle.containsKey("user_verified")) {
				__userVerified = bundle.getBoolean("user_verified")
			} else {
				throw IllegalArgumentException("Required argument \"user_verified\" is missing and does not have an android:defaultValue")
			}
			// Reaching this line means each string passed its null check, so smart casts let the
			// nullable locals fill the non-null constructor parameters.
			return ProfileShareBottomSheetDialogFragmentArgs(__userId, __userFullName, __userImage,
					__username, __userVerified)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
				ProfileShareBottomSheetDialogFragmentArgs {
			// Follows fromBundle key by key, reading through SavedStateHandle.contains and its
			// indexed get instead of Bundle calls.
			val __userId : String?
			if (savedStateHandle.contains("user_id")) {
				__userId = savedStateHandle["user_id"]
				if (__userId == null) {
					throw IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value")
				}
			} else {
				throw IllegalArgumentException("Required argument \"user_id\" is missing and does not have an android:defaultValue")
			}
			val __userFullName : String?
			if (savedStateHandle.contains("user_full_name")) {
				__userFullName = savedStateHandle["user_full_name"]
				if (__userFullName == null) {
					throw IllegalArgumentException("Argument \"user_full_name\" is marked as non-null but was passed a null value")
				}
			} else {
				throw IllegalArgumentException("Required argument \"user_full_name\" is missing and does not have an android:defaultValue")
			}
			val __userImage : String?
			if (savedStateHandle.contains("user_image")) {
				__userImage = savedStateHandle["user_image"]
				if (__userImage == null) {
					throw IllegalArgumentException("Argument \"user_image\" is marked as non-null but was passed a null value")
				}
			} else {
				throw IllegalArgumentException("Required argument \"user_image\" is missing and does not have an android:defaultValue")
			}
			val __username : String?
			if (savedStateHandle.contains("username")) {
				__username = savedStateHandle["username"]
				if (__username == null) {
					throw IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value")
				}
			} else {
				throw IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue")
			}
			// Unlike fromBundle, the Boolean is read as nullable here, so a key that holds null is
			// rejected with its own message rather than becoming false.
			val __userVerified : Boolean?
			if (savedStateHandle.contains("user_verified")) {
				__userVerified = savedStateHandle["user_verified"]
				if (__userVerified == null) {
					throw IllegalArgumentException("Argument \"user_verified\" of type boolean does not support null values")
				}
			} else {
				throw IllegalArgumentException("Required argument \"user_verified\" is missing and does not have an android:defaultValue")
			}
			return ProfileShareBottomSheetDialogFragmentArgs(__userId, __userFullName, __userImage,
					__username, __userVerified)
		}
	}
}
