/*
 * Carries the five arguments that open the profile share sheet and converts them to and from a
 * Bundle or a SavedStateHandle. Both writers and both readers use the same five string keys, so a
 * Bundle built by toBundle can be read back by fromBundle. The same pairing holds for
 * toSavedStateHandle and fromSavedStateHandle, and the result equals the original under data-class
 * equality. Each reader checks the keys in constructor order and throws IllegalArgumentException
 * at the first one that is missing or null, so nothing is built from partial input.
 */
package ua.lanredor.ui.main.share

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * All five values are required, and none has a default, so every caller must supply each of them.
 */
data class ProfileShareBottomSheetDialogFragmentArgs(
  val userId: String,
  val userFullName: String,
  val userImage: String,
  val username: String,
  val userVerified: Boolean
) : NavArgs {
  /**
   * Writes every field under the key that fromBundle later looks up. Renaming a key on only one
   * side makes the reader throw the "missing" exception.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("user_id", this.userId)
    result.putString("user_full_name", this.userFullName)
    result.putString("user_image", this.userImage)
    result.putString("username", this.username)
    result.putBoolean("user_verified", this.userVerified)
    return result
  }

  /**
   * Stores each field under the same keys as toBundle, so fromSavedStateHandle can read the
   * result.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["user_id"] = this.userId
    result["user_full_name"] = this.userFullName
    result["user_image"] = this.userImage
    result["username"] = this.username
    result["user_verified"] = this.userVerified
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProfileShareBottomSheetDialogFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.setClassLoader(ProfileShareBottomSheetDialogFragmentArgs::class.java.classLoader)
      // Each string argument can fail in two distinct ways. A bundle without "user_id" throws the
      // "missing" message, while one holding "user_id" mapped to null throws the "non-null"
      // message.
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
      // getBoolean returns false for an absent key, so the containsKey check is what turns a
      // missing flag into an error instead of a silent false. A primitive Boolean cannot be null,
      // so no null check follows.
      val __userVerified : Boolean
      if (bundle.containsKey("user_verified")) {
        __userVerified = bundle.getBoolean("user_verified")
      } else {
        throw IllegalArgumentException("Required argument \"user_verified\" is missing and does not have an android:defaultValue")
      }
      // The constructor's positional order must match the field order, since four of its arguments
      // share the String type and a swap would still compile.
      return ProfileShareBottomSheetDialogFragmentArgs(__userId, __userFullName, __userImage,
          __username, __userVerified)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ProfileShareBottomSheetDialogFragmentArgs {
      // The handle's get is generic, so each value is typed by its declared variable. contains
      // tells an absent key apart from a stored null.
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
      // Declared nullable because the handle can hold an explicit null for this key. That case is
      // rejected with a type-specific message before it reaches the non-null constructor
      // parameter.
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
