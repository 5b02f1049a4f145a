/*
 * Carries the single required type argument of the preview item screen to and from a Bundle or a
 * SavedStateHandle. toBundle and toSavedStateHandle store it under the key "type", choosing
 * Parcelable or Serializable storage by a runtime check on the PreviewItemType class. fromBundle
 * and fromSavedStateHandle read that key back and throw when it is missing or null. For a round
 * trip to work, all four methods must use the same key and the same type checks.
 */
package ua.lanredor.ui.auth.preview.item

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ua.lanredor.ui.auth.preview.PreviewViewPagerAdapter.Companion.PreviewItemType

data class PreviewItemFragmentArgs(
    val type: PreviewItemType
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The Parcelable check runs first, so a class that implements both interfaces is stored
        // with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(PreviewItemType::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PreviewItemType::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        } else {
            // A type that is neither Parcelable nor Serializable cannot be written, so this throws
            // instead of returning a bundle without the key.
            throw UnsupportedOperationException(PreviewItemType::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle with the same key and branch order, so either form can be read back by the
     * matching from method.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PreviewItemType::class.java)) {
            result.set("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PreviewItemType::class.java)) {
            result.set("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(PreviewItemType::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PreviewItemFragmentArgs {
            // Parcelable values are unparcelled with this class's class loader instead of the
            // bundle's default one.
            bundle.setClassLoader(PreviewItemFragmentArgs::class.java.classLoader)
            val __type : PreviewItemType?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(PreviewItemType::class.java) || Serializable::class.java.isAssignableFrom(PreviewItemType::class.java)) {
                    // One untyped get and cast covers both storage forms, because the bundle
                    // returns the stored object whichever put method wrote it.
                    __type = bundle.get("type") as PreviewItemType?
                } else {
                    throw UnsupportedOperationException(PreviewItemType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null is rejected just like a missing key,
                // because the property is non-null.
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value to fall back on, so a bundle without "type" fails
                // here.
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return PreviewItemFragmentArgs(__type)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PreviewItemFragmentArgs {
            val __type : PreviewItemType?
            if (savedStateHandle.contains("type")) {
                if (Parcelable::class.java.isAssignableFrom(PreviewItemType::class.java) || Serializable::class.java.isAssignableFrom(PreviewItemType::class.java)) {
                    // The handle returns the stored object whichever way it was set, so a single
                    // typed get serves both branches.
                    __type = savedStateHandle.get<PreviewItemType?>("type")
                } else {
                    throw UnsupportedOperationException(PreviewItemType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return PreviewItemFragmentArgs(__type)
        }
    }
}
