/*
 * Builds the navigation actions that lead out of the edit-profile screen, each pairing an action
 * id from R with the arguments the destination reads. Two actions carry arguments in data classes
 * whose arguments getter builds a new Bundle on every read. The other two wrap only an id in
 * ActionOnlyNavDirections. Callers use the companion's factory functions, which return every
 * action typed as NavDirections.
 */
package ua.lanredor.ui.main.profile.editprofile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.lanredor.R
import ua.lanredor.utils.enums.CitiesSearchType

/**
 * The private constructor means this class is never instantiated; only its nested types and
 * companion are used.
 */
class EditProfileFragmentDirections private constructor() {
    data class ActionEditProfileFragmentToProfileLockBottomSheetDialogFragment(
        val isPersonalInformationPrivate: Boolean = true
    ) : NavDirections {
        /**
         * This id must match an action in the navigation graph, or navigating with it fails.
         */
        override val actionId: Int = R.id.action_editProfileFragment_to_profileLockBottomSheetDialogFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isPersonalInformationPrivate", isPersonalInformationPrivate)
                return result
            }
    }

    /**
     * Unlike the lock-sheet action, this argument has no default, so every caller must pass a city
     * search type.
     */
    data class ActionEditProfileFragmentToEventCitySearchFragment(
        val citySearchType: CitiesSearchType
    ) : NavDirections {
        override val actionId: Int = R.id.action_editProfileFragment_to_eventCitySearchFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The choice depends on the declared class, not the runtime value, and Parcelable
                // is tested first. A Kotlin enum class would pass the Serializable test, because
                // java.lang.Enum implements Serializable.
                if (Parcelable::class.java.isAssignableFrom(CitiesSearchType::class.java)) {
                    result.putParcelable("citySearchType", this.citySearchType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CitiesSearchType::class.java)) {
                    result.putSerializable("citySearchType", this.citySearchType as Serializable)
                } else {
                    // This is thrown when arguments is read at navigation time, not when the
                    // action object is constructed.
                    throw UnsupportedOperationException(
                            CitiesSearchType::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * The default of true repeats the data class default, so calling with no argument marks
         * the information private.
         */
        fun actionEditProfileFragmentToProfileLockBottomSheetDialogFragment(isPersonalInformationPrivate: Boolean =
                true): NavDirections = ActionEditProfileFragmentToProfileLockBottomSheetDialogFragment(isPersonalInformationPrivate)

        /**
         * Neither this action nor the one below passes any arguments to its destination.
         */
        fun actionEditProfileFragmentToEditEmailFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_editProfileFragment_to_editEmailFragment)

        fun actionEditProfileFragmentToNumberVerificationFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_editProfileFragment_to_numberVerificationFragment)

        fun actionEditProfileFragmentToEventCitySearchFragment(citySearchType: CitiesSearchType):
                NavDirections = ActionEditProfileFragmentToEventCitySearchFragment(citySearchType)
    }
}
