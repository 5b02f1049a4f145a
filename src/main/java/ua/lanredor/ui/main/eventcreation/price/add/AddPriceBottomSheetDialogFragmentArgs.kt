/*
 * Carries the arguments for the add-price bottom sheet: a required picking state, a required
 * registration form link, and two optional prices to change or duplicate. toBundle and
 * toSavedStateHandle write the four values under fixed string keys, and fromBundle and
 * fromSavedStateHandle read them back under the same keys, so any key renamed on one side must be
 * renamed on the other. Each read or write checks at runtime whether a type is Parcelable or
 * Serializable and uses the first that matches. If PricePickingState is neither,
 * UnsupportedOperationException is thrown. A missing or null required value throws
 * IllegalArgumentException.
 */
package ua.lanredor.ui.main.eventcreation.price.add

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import app.util.SharedHelpers
import java.io.Serializable
import ua.lanredor.entity.request.events.SavingPrice
import ua.lanredor.utils.enums.PricePickingState

/**
 * The two price fields default to null, so callers building arguments for a plain add can pass
 * only the state and the link.
 */
data class AddPriceBottomSheetDialogFragmentArgs(
    val pricePickingState: PricePickingState,
    val registrationFormLink: String,
    val priceToChange: SavingPrice? = null,
    val priceToDuplicate: SavingPrice? = null
) : NavArgs {
    /**
     * Returns a new Bundle on each call, with the required values written first and then the two
     * optional prices.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PricePickingState::class.java)) {
            result.putParcelable("price_picking_state", this.pricePickingState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PricePickingState::class.java)) {
            result.putSerializable("price_picking_state",
                    this.pricePickingState as Serializable)
        } else {
            throw UnsupportedOperationException(PricePickingState::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The link is non-null here, so fromBundle's null check on it can only fail for bundles
        // built elsewhere.
        result.putString("registration_form_link", this.registrationFormLink)
        // The nullable cast lets a null priceToChange through, and the key is still written with a
        // null value. fromBundle then finds the key and reads back null, which gives the same
        // result as an absent key.
        if (Parcelable::class.java.isAssignableFrom(SavingPrice::class.java)) {
            result.putParcelable("price_to_change", this.priceToChange as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SavingPrice::class.java)) {
            result.putSerializable("price_to_change", this.priceToChange as Serializable?)
        }

        // Handled exactly like priceToChange but under its own key, so both prices can be set at
        // once.
        if (Parcelable::class.java.isAssignableFrom(SavingPrice::class.java)) {
            result.putParcelable("price_to_duplicate", this.priceToDuplicate as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SavingPrice::class.java)) {
            result.putSerializable("price_to_duplicate", this.priceToDuplicate as Serializable?)
        }
        return result
    }

    /**
     * Mirrors toBundle step for step with the same keys, so the result can be read by
     * fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PricePickingState::class.java)) {
            result["price_picking_state"] = this.pricePickingState as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(PricePickingState::class.java)) {
            result["price_picking_state"] = this.pricePickingState as Serializable
        } else {
            throw UnsupportedOperationException(PricePickingState::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
        }
        result["registration_form_link"] = this.registrationFormLink
        if (Parcelable::class.java.isAssignableFrom(SavingPrice::class.java)) {
            result["price_to_change"] = this.priceToChange as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(SavingPrice::class.java)) {
            result["price_to_change"] = this.priceToChange as Serializable?
        }

        if (Parcelable::class.java.isAssignableFrom(SavingPrice::class.java)) {
            result["price_to_duplicate"] = this.priceToDuplicate as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(SavingPrice::class.java)) {
            result["price_to_duplicate"] = this.priceToDuplicate as Serializable?
        }
        return result
    }

    @Suppress("unused", "CAST_NEVER_SUCCEEDS")
    companion object {
        /**
         * JvmStatic exposes this as a static method to Java callers.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddPriceBottomSheetDialogFragmentArgs {
            // Checks run in a fixed order: picking state, then link, then the two optional prices.
            // The first failure throws before later keys are read.
            var priceToChange: SavingPrice? = null
            // The required-key check for the picking state goes through SharedHelpers, while every
            // other key uses bundle.containsKey directly.
            if (!SharedHelpers.bundleContainsKey(bundle, "bundle", AddPriceBottomSheetDialogFragmentArgs::class.java, "price_picking_state")) {
                throw IllegalArgumentException("Required argument \"price_picking_state\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(PricePickingState::class.java) && !Serializable::class.java.isAssignableFrom(
                    PricePickingState::class.java
                )
            ) {
                throw UnsupportedOperationException(PricePickingState::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // Casting to the nullable type and then applying the elvis operator separates a
                // stored null, which throws the message below, from a value of another type, which
                // fails the cast with ClassCastException.
                val pricePickingState = bundle["price_picking_state"] as PricePickingState?
                    ?: throw IllegalArgumentException("Argument \"price_picking_state\" is marked as non-null but was passed a null value.")
                // A missing link throws before any optional price is read.
                if (!bundle.containsKey("registration_form_link")) {
                    throw IllegalArgumentException("Required argument \"registration_form_link\" is missing and does not have an android:defaultValue")
                } else {
                    // getString returns null both for a stored null and for a non-String value,
                    // and either case throws here.
                    val registrationFormLink = bundle.getString("registration_form_link")
                        ?: throw IllegalArgumentException("Argument \"registration_form_link\" is marked as non-null but was passed a null value.")

                    // Both an absent key and a key holding null end up as null, so the two cases
                    // can't be told apart afterwards.
                    priceToChange = if (!bundle.containsKey("price_to_change")) {
                        null
                    } else {
                        if (!Parcelable::class.java.isAssignableFrom(SavingPrice::class.java) && !Serializable::class.java.isAssignableFrom(
                                SavingPrice::class.java
                            )
                        ) {
                            throw UnsupportedOperationException(SavingPrice::class.java.name +
                                            " must implement Parcelable or Serializable or must be an Enum.")
                        }
                        // The type check above only guards the cast. The value is fetched with the
                        // untyped get and cast directly to SavingPrice.
                        bundle["price_to_change"] as SavingPrice?
                    }

                    // Same rule as priceToChange: an absent key or a null value gives null.
                    val priceToDuplicate = if (!bundle.containsKey("price_to_duplicate")) {
                        null
                    } else {
                        if (!Parcelable::class.java.isAssignableFrom(SavingPrice::class.java) && !Serializable::class.java.isAssignableFrom(
                                SavingPrice::class.java
                            )
                        ) {
                            throw UnsupportedOperationException(SavingPrice::class.java.name +
                                            " must implement Parcelable or Serializable or must be an Enum.")
                        }
                        bundle["price_to_duplicate"] as SavingPrice?
                    }

                    // Positional arguments follow the constructor order: state, link, price to
                    // change, price to duplicate.
                    return AddPriceBottomSheetDialogFragmentArgs(pricePickingState,
                        registrationFormLink, priceToChange, priceToDuplicate)
                }
            }
        }

        /**
         * Same checks and order as fromBundle, but keys are tested with contains on the
         * SavedStateHandle.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddPriceBottomSheetDialogFragmentArgs {
            var priceToChange: SavingPrice? = null
            if (!savedStateHandle.contains("price_picking_state")) {
                throw IllegalArgumentException("Required argument \"price_picking_state\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(PricePickingState::class.java) && !Serializable::class.java.isAssignableFrom(
                    PricePickingState::class.java
                )
            ) {
                throw UnsupportedOperationException(PricePickingState::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // get is read as Any and then cast, so a value of the wrong type fails here with
                // ClassCastException instead of coming back as null.
                val pricePickingState = savedStateHandle.get<Any>("price_picking_state") as PricePickingState?
                    ?: throw IllegalArgumentException("Argument \"price_picking_state\" is marked as non-null but was passed a null value")
                if (!savedStateHandle.contains("registration_form_link")) {
                    throw IllegalArgumentException("Required argument \"registration_form_link\" is missing and does not have an android:defaultValue")
                } else {
                    // Unlike getString in fromBundle, a non-String value here throws
                    // ClassCastException instead of becoming null.
                    val registrationFormLink = savedStateHandle.get<Any>("registration_form_link") as String?
                        ?: throw IllegalArgumentException("Argument \"registration_form_link\" is marked as non-null but was passed a null value")

                    // An absent key gives null without a type check. A present key, even one
                    // holding null, passes the type check before it is read.
                    priceToChange = if (!savedStateHandle.contains("price_to_change")) {
                        null
                    } else {
                        if (!Parcelable::class.java.isAssignableFrom(SavingPrice::class.java) && !Serializable::class.java.isAssignableFrom(
                                SavingPrice::class.java
                            )
                        ) {
                            throw UnsupportedOperationException(SavingPrice::class.java.name +
                                            " must implement Parcelable or Serializable or must be an Enum.")
                        }
                        // A stored null casts to null, matching a missing key.
                        savedStateHandle.get<Any>("price_to_change") as SavingPrice?
                    }

                    // Read exactly like priceToChange, under its own key.
                    val priceToDuplicate = if (!savedStateHandle.contains("price_to_duplicate")) {
                        null
                    } else {
                        if (!Parcelable::class.java.isAssignableFrom(SavingPrice::class.java) && !Serializable::class.java.isAssignableFrom(
                                SavingPrice::class.java
                            )
                        ) {
                            throw UnsupportedOperationException(SavingPrice::class.java.name +
                                            " must implement Parcelable or Serializable or must be an Enum.")
                        }
                        savedStateHandle.get<Any>("price_to_duplicate") as SavingPrice?
                    }

                    // Built the same way as in fromBundle, so either source gives equal objects
                    // for equal stored values.
                    return AddPriceBottomSheetDialogFragmentArgs(pricePickingState,
                        registrationFormLink, priceToChange, priceToDuplicate)
                }
            }
        }
    }
}
