/*
 * Packages each navigation step away from the event-change screen as a NavDirections object: a
 * fixed action id plus a Bundle of the values that step carries. Each nested data class holds the
 * typed values and turns them into the Bundle whenever its arguments are read, so nothing is
 * written ahead of time. The companion functions are the entry points: a caller picks one, passes
 * the result to a navigation controller, and the destination reads the same keys back. The Bundle
 * key strings here must match exactly what each destination expects, so renaming one breaks that
 * hand-off.
 */
package ua.lanredor.ui.main.eventcreation.change

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.lanredor.R
import ua.lanredor.entity.info.HowToItem
import ua.lanredor.entity.info.InfoDetailsItem
import ua.lanredor.entity.request.events.SavingPrice
import ua.lanredor.utils.enums.PricePickingState

/**
 * The private constructor means this class is never instantiated; only its nested types and
 * companion functions are used.
 */
class ChangeEventFragmentDirections private constructor() {
  /**
   * Carries one InfoDetailsItem to the info destination.
   */
  public data class ActionChangeEventFragmentToInfoFragment(
    public val infoDetails: InfoDetailsItem
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_changeEventFragment_to_infoFragment

    /**
     * Builds a new Bundle on every read. The type test looks at the InfoDetailsItem class, not the
     * value, so the same branch is taken every time. Parcelable wins when a type implements both
     * interfaces.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(InfoDetailsItem::class.java)) {
          result.putParcelable("infoDetails", this.infoDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InfoDetailsItem::class.java)) {
          result.putSerializable("infoDetails", this.infoDetails as Serializable)
        } else {
          // This failure occurs when arguments is read, not when the object is built.
          throw UnsupportedOperationException(InfoDetailsItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ActionChangeEventFragmentToHowToFragment(
    public val howTo: HowToItem
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_changeEventFragment_to_howToFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(HowToItem::class.java)) {
          // The key is snake_case "how_to", while the info action uses camelCase "infoDetails";
          // each must match its destination exactly.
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

  /**
   * eventId is required; isEventDuplicate defaults to false.
   */
  public data class ActionChangeEventFragmentToSaveNotifyBottomSheetDialogFragment(
    public val eventId: String,
    public val isEventDuplicate: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_changeEventFragment_to_saveNotifyBottomSheetDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("event_id", this.eventId)
        // Both keys are always written, so the receiver gets false, not a missing key, when the
        // default is used.
        result.putBoolean("isEventDuplicate", this.isEventDuplicate)
        return result
      }
  }

