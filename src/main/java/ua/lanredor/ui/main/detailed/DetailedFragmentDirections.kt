/*
 * Describes the navigation moves out of the detailed event screen, each with its destination id
 * and the arguments it carries. Each nested data class holds the typed arguments for one move and
 * turns them into a Bundle under fixed string keys when the navigation library reads its
 * arguments. The companion object offers one factory per move, so callers build a direction, hand
 * it to a NavController and never touch the keys. The receiving screen must read exactly the same
 * keys and value kinds written here, or it gets nothing or the wrong type.
 */
package ua.lanredor.ui.main.detailed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.lanredor.R
import ua.lanredor.entity.request.events.SavingEvent
import ua.lanredor.utils.enums.ReportType

/**
 * The private constructor means this class is never instantiated; it only groups the direction
 * classes and their factories in the companion object.
 */
class DetailedFragmentDirections private constructor() {
  /**
   * Direction that opens the detailed screen again from itself. Every value but eventId has a
   * default, so a caller can pass only the id. The placeholder strings are a single space rather
   * than empty.
   */
  data class ActionDetailedFragmentSelf(
    public val eventId: String,
    public val eventTitle: String = " ",
    public val eventImage: String = " ",
    public val organizerId: String = " ",
    public val organizerFullName: String = " ",
    public val organizerImage: String = " ",
    public val organizerUsername: String = " ",
    public val isUserInterested: Boolean = false,
    public val isSharedElementTransition: Boolean = false,
    public val organizerVerified: Boolean = false,
  ) : NavDirections {
    /**
     * The action id picks the navigation graph action, which sets the destination and any
     * transition. Here it is the self action, not the action used by
     * ActionDetailedFragmentToDetailedFragment.
     */
    override val actionId: Int = R.id.action_detailedFragment_self

    /**
     * A fresh Bundle is built on every read, so changes to a returned Bundle never flow back into
     * this object. The keys are snake_case, and the receiving screen must use the same spelling.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("event_id", this.eventId)
      result.putString("event_title", this.eventTitle)
      result.putString("event_image", this.eventImage)
      result.putString("organizer_id", this.organizerId)
      result.putString("organizer_full_name", this.organizerFullName)
      result.putString("organizer_image", this.organizerImage)
      result.putString("organizer_username", this.organizerUsername)
      result.putBoolean("is_user_interested", this.isUserInterested)
      result.putBoolean("is_shared_element_transition", this.isSharedElementTransition)
      result.putBoolean("organizer_verified", this.organizerVerified)
      return result
    }
  }

  /**
   * Direction to the attendees list. All three values are required, and attendeesCount goes in as
   * an Int, so the receiver must read it with an Int getter.
   */
  data class ActionDetailedFragmentToAttendeesFragment(
    public val eventId: String,
    public val attendeesCount: Int,
    public val organizerId: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_detailedFragment_to_attendeesFragment

    /**
     * Writes the id, the count and the organizer id under snake_case keys, for example event_id
     * and attendees_count.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("event_id", this.eventId)
      result.putInt("attendees_count", this.attendeesCount)
      result.putString("organizer_id", this.organizerId)
      return result
    }
  }

  /**
   * Direction to the category search. city and cityUniqueCode may be null, while both category
   * values are required.
   */
  data class ActionDetailedFragmentToCategoryEventsSearchFragment(
    public val city: String?,
    public val categoryUniqueCode: String,
    public val category: String,
    public val cityUniqueCode: String?,
  ) : NavDirections {
    override val actionId: Int = R.id.action_detailedFragment_to_categoryEventsSearchFragment

    /**
     * A null city or cityUniqueCode is stored as a null entry under its key, so the key is still
     * present in the Bundle.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("city", this.city)
      result.putString("category_unique_code", this.categoryUniqueCode)
      result.putString("category", this.category)
      result.putString("city_unique_code", this.cityUniqueCode)
      return result
    }
  }

  /**
   * Direction to the change event screen carrying a whole SavingEvent. isEventDuplicate defaults
   * to false.
   */
  data class ActionDetailedFragmentToChangeEventFragment(
    public val event: SavingEvent,
    public val isEventDuplicate: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_detailedFragment_to_changeEventFragment

    /**
     * The flag key is camelCase, unlike the snake_case keys of the detailed screen directions.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("isEventDuplicate", this.isEventDuplicate)
      // The branch depends only on the static SavingEvent class, not on the instance, so every
      // event takes the same path. Parcelable is tested first, so a type implementing both
      // interfaces is stored with putParcelable.
      if (Parcelable::class.java.isAssignableFrom(SavingEvent::class.java)) {
        result.putParcelable("event", this.event as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SavingEvent::class.java)) {
        result.putSerializable("event", this.event as Serializable)
      } else {
        // The exception is raised only when the arguments property is read, usually during
        // navigation, not when the direction is built.
        throw UnsupportedOperationException(SavingEvent::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Direction to the complaint dialog, with the id of the reported item and the kind of report.
   */
  data class ActionDetailedFragmentToComplainDialog(
    public val reportedId: String,
    public val reportType: ReportType,
  ) : NavDirections {
    override val actionId: Int = R.id.action_detailedFragment_to_complainDialog

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("reportedId", this.reportedId)
      // The same class-level check used for SavingEvent, applied to ReportType. The receiver must
      // read reportType with the getter that matches the branch taken here.
      if (Parcelable::class.java.isAssignableFrom(ReportType::class.java)) {
        result.putParcelable("reportType", this.reportType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ReportType::class.java)) {
        result.putSerializable("reportType", this.reportType as Serializable)
      } else {
        throw UnsupportedOperationException(ReportType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Direction to the created events pager. It carries only userId, under a camelCase key.
   */
  data class ActionDetailedFragmentToCreatedEventsPagerFragment(
    public val userId: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_detailedFragment_to_createdEventsPagerFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("userId", this.userId)
      return result
    }
  }

  /**
   * Carries the same values, defaults and keys as ActionDetailedFragmentSelf, so one receiving
   * screen can read both. Only the action id differs.
   */
  data class ActionDetailedFragmentToDetailedFragment(
    public val eventId: String,
    public val eventTitle: String = " ",
    public val eventImage: String = " ",
    public val organizerId: String = " ",
    public val organizerFullName: String = " ",
    public val organizerImage: String = " ",
    public val organizerUsername: String = " ",
    public val isUserInterested: Boolean = false,
    public val isSharedElementTransition: Boolean = false,
    public val organizerVerified: Boolean = false,
  ) : NavDirections {
    /**
     * A different graph action from the self move, so it can have its own destination or back
     * stack behaviour while the arguments stay the same.
     */
    override val actionId: Int = R.id.action_detailedFragment_to_detailedFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("event_id", this.eventId)
      result.putString("event_title", this.eventTitle)
      result.putString("event_image", this.eventImage)
      result.putString("organizer_id", this.organizerId)
      result.putString("organizer_full_name", this.organizerFullName)
      result.putString("organizer_image", this.organizerImage)
      result.putString("organizer_username", this.organizerUsername)
      result.putBoolean("is_user_interested", this.isUserInterested)
      result.putBoolean("is_shared_element_transition", this.isSharedElementTransition)
      result.putBoolean("organizer_verified", this.organizerVerified)
      return result
    }
  }

  /**
   * Direction to the edit bottom sheet. The id is written as eventId, not event_id, so it is a
   * different key from the one the detailed screen directions use.
   */
  data class ActionDetailedFragmentToEditEventBottomSheetDialogFragment(
    public val eventId: String,
    public val event: SavingEvent,
  ) : NavDirections {
    override val actionId: Int = R.id.action_detailedFragment_to_editEventBottomSheetDialogFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("eventId", this.eventId)
      // When SavingEvent is Parcelable the event is put by reference into the Bundle. The id
      // string goes in before the event.
      if (Parcelable::class.java.isAssignableFrom(SavingEvent::class.java)) {
        result.putParcelable("event", this.event as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SavingEvent::class.java)) {
        result.putSerializable("event", this.event as Serializable)
      } else {
        throw UnsupportedOperationException(SavingEvent::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Direction to the interactions screen. Its Bundle holds only the event, written with the same
   * Parcelable-first rule.
   */
  data class ActionDetailedFragmentToInteractionsFragment(
    public val event: SavingEvent,
  ) : NavDirections {
    override val actionId: Int = R.id.action_detailedFragment_to_interactionsFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(SavingEvent::class.java)) {
        result.putParcelable("event", this.event as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SavingEvent::class.java)) {
        result.putSerializable("event", this.event as Serializable)
      } else {
        throw UnsupportedOperationException(SavingEvent::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Direction to a profile. profileId defaults to null; the getter still writes the profile_id
   * key, with a null value.
   */
  data class ActionDetailedFragmentToProfileFragment(
    public val profileId: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_detailedFragment_to_profileFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // putString accepts null, so a caller that passes no id gives the receiver a present key
      // whose value is null.
      result.putString("profile_id", this.profileId)
      return result
    }
  }

  /**
   * Direction to the schedule screen. Both values are optional, and their keys are camelCase.
   */
  public data class ActionDetailedFragmentToScheduleFragment(
    public val eventId: String? = null,
    public val eventTitle: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_detailedFragment_to_scheduleFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("eventId", this.eventId)
      result.putString("eventTitle", this.eventTitle)
      return result
    }
  }

  /**
   * Direction to the share sheet. Both times are Longs written with putLong. Only the two
   * registration values are optional.
   */
  public data class ActionDetailedFragmentToShareBottomSheetDialogFragment(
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
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_detailedFragment_to_shareBottomSheetDialogFragment

    /**
     * Writes twelve entries in the same order as the constructor parameters. Every key is
     * snake_case.
     */
    override val arguments: Bundle get() {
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
      // When registrationFormId or registrationLink is not given, its key still appears with a
      // null value.
      result.putString("registration_form_id", this.registrationFormId)
      result.putString("registration_link", this.registrationLink)
      return result
    }
  }

  /**
   * One factory for each direction class. Every factory is declared to return NavDirections, so a
   * caller cannot see the concrete class or its fields without a cast.
   */
  companion object {
    /**
     * Passes its parameters on by position. The parameter order must match the
     * ActionDetailedFragmentSelf constructor, because two Strings swapped here would still
     * compile.
     */
    public fun actionDetailedFragmentSelf(
      eventId: String,
      eventTitle: String = " ",
      eventImage: String = " ",
      organizerId: String = " ",
      organizerFullName: String = " ",
      organizerImage: String = " ",
      organizerUsername: String = " ",
      isUserInterested: Boolean = false,
      isSharedElementTransition: Boolean = false,
      organizerVerified: Boolean = false,
    ): NavDirections = ActionDetailedFragmentSelf(
        eventId,
        eventTitle,
        eventImage,
        organizerId,
        organizerFullName,
        organizerImage,
        organizerUsername,
        isUserInterested,
        isSharedElementTransition,
        organizerVerified
    )

    public fun actionDetailedFragmentToAttendeesFragment(
      eventId: String,
      attendeesCount: Int,
      organizerId: String,
    ): NavDirections = ActionDetailedFragmentToAttendeesFragment(
        eventId,
        attendeesCount,
        organizerId
    )

    public fun actionDetailedFragmentToCategoryEventsSearchFragment(
      city: String?,
      categoryUniqueCode: String,
      category: String,
      cityUniqueCode: String?,
    ): NavDirections = ActionDetailedFragmentToCategoryEventsSearchFragment(
        city,
        categoryUniqueCode,
        category,
        cityUniqueCode
    )

    /**
     * If isEventDuplicate is omitted it defaults to false, and the flag is always written to the
     * Bundle.
     */
    public fun actionDetailedFragmentToChangeEventFragment(event: SavingEvent, isEventDuplicate: Boolean = false):
        NavDirections = ActionDetailedFragmentToChangeEventFragment(
        event,
        isEventDuplicate
    )

    public fun actionDetailedFragmentToComplainDialog(reportedId: String, reportType: ReportType):
        NavDirections = ActionDetailedFragmentToComplainDialog(
        reportedId,
        reportType
    )

    public fun actionDetailedFragmentToCreatedEventsPagerFragment(userId: String): NavDirections =
        ActionDetailedFragmentToCreatedEventsPagerFragment(userId)

    /**
     * Same parameter list as actionDetailedFragmentSelf. For example,
     * actionDetailedFragmentToDetailedFragment("42") gives event_id "42", six single space strings
     * and three false flags.
     */
    public fun actionDetailedFragmentToDetailedFragment(
      eventId: String,
      eventTitle: String = " ",
      eventImage: String = " ",
      organizerId: String = " ",
      organizerFullName: String = " ",
      organizerImage: String = " ",
      organizerUsername: String = " ",
      isUserInterested: Boolean = false,
      isSharedElementTransition: Boolean = false,
      organizerVerified: Boolean = false,
    ): NavDirections = ActionDetailedFragmentToDetailedFragment(
        eventId,
        eventTitle,
        eventImage,
        organizerId,
        organizerFullName,
        organizerImage,
        organizerUsername,
        isUserInterested,
        isSharedElementTransition,
        organizerVerified
    )

    public fun actionDetailedFragmentToEditEventBottomSheetDialogFragment(eventId: String, event: SavingEvent):
        NavDirections = ActionDetailedFragmentToEditEventBottomSheetDialogFragment(
        eventId,
        event
    )

    public fun actionDetailedFragmentToInteractionsFragment(event: SavingEvent): NavDirections =
        ActionDetailedFragmentToInteractionsFragment(event)

    /**
     * Calling it with no argument produces a Bundle whose only entry is profile_id with a null
     * value.
     */
    public fun actionDetailedFragmentToProfileFragment(profileId: String? = null): NavDirections =
        ActionDetailedFragmentToProfileFragment(profileId)

    /**
     * The nullable parameters are passed straight through, so any mix of present and null values
     * gets to the schedule screen unchanged.
     */
    public fun actionDetailedFragmentToScheduleFragment(eventId: String? = null, eventTitle: String?
        = null): NavDirections = ActionDetailedFragmentToScheduleFragment(eventId, eventTitle)

    /**
     * The first ten parameters are required and positional. A caller must take care not to swap
     * adjacent Strings such as eventTitle and eventImage, since the compiler would accept it.
     */
    public fun actionDetailedFragmentToShareBottomSheetDialogFragment(
      eventStartTime: Long,
      eventEndTime: Long,
      eventTitle: String,
      eventImage: String,
      eventId: String,
      organizerId: String,
      organizerFullName: String,
      organizerImage: String,
      organizerUsername: String,
      organizerVerified: Boolean,
      registrationFormId: String? = null,
      registrationLink: String? = null,
    ): NavDirections = ActionDetailedFragmentToShareBottomSheetDialogFragment(
        eventStartTime,
        eventEndTime,
        eventTitle,
        eventImage,
        eventId,
        organizerId,
        organizerFullName,
        organizerImage,
        organizerUsername,
        organizerVerified,
        registrationFormId,
        registrationLink
    )
  }
}
