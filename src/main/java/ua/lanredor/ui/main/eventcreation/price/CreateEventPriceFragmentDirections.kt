/*
 * Builds the navigation actions that leave the event-price screen. Each action is a NavDirections
 * object that pairs a navigation action id with a Bundle of arguments. The companion's functions
 * are the entry points: two return ActionOnlyNavDirections with no arguments, and the rest wrap
 * their parameters in one of the nested data classes. Each data class builds a fresh Bundle every
 * time its arguments property is read. Object arguments are stored as Parcelable or Serializable,
 * depending on which interface their class implements, which is checked by reflection at run time.
 */
package ua.lanredor.ui.main.eventcreation.price

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ua.lanredor.R
import ua.lanredor.entity.info.HowToItem
import ua.lanredor.entity.info.InfoDetailsItem
import ua.lanredor.entity.request.events.SavingPrice
import ua.lanredor.utils.enums.PricePickingState
import java.io.Serializable

/**
 * The private constructor means no instance is ever created; only the companion's functions are
 * used.
 */
class CreateEventPriceFragmentDirections private constructor() {
  companion object {
    /**
     * No arguments travel with this action, so the plain ActionOnlyNavDirections wrapper is
     * enough.
     */
    fun actionCreateEventPriceFragmentToCancelEventCreationDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createEventPriceFragment_to_cancelEventCreationDialog)

    /**
     * priceToChange and priceToDuplicate default to null, so a caller can omit both when neither
     * price is being edited or copied.
     */
    fun actionCreateEventPriceFragmentToAddPriceBottomSheetDialogFragment(
      pricePickingState: PricePickingState,
      registrationFormLink: String,
      priceToChange: SavingPrice? = null,
      priceToDuplicate: SavingPrice? = null,
    ): NavDirections =
        ActionCreateEventPriceFragmentToAddPriceBottomSheetDialogFragment(pricePickingState,
            registrationFormLink, priceToChange, priceToDuplicate)

    /**
     * The two registration parameters default to null and are still written to the bundle as null
     * strings under their keys.
     */
    fun actionCreateEventPriceFragmentToCreateEventEndFragment(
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
    ): NavDirections =
        ActionCreateEventPriceFragmentToCreateEventEndFragment(eventStartTime, eventEndTime, eventTitle, eventImage,
            eventId, organizerId, organizerFullName, organizerImage, organizerUsername, organizerVerified,
            registrationFormId, registrationLink)

    fun actionCreateEventPriceFragmentToInfoFragment(infoDetails: InfoDetailsItem): NavDirections =
        ActionCreateEventPriceFragmentToInfoFragment(infoDetails)

    fun actionCreateEventPriceFragmentToWebFragment(linkUrl: String): NavDirections =
        ActionCreateEventPriceFragmentToWebFragment(linkUrl)

    fun actionCreateEventPriceFragmentToHowToFragment(howTo: HowToItem): NavDirections =
        ActionCreateEventPriceFragmentToHowToFragment(howTo)

