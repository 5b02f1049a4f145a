/*
 * Carries the four arguments of the add-price destination between screens and converts them to and
 * from a Bundle or a SavedStateHandle under fixed string keys. The writers (toBundle,
 * toSavedStateHandle) and the companion readers (fromBundle, fromSavedStateHandle) must use the
 * same keys. If a key is renamed on one side only, the reader throws for the two required
 * arguments or silently yields null for the two optional prices. Each value's storage form is
 * chosen at runtime by checking whether its class is Parcelable or Serializable. Readers check
 * pricePickingState first, then registrationFormLink, and give null for either price when its key
 * is absent.
 */
package ua.lanredor

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import ua.lanredor.entity.request.events.SavingPrice
import ua.lanredor.utils.enums.PricePickingState
import java.io.Serializable

/**
 * pricePickingState and registrationFormLink are required and non-null. The two prices default to
 * null, so a caller may set neither, one or both, and nothing here stops both from being set at
 * once.
 */
data class AddPriceNavigationArgs(
    val pricePickingState: PricePickingState,
    val registrationFormLink: String,
    val priceToChange: SavingPrice? = null,
    val priceToDuplicate: SavingPrice? = null
) : NavArgs {
    /**
     * The annotation silences the warning that a cast from a type not declared Parcelable or
     * Serializable can't succeed. The isAssignableFrom guards decide at runtime which cast
     * actually runs.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried before Serializable, so a class implementing both is stored as
        // Parcelable. Every Kotlin enum class extends java.lang.Enum, which is Serializable, so an
        // enum passes the second check.
        if (Parcelable::class.java.isAssignableFrom(PricePickingState::class.java)) {
            result.putParcelable("price_picking_state", this.pricePickingState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PricePickingState::class.java)) {
            result.putSerializable("price_picking_state", this.pricePickingState as Serializable)
        } else {
            // The check is on the class, not the value, so this throws for every instance alike,
            // before any later key is written.
            throw UnsupportedOperationException(PricePickingState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // Stored under "registration_form_link" rather than the property name, and every reader
        // uses that same key.
        result.putString("registration_form_link", this.registrationFormLink)
        // Unlike the required state, no else branch throws here. If SavingPrice implements neither
        // interface, the key is simply not written and fromBundle returns null for this price. A
        // null priceToChange is still written, so the key exists holding null.
        if (Parcelable::class.java.isAssignableFrom(SavingPrice::class.java)) {
            result.putParcelable("price_to_change", this.priceToChange as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SavingPrice::class.java)) {
            result.putSerializable("price_to_change", this.priceToChange as Serializable?)
        }

        // The two prices are written independently. For example, a duplicate-only call stores
        // price_to_change as null and price_to_duplicate as the given price.
        if (Parcelable::class.java.isAssignableFrom(SavingPrice::class.java)) {
            result.putParcelable("price_to_duplicate", this.priceToDuplicate as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SavingPrice::class.java)) {
            result.putSerializable("price_to_duplicate", this.priceToDuplicate as Serializable?)
        }

        return result
    }

    /**
     * Mirrors toBundle key for key and branch for branch so fromSavedStateHandle can read what it
     * writes. Changing a key or a check in one of the four methods needs the same change in the
     * other three.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PricePickingState::class.java)) {
            result.set("price_picking_state", this.pricePickingState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PricePickingState::class.java)) {
            result.set("price_picking_state", this.pricePickingState as Serializable)
        } else {
            throw UnsupportedOperationException(PricePickingState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.set("registration_form_link", this.registrationFormLink)
        if (Parcelable::class.java.isAssignableFrom(SavingPrice::class.java)) {
            result.set("price_to_change", this.priceToChange as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SavingPrice::class.java)) {
            result.set("price_to_change", this.priceToChange as Serializable?)
        }

        if (Parcelable::class.java.isAssignableFrom(SavingPrice::class.java)) {
            result.set("price_to_duplicate", this.priceToDuplicate as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SavingPrice::class.java)) {
            result.set("price_to_duplicate", this.priceToDuplicate as Serializable?)
        }

        return result
    }

    companion object {
        /**
         * Being static lets Java callers, and the reflective lookup of a static fromBundle used by
         * androidx navArgs(), reach it without the Companion instance.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddPriceNavigationArgs {
            // The next line sets the class loader so the Bundle can build this app's Parcelable
            // classes when it unparcels them.
            val __pricePickingState: PricePickingState?
            bundle.setClassLoader(AddPriceNavigationArgs::class.java.classLoader)
            // A missing state throws at the outer else before registration_form_link is looked at,
            // so a Bundle missing both reports only price_picking_state.
            if (bundle.containsKey("price_picking_state")) {
                if (!Parcelable::class.java.isAssignableFrom(PricePickingState::class.java) && !Serializable::class.java.isAssignableFrom(PricePickingState::class.java)) {
                    throw UnsupportedOperationException(PricePickingState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // bundle.get returns the stored object untyped. The nullable cast accepts
                    // null, while a value of another type throws ClassCastException here rather
                    // than IllegalArgumentException.
                    __pricePickingState = bundle.get("price_picking_state") as PricePickingState?
                    if (__pricePickingState == null) {
                        // Reached when the key is present but holds null; an absent key goes to
                        // the outer else instead.
                        throw IllegalArgumentException("Argument \"price_picking_state\" is marked as non-null but was passed a null value.")
                    } else {
                        if (bundle.containsKey("registration_form_link")) {
                            // getString yields null both for a stored null and for a value that
                            // isn't a String, so either case ends in this elvis exception.
                            val __linkToRegistrationForm: String = bundle.getString("registration_form_link")
                                ?: throw IllegalArgumentException("Argument \"registration_form_link\" is marked as non-null but was passed a null value.")
                            val __priceToChange: SavingPrice?
                            val __priceToDuplicate: SavingPrice?
                            if (bundle.containsKey("price_to_change")) {
                                // Checked only when the key exists, so a Bundle without this price
                                // never throws, whatever SavingPrice implements.
                                if (!Parcelable::class.java.isAssignableFrom(SavingPrice::class.java) && !Serializable::class.java.isAssignableFrom(
                                        SavingPrice::class.java
                                    )
                                ) {
                                    throw UnsupportedOperationException(SavingPrice::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                                }

                                // A key present with a null value gives null just as an absent key
                                // does. So an unset price written by toBundle reads back as null.
                                __priceToChange = bundle.get("price_to_change") as SavingPrice?
                            } else {
                                __priceToChange = null
                            }

                            if (bundle.containsKey("price_to_duplicate")) {
                                if (!Parcelable::class.java.isAssignableFrom(SavingPrice::class.java) && !Serializable::class.java.isAssignableFrom(
                                        SavingPrice::class.java
                                    )
                                ) {
                                    throw UnsupportedOperationException(SavingPrice::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                                }

                                __priceToDuplicate = bundle.get("price_to_duplicate") as SavingPrice?
                            } else {
                                __priceToDuplicate = null
                            }

                            return AddPriceNavigationArgs(
                                __pricePickingState,
                                __linkToRegistrationForm,
                                __priceToChange,
                                __priceToDuplicate
                            )
                        } else {
                            // Reached only when the state is valid and the link key is absent. A
                            // present but null link throws the earlier non-null error instead.
                            throw IllegalArgumentException("Required argument \"registration_form_link\" is missing and does not have an android:defaultValue")
                        }
                    }
                }
            } else {
                throw IllegalArgumentException("Required argument \"price_picking_state\" is missing and does not have an android:defaultValue")
            }
        }

        /**
         * Same checks, order and exceptions as fromBundle, but there is no class-loader step and
         * values come from typed get calls.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddPriceNavigationArgs {
            val __pricePickingState: PricePickingState?
            if (savedStateHandle.contains("price_picking_state")) {
                if (!Parcelable::class.java.isAssignableFrom(PricePickingState::class.java) && !Serializable::class.java.isAssignableFrom(PricePickingState::class.java)) {
                    throw UnsupportedOperationException(PricePickingState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    __pricePickingState = savedStateHandle.get("price_picking_state")
                    // A stored null is rejected even though the key exists, because
                    // pricePickingState is non-null.
                    if (__pricePickingState == null) {
                        throw IllegalArgumentException("Argument \"price_picking_state\" is marked as non-null but was passed a null value")
                    } else {
                        if (savedStateHandle.contains("registration_form_link")) {
                            // The elvis turns a stored null into the non-null error. A missing key
                            // never gets here and ends at the else further down.
                            val __linkToRegistrationForm: String = savedStateHandle["registration_form_link"]
                                ?: throw IllegalArgumentException("Argument \"registration_form_link\" is marked as non-null but was passed a null value")
                            val __priceToChange: SavingPrice?
                            val __priceToDuplicate: SavingPrice?
                            if (savedStateHandle.contains("price_to_change")) {
                                if (!Parcelable::class.java.isAssignableFrom(SavingPrice::class.java) && !Serializable::class.java.isAssignableFrom(
                                        SavingPrice::class.java
                                    )
                                ) {
                                    throw UnsupportedOperationException(SavingPrice::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                                }

                                // A present key holding null gives null, the same result as an
                                // absent key.
                                __priceToChange = savedStateHandle["price_to_change"]
                            } else {
                                __priceToChange = null
                            }

                            if (savedStateHandle.contains("price_to_duplicate")) {
                                if (!Parcelable::class.java.isAssignableFrom(SavingPrice::class.java) && !Serializable::class.java.isAssignableFrom(
                                        SavingPrice::class.java
                                    )
                                ) {
                                    throw UnsupportedOperationException(SavingPrice::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                                }

                                __priceToDuplicate = savedStateHandle["price_to_duplicate"]
                            } else {
                                __priceToDuplicate = null
                            }

                            return AddPriceNavigationArgs(
                                __pricePickingState,
                                __linkToRegistrationForm,
                                __priceToChange,
                                __priceToDuplicate
                            )
                        } else {
                            throw IllegalArgumentException("Required argument \"registration_form_link\" is missing and does not have an android:defaultValue")
                        }
                    }
                }
            } else {
                // Only an absent state key ends here, and the link is never checked in that case.
                throw IllegalArgumentException("Required argument \"price_picking_state\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
