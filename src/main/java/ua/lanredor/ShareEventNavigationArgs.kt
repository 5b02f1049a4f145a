/*
 * Converts the arguments of a share-event navigation destination between a typed Kotlin object and
 * the two key-value containers Android navigation uses: a Bundle and a SavedStateHandle. The data
 * class holds ten required values and two optional registration values. toBundle and
 * toSavedStateHandle write every property under a fixed snake_case key, and fromBundle and
 * fromSavedStateHandle read the same keys back, rejecting a missing or null required value with
 * IllegalArgumentException. Because all four methods hardcode the same twelve key strings,
 * renaming a key in one place without the others breaks the round trip.
 */
package ua.lanredor

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Immutable argument set; being a data class, a value rebuilt by fromBundle(args.toBundle())
 * compares equal to the original. Only registrationFormId and registrationLink may be null, and
 * they default to null when omitted from the constructor.
 */
public data class ShareEventNavigationArgs(
  public val eventStartTime: Long,
  public val eventEndTime: Long,
  public val eventTitle: String,
  public val eventImage: String,
  public val eventId: String,
  public val organizerId: String,
  public val organizerFullName: String,
  public val organizerImage: String,
  public val organizerUsername: String,
  public val organizerVerified: Boolean,
  public val registrationFormId: String? = null,
  public val registrationLink: String? = null,
) : NavArgs {
  /**
   * Builds a fresh Bundle on each call, so callers can change the result without affecting this
   * object; the keys written here are exactly those fromBundle requires or accepts.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("event_start_time", this.eventStartTime)
    result.putLong("event_end_time", this.eventEndTime)
    result.putString("event_title", this.eventTitle)
    result.putString("event_image", this.eventImage)
    result.putString("event_id", this.eventId)
    result.putString("organizer_id", this.organizerId)
    result.putString("organizer_full_name", this.organizerFullName)
    result.putString("organizer_image", this.organizerImage)
    result.putString("organizer_username", this.organizerUsername)
    result.putBoolean("organizer_verified", this.organizerVerified)
    // A null optional value is still written, so the key exists with a null value; fromBundle then
    // sees containsKey as true, getString returns null, and the optional field reads back as null,
    // the same as if the key had been left out.
    result.putString("registration_form_id", this.registrationFormId)
    result.putString("registration_link", this.registrationLink)
    return result
  }

  /**
   * Mirrors toBundle key for key for code that takes its arguments from a SavedStateHandle instead
   * of a Bundle; the Long and Boolean values are stored boxed.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("event_start_time", this.eventStartTime)
    result.set("event_end_time", this.eventEndTime)
    result.set("event_title", this.eventTitle)
    result.set("event_image", this.eventImage)
    result.set("event_id", this.eventId)
    result.set("organizer_id", this.organizerId)
    result.set("organizer_full_name", this.organizerFullName)
    result.set("organizer_image", this.organizerImage)
    result.set("organizer_username", this.organizerUsername)
    result.set("organizer_verified", this.organizerVerified)
    // As in toBundle, a null optional is stored under its key rather than skipped, so contains()
    // reports true and the read returns null.
    result.set("registration_form_id", this.registrationFormId)
    result.set("registration_link", this.registrationLink)
    return result
  }

  /**
   * The two factories enforce the same rules: every non-optional key must be present and non-null,
   * and the first failing key in declaration order ends the read with its own message.
   */
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ShareEventNavigationArgs {
      // Points the Bundle at this class's class loader before any value is read, so any value that
      // still has to be unparcelled is resolved through it.
      bundle.setClassLoader(ShareEventNavigationArgs::class.java.classLoader)
      val __eventStartTime : Long
      // The containsKey check is what makes the value required: getLong alone would quietly return
      // 0L for an absent key, so without it a missing start time would become epoch zero instead
      // of an error.
      if (bundle.containsKey("event_start_time")) {
        __eventStartTime = bundle.getLong("event_start_time")
      } else {
        throw IllegalArgumentException("Required argument \"event_start_time\" is missing and does not have an android:defaultValue")
      }

      val __eventEndTime : Long
      if (bundle.containsKey("event_end_time")) {
        __eventEndTime = bundle.getLong("event_end_time")
      } else {
        throw IllegalArgumentException("Required argument \"event_end_time\" is missing and does not have an android:defaultValue")
      }

      // Declared nullable because getString can return null even when the key is present, for
      // example after toBundle stored null or when a different type sits under the key; the null
      // check below narrows it so it can be passed to the non-null constructor parameter.
      val __eventTitle : String?
      if (bundle.containsKey("event_title")) {
        __eventTitle = bundle.getString("event_title")
        // Present but null is a separate failure from missing: a Bundle holding event_title mapped
        // to null passes containsKey and is rejected here with the non-null message.
        if (__eventTitle == null) {
          throw IllegalArgumentException("Argument \"event_title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"event_title\" is missing and does not have an android:defaultValue")
      }

      val __eventImage : String?
      if (bundle.containsKey("event_image")) {
        __eventImage = bundle.getString("event_image")
        if (__eventImage == null) {
          throw IllegalArgumentException("Argument \"event_image\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"event_image\" is missing and does not have an android:defaultValue")
      }

      val __eventId : String?
      if (bundle.containsKey("event_id")) {
        __eventId = bundle.getString("event_id")
        if (__eventId == null) {
          throw IllegalArgumentException("Argument \"event_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"event_id\" is missing and does not have an android:defaultValue")
      }

      val __organizerId : String?
      if (bundle.containsKey("organizer_id")) {
        __organizerId = bundle.getString("organizer_id")
        if (__organizerId == null) {
          throw IllegalArgumentException("Argument \"organizer_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"organizer_id\" is missing and does not have an android:defaultValue")
      }

      val __organizerFullName : String?
      if (bundle.containsKey("organizer_full_name")) {
        __organizerFullName = bundle.getString("organizer_full_name")
        if (__organizerFullName == null) {
          throw IllegalArgumentException("Argument \"organizer_full_name\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"organizer_full_name\" is missing and does not have an android:defaultValue")
      }

      val __organizerImage : String?
      if (bundle.containsKey("organizer_image")) {
        __organizerImage = bundle.getString("organizer_image")
        if (__organizerImage == null) {
          throw IllegalArgumentException("Argument \"organizer_image\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"organizer_image\" is missing and does not have an android:defaultValue")
      }

      val __organizerUsername : String?
      if (bundle.containsKey("organizer_username")) {
        __organizerUsername = bundle.getString("organizer_username")
        if (__organizerUsername == null) {
          throw IllegalArgumentException("Argument \"organizer_username\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"organizer_username\" is missing and does not have an android:defaultValue")
      }

      // Required the same way as the times; getBoolean would otherwise return false for an absent
      // key, which looks like a real unverified organizer.
      val __organizerVerified : Boolean
      if (bundle.containsKey("organizer_verified")) {
        __organizerVerified = bundle.getBoolean("organizer_verified")
      } else {
        throw IllegalArgumentException("Required argument \"organizer_verified\" is missing and does not have an android:defaultValue")
      }

      // Optional: an absent key and a key mapped to null both give null, and no exception is
      // thrown.
      val __registrationFormId : String?
      if (bundle.containsKey("registration_form_id")) {
        __registrationFormId = bundle.getString("registration_form_id")
      } else {
        __registrationFormId = null
      }

      val __registrationLink : String?
      if (bundle.containsKey("registration_link")) {
        __registrationLink = bundle.getString("registration_link")
      } else {
        __registrationLink = null
      }

      // Every required local here is known to be non-null, because each branch that could leave it
      // null throws, so these values fit the constructor's non-null parameters directly.
      return ShareEventNavigationArgs(
          eventStartTime = __eventStartTime,
          eventEndTime = __eventEndTime,
          eventTitle = __eventTitle,
          eventImage = __eventImage,
          eventId = __eventId,
          organizerId = __organizerId,
          organizerFullName = __organizerFullName,
          organizerImage = __organizerImage,
          organizerUsername = __organizerUsername,
          organizerVerified = __organizerVerified,
          registrationFormId = __registrationFormId,
          registrationLink = __registrationLink
      )
    }

    /**
     * Same contract as fromBundle, but reads from a SavedStateHandle, which holds boxed values and
     * so can hold null even for the long and boolean arguments; no class loader step is needed
     * because nothing is unparcelled here.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ShareEventNavigationArgs {
      // Nullable Long because the handle's generic get can return null; unlike getLong there is no
      // 0L default, so null must be rejected explicitly.
      val __eventStartTime : Long?
      if (savedStateHandle.contains("event_start_time")) {
        __eventStartTime = savedStateHandle["event_start_time"]
        // A handle built by toSavedStateHandle never stores null here, but one filled by other
        // code can, and a null time would otherwise fail when passed to the Long parameter.
        if (__eventStartTime == null) {
          throw IllegalArgumentException("Argument \"event_start_time\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"event_start_time\" is missing and does not have an android:defaultValue")
      }

      val __eventEndTime : Long?
      if (savedStateHandle.contains("event_end_time")) {
        __eventEndTime = savedStateHandle["event_end_time"]
        if (__eventEndTime == null) {
          throw IllegalArgumentException("Argument \"event_end_time\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"event_end_time\" is missing and does not have an android:defaultValue")
      }

      // String arguments follow the same present-then-non-null rule as in fromBundle; only the
      // message differs, with no trailing period.
      val __eventTitle : String?
      if (savedStateHandle.contains("event_title")) {
        __eventTitle = savedStateHandle["event_title"]
        if (__eventTitle == null) {
          throw IllegalArgumentException("Argument \"event_title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"event_title\" is missing and does not have an android:defaultValue")
      }

      val __eventImage : String?
      if (savedStateHandle.contains("event_image")) {
        __eventImage = savedStateHandle["event_image"]
        if (__eventImage == null) {
          throw IllegalArgumentException("Argument \"event_image\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"event_image\" is missing and does not have an android:defaultValue")
      }

      val __eventId : String?
      if (savedStateHandle.contains("event_id")) {
        __eventId = savedStateHandle["event_id"]
        if (__eventId == null) {
          throw IllegalArgumentException("Argument \"event_id\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"event_id\" is missing and does not have an android:defaultValue")
      }

      val __organizerId : String?
      if (savedStateHandle.contains("organizer_id")) {
        __organizerId = savedStateHandle["organizer_id"]
        if (__organizerId == null) {
          throw IllegalArgumentException("Argument \"organizer_id\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"organizer_id\" is missing and does not have an android:defaultValue")
      }

      val __organizerFullName : String?
      if (savedStateHandle.contains("organizer_full_name")) {
        __organizerFullName = savedStateHandle["organizer_full_name"]
        if (__organizerFullName == null) {
          throw IllegalArgumentException("Argument \"organizer_full_name\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"organizer_full_name\" is missing and does not have an android:defaultValue")
      }

      val __organizerImage : String?
      if (savedStateHandle.contains("organizer_image")) {
        __organizerImage = savedStateHandle["organizer_image"]
        if (__organizerImage == null) {
          throw IllegalArgumentException("Argument \"organizer_image\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"organizer_image\" is missing and does not have an android:defaultValue")
      }

      val __organizerUsername : String?
      if (savedStateHandle.contains("organizer_username")) {
        __organizerUsername = savedStateHandle["organizer_username"]
        if (__organizerUsername == null) {
          throw IllegalArgumentException("Argument \"organizer_username\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"organizer_username\" is missing and does not have an android:defaultValue")
      }

      // Boolean is read boxed for the same reason as the times; a null flag is rejected rather
      // than treated as false.
      val __organizerVerified : Boolean?
      if (savedStateHandle.contains("organizer_verified")) {
        __organizerVerified = savedStateHandle["organizer_verified"]
        if (__organizerVerified == null) {
          throw IllegalArgumentException("Argument \"organizer_verified\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"organizer_verified\" is missing and does not have an android:defaultValue")
      }

      // Same optional rule as in fromBundle: missing key or stored null both give null.
      val __registrationFormId : String?
      if (savedStateHandle.contains("registration_form_id")) {
        __registrationFormId = savedStateHandle["registration_form_id"]
      } else {
        __registrationFormId = null
      }

      val __registrationLink : String?
      if (savedStateHandle.contains("registration_link")) {
        __registrationLink = savedStateHandle["registration_link"]
      } else {
        __registrationLink = null
      }

      // Reached only after every required key has passed both checks, so the constructed object
      // always has non-null required fields, while the two registration values may be null.
      return ShareEventNavigationArgs(
          eventStartTime = __eventStartTime,
          eventEndTime = __eventEndTime,
          eventTitle = __eventTitle,
          eventImage = __eventImage,
          eventId = __eventId,
          organizerId = __organizerId,
          organizerFullName = __organizerFullName,
          organizerImage = __organizerImage,
          organizerUsername = __organizerUsername,
          organizerVerified = __organizerVerified,
          registrationFormId = __registrationFormId,
          registrationLink = __registrationLink
      )
    }
  }
}
