/*
 * Converts the single required how-to argument, stored under the key "how_to", between a Bundle or
 * SavedStateHandle and a typed object. Writing uses Parcelable first, then Serializable, depending
 * on what HowToItem implements, and throws UnsupportedOperationException if it implements neither.
 * Reading throws IllegalArgumentException when the key is missing or holds null, so every instance
 * built from a bundle or handle has a non-null howTo.
 */
package ua.lanredor.ui.main.info

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ua.lanredor.entity.info.HowToItem

data class HowToBottomSheetDialogFragmentArgs(
    val howTo: HowToItem
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not the instance, so a HowToItem that is both
        // Parcelable and Serializable is always stored as Parcelable.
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

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(HowToItem::class.java)) {
            result.set("how_to", this.howTo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HowToItem::class.java)) {
            result.set("how_to", this.howTo as Serializable)
        } else {
            throw UnsupportedOperationException(HowToItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HowToBottomSheetDialogFragmentArgs {
            // Sets the bundle's class loader to this class's loader so that a parcelled HowToItem
            // can be rebuilt when the bundle is read.
            bundle.classLoader = HowToBottomSheetDialogFragmentArgs::class.java.classLoader
            val __howTo : HowToItem?
            if (bundle.containsKey("how_to")) {
                if (Parcelable::class.java.isAssignableFrom(HowToItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(HowToItem::class.java)) {
                    // Bundle.get returns the value in whichever form was written, so a single cast
                    // covers both the Parcelable and the Serializable case.
                    __howTo = bundle.get("how_to") as HowToItem?
                } else {
                    throw UnsupportedOperationException(HowToItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected just like a missing key, because howTo is
                // non-null.
                if (__howTo == null) {
                    throw IllegalArgumentException("Argument \"how_to\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"how_to\" is missing and does not have an android:defaultValue")
            }
            return HowToBottomSheetDialogFragmentArgs(__howTo)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
 HowToBottomSheetDialogFragmentArgs {
            val __howTo : HowToItem?
            if (savedStateHandle.contains("how_to")) {
                if (Parcelable::class.java.isAssignableFrom(HowToItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(HowToItem::class.java)) {
                    // Unlike fromBundle, this sets no class loader; the value stored in the handle
                    // is read and cast directly.
                    __howTo = savedStateHandle.get<HowToItem?>("how_to")
                } else {
                    throw UnsupportedOperationException(HowToItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__howTo == null) {
                    throw IllegalArgumentException("Argument \"how_to\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"how_to\" is missing and does not have an android:defaultValue")
            }
            return HowToBottomSheetDialogFragmentArgs(__howTo)
        }
    }
}