  /**
   * With all defaults, the Bundle holds latitude 0.0, longitude 0.0 and open_location_pick true,
   * so the receiver cannot tell an explicit 0,0 coordinate from no coordinate at all.
   */
  public data class ActionChangeEventFragmentToEventLocationPickerFragment(
    public val latitude: Float = 0.0f,
    public val longitude: Float = 0.0f,
    public val openLocationPick: Boolean = true
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_changeEventFragment_to_eventLocationPickerFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putFloat("latitude", this.latitude)
        result.putFloat("longitude", this.longitude)
        result.putBoolean("open_location_pick", this.openLocationPick)
        return result
      }
  }

  /**
   * This is the same coordinate pair as the location picker action, but without the
   * open_location_pick flag.
   */
  public data class ActionChangeEventFragmentToLastPositionsFragment(
    public val latitude: Float = 0.0f,
    public val longitude: Float = 0.0f
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_changeEventFragment_to_lastPositionsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putFloat("latitude", this.latitude)
        result.putFloat("longitude", this.longitude)
        return result
      }
  }

  public data class ActionChangeEventFragmentToWebFragment(
    public val linkUrl: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_changeEventFragment_to_webFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The URL string is stored as given, with no checks.
        result.putString("link_url", this.linkUrl)
        return result
      }
  }

  /**
   * The two optional prices are independent, so either, both or neither may be set.
   */
  public data class ActionChangeEventFragmentToAddPriceBottomSheetDialogFragment(
    public val pricePickingState: PricePickingState,
    public val registrationFormLink: String,
    public val priceToChange: SavingPrice? = null,
    public val priceToDuplicate: SavingPrice? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_changeEventFragment_to_addPriceBottomSheetDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // pricePickingState is required, so an unsupported type throws, as in the other actions.
        if (Parcelable::class.java.isAssignableFrom(PricePickingState::class.java)) {
          result.putParcelable("price_picking_state", this.pricePickingState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PricePickingState::class.java)) {
          result.putSerializable("price_picking_state", this.pricePickingState as Serializable)
        } else {
          throw UnsupportedOperationException(PricePickingState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("registration_form_link", this.registrationFormLink)
        // A null priceToChange is still written under its key as null. If SavingPrice were neither
        // Parcelable nor Serializable, both price keys would be left out with no exception, unlike
        // pricePickingState.
        if (Parcelable::class.java.isAssignableFrom(SavingPrice::class.java)) {
          result.putParcelable("price_to_change", this.priceToChange)
        } else if (Serializable::class.java.isAssignableFrom(SavingPrice::class.java)) {
          result.putSerializable("price_to_change", this.priceToChange as Serializable?)
        }
        // This repeats the price_to_change logic for price_to_duplicate.
        if (Parcelable::class.java.isAssignableFrom(SavingPrice::class.java)) {
          result.putParcelable("price_to_duplicate", this.priceToDuplicate)
        } else if (Serializable::class.java.isAssignableFrom(SavingPrice::class.java)) {
          result.putSerializable("price_to_duplicate", this.priceToDuplicate as Serializable?)
        }
        return result
      }
  }

  /**
   * Each factory forwards its parameters unchanged and exposes the result only as NavDirections.
   */
  public companion object {
    public fun actionChangeEventFragmentToInfoFragment(infoDetails: InfoDetailsItem): NavDirections
        = ActionChangeEventFragmentToInfoFragment(infoDetails)

    public fun actionChangeEventFragmentToHowToFragment(howTo: HowToItem): NavDirections =
        ActionChangeEventFragmentToHowToFragment(howTo)

    /**
     * This action carries no arguments, so it uses ActionOnlyNavDirections instead of a dedicated
     * data class.
     */
    public fun actionChangeEventFragmentToCreateEventRegistrationFormBottomSheetDialogFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_changeEventFragment_to_createEventRegistrationFormBottomSheetDialogFragment)

    /**
     * The default here matches the data class default, so callers get the same false either way.
     */
    public fun actionChangeEventFragmentToSaveNotifyBottomSheetDialogFragment(eventId: String,
        isEventDuplicate: Boolean = false): NavDirections =
        ActionChangeEventFragmentToSaveNotifyBottomSheetDialogFragment(eventId, isEventDuplicate)

    public
        /**
         * For example, calling this with latitude 50.4f and no other arguments gives longitude
         * 0.0f and openLocationPick true.
         */
        fun actionChangeEventFragmentToEventLocationPickerFragment(latitude: Float = 0.0f,
        longitude: Float = 0.0f, openLocationPick: Boolean = true): NavDirections =
        ActionChangeEventFragmentToEventLocationPickerFragment(latitude, longitude, openLocationPick)

    public
        fun actionChangeEventFragmentToLastPositionsFragment(latitude: Float = 0.0f,
        longitude: Float = 0.0f): NavDirections = ActionChangeEventFragmentToLastPositionsFragment(
        latitude, longitude)

    public fun actionChangeEventFragmentToWebFragment(linkUrl: String): NavDirections =
        ActionChangeEventFragmentToWebFragment(linkUrl)

    public
        /**
         * Callers must supply pricePickingState and registrationFormLink; both prices default to
         * null.
         */
        fun actionChangeEventFragmentToAddPriceBottomSheetDialogFragment(pricePickingState:
        PricePickingState, registrationFormLink: String, priceToChange: SavingPrice? = null,
        priceToDuplicate: SavingPrice? = null): NavDirections =
        ActionChangeEventFragmentToAddPriceBottomSheetDialogFragment(pricePickingState,
        registrationFormLink, priceToChange, priceToDuplicate)
  }
}