    /**
     * Like the cancel-dialog action, this one carries no arguments.
     */
    fun actionCreateEventPriceFragmentToCreateEventRegistrationFormBottomSheetDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createEventPriceFragment_to_createEventRegistrationFormBottomSheetDialogFragment)
  }

  /**
   * The defaults repeat those of the companion function, so building this class directly yields
   * the same bundle as calling the function.
   */
  data class ActionCreateEventPriceFragmentToAddPriceBottomSheetDialogFragment(
    val pricePickingState: PricePickingState,
    val registrationFormLink: String,
    val priceToChange: SavingPrice? = null,
    val priceToDuplicate: SavingPrice? = null,
  ) : NavDirections {
    /**
     * The id is a resource from R, and the navigation graph behind that id decides which
     * destination opens.
     */
    override val actionId: Int = R.id.action_createEventPriceFragment_to_addPriceBottomSheetDialogFragment

    /**
     * Each cast below is guarded by an isAssignableFrom check, so the cast that runs matches an
     * interface the class really implements.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested first, so a class that implements both interfaces is stored with
        // putParcelable. An enum class implements Serializable and therefore takes the second
        // branch.
        if (Parcelable::class.java.isAssignableFrom(PricePickingState::class.java)) {
          result.putParcelable("price_picking_state", this.pricePickingState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PricePickingState::class.java)) {
          result.putSerializable("price_picking_state", this.pricePickingState as Serializable)
        } else {
          // This branch is reached only when the class implements neither interface, and the
          // getter then throws instead of returning a bundle.
          throw UnsupportedOperationException(PricePickingState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("registration_form_link", this.registrationFormLink)
        // The nullable casts let a null price be stored under its key. If SavingPrice implements
        // neither interface, neither key is written and no exception is raised.
        if (Parcelable::class.java.isAssignableFrom(SavingPrice::class.java)) {
          result.putParcelable("price_to_change", this.priceToChange as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SavingPrice::class.java)) {
          result.putSerializable("price_to_change", this.priceToChange as Serializable?)
        }
        // This repeats the price_to_change check for the second optional price, under its own key.
        if (Parcelable::class.java.isAssignableFrom(SavingPrice::class.java)) {
          result.putParcelable("price_to_duplicate", this.priceToDuplicate as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SavingPrice::class.java)) {
          result.putSerializable("price_to_duplicate", this.priceToDuplicate as Serializable?)
        }
        return result
      }
  }

  data class ActionCreateEventPriceFragmentToCreateEventEndFragment(
    val eventStartTime: Long,
    val eventEndTime: Long,
    val eventTitle: String,
    val eventImage: String,
    val eventId: String,
    val organizerId: String,
    val organizerFullName: String,
    val organizerImage: String,
    val organizerUsername: String,
    val organizerVerified: Boolean,
    val registrationFormId: String? = null,
    val registrationLink: String? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.action_createEventPriceFragment_to_createEventEndFragment

    /**
     * Every value here is a primitive or a String, so no type checks are needed and each put
     * writes straight to the bundle.
     */
    override val arguments: Bundle
      get() {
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
        // registrationFormId and registrationLink may be null, but their keys are still present in
        // the bundle with null values.
        result.putString("registration_form_id", this.registrationFormId)
        result.putString("registration_link", this.registrationLink)
        return result
      }
  }

  data class ActionCreateEventPriceFragmentToInfoFragment(
    val infoDetails: InfoDetailsItem,
  ) : NavDirections {
    override val actionId: Int = R.id.action_createEventPriceFragment_to_infoFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This uses the same Parcelable-then-Serializable order as the price action, under the key
        // "infoDetails". Unlike the other keys in this file, that key is camel case rather than
        // snake case.
        if (Parcelable::class.java.isAssignableFrom(InfoDetailsItem::class.java)) {
          result.putParcelable("infoDetails", this.infoDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InfoDetailsItem::class.java)) {
          result.putSerializable("infoDetails", this.infoDetails as Serializable)
        } else {
          throw UnsupportedOperationException(InfoDetailsItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionCreateEventPriceFragmentToWebFragment(
    val linkUrl: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_createEventPriceFragment_to_webFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The URL string is put into the bundle exactly as the caller passed it.
        result.putString("link_url", this.linkUrl)
        return result
      }
  }

  data class ActionCreateEventPriceFragmentToHowToFragment(
    val howTo: HowToItem,
  ) : NavDirections {
    override val actionId: Int = R.id.action_createEventPriceFragment_to_howToFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This follows the same order as above, and a HowToItem that is neither Parcelable nor
        // Serializable makes the getter throw.
        if (Parcelable::class.java.isAssignableFrom(HowToItem::class.java)) {
          result.putParcelable("how_to", this.howTo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HowToItem::class.java)) {
          result.putSerializable("how_to", this.howTo as Serializable)
        } else {
          throw UnsupportedOperationException(HowToItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
