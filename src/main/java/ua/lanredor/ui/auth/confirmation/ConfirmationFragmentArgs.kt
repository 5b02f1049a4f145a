package ua.lanredor.ui.auth.confirmation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ConfirmationFragmentArgs(
    val email: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("email", this.email)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmationFragmentArgs {
            // The class loader is set before any read, so values are unpacked with this class's
            // loader.
            bundle.setClassLoader(ConfirmationFragmentArgs::class.java.classLoader)
            val __email : String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            return ConfirmationFragmentArgs(__email
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConfirmationFragmentArgs {
            val __email : String?
            if (savedStateHandle.contains("email")) {
                // Reading through the typed get casts the stored value to String; a null stored
                // under the key falls to the check below.
                __email = savedStateHandle["email"]
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            return ConfirmationFragmentArgs(__email
            )
        }
    }
}
