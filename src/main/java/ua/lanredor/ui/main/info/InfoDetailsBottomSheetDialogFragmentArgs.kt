/*
 * Carries the single required InfoDetailsItem under the key "infoDetails" and converts it to and
 * from a Bundle or a SavedStateHandle. The writers pick Parcelable or Serializable storage by
 * checking the class InfoDetailsItem, not the instance, so the same branch is taken on every call.
 * The readers require the key, require a supported type and reject a stored null, each with its
 * own exception.
 */
package ua.lanredor.ui.main.info

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import ua.lanredor.entity.info.InfoDetailsItem

data class InfoDetailsBottomSheetDialogFragmentArgs(
    val infoDetails: InfoDetailsItem
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(InfoDetailsItem::class.java)) {
            result.putParcelable("infoDetails", this.infoDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InfoDetailsItem::class.java)) {
            result.putSerializable("infoDetails", this.infoDetails as Serializable)
        } else {
            // Reached only when InfoDetailsItem implements neither interface, so the failure is
            // the same for every value.
            throw UnsupportedOperationException(
                InfoDetailsItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    /**
     * Uses the same type branching as toBundle but writes into a SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(InfoDetailsItem::class.java)) {
            result.set("infoDetails", this.infoDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InfoDetailsItem::class.java)) {
            result.set("infoDetails", this.infoDetails as Serializable)
        } else {
            throw UnsupportedOperationException(
                InfoDetailsItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        /**
         * JvmStatic lets Java callers use InfoDetailsBottomSheetDialogFragmentArgs.fromBundle
         * directly.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): InfoDetailsBottomSheetDialogFragmentArgs {
            // Sets the class loader so the stored item's class can be found when the bundle is
            // unparcelled.
            bundle.setClassLoader(InfoDetailsBottomSheetDialogFragmentArgs::class.java.classLoader)
            val infoDetails: InfoDetailsItem?
            if (bundle.containsKey("infoDetails")) {
                if (Parcelable::class.java.isAssignableFrom(InfoDetailsItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(InfoDetailsItem::class.java)
                ) {
                    // The cast fails with ClassCastException if another type was stored under the
                    // key.
                    infoDetails = bundle.get("infoDetails") as InfoDetailsItem?
                } else {
                    throw UnsupportedOperationException(
                        InfoDetailsItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A null stored under the key is rejected here so the non-null field never
                // receives it.
                if (infoDetails == null) {
                    throw IllegalArgumentException("Argument \"infoDetails\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key is an error because the argument has no default.
                throw IllegalArgumentException("Required argument \"infoDetails\" is missing and does not have an android:defaultValue")
            }
            // infoDetails is smart-cast to non-null after the checks above.
            return InfoDetailsBottomSheetDialogFragmentArgs(infoDetails)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InfoDetailsBottomSheetDialogFragmentArgs {
            val infoDetails: InfoDetailsItem?
            if (savedStateHandle.contains("infoDetails")) {
                if (Parcelable::class.java.isAssignableFrom(InfoDetailsItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(InfoDetailsItem::class.java)
                ) {
                    // The typed get needs no class loader setup, unlike the Bundle path.
                    infoDetails = savedStateHandle.get<InfoDetailsItem?>("infoDetails")
                } else {
                    throw UnsupportedOperationException(
                        InfoDetailsItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (infoDetails == null) {
                    throw IllegalArgumentException("Argument \"infoDetails\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"infoDetails\" is missing and does not have an android:defaultValue")
            }
            return InfoDetailsBottomSheetDialogFragmentArgs(infoDetails)
        }
    }
}
