/*
 * Builds the navigation action from the number screen to the verification screen, carrying the
 * entered number.
 */
package ua.lanredor.ui.main.profile.editprofile.numberverification

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.lanredor.R

/**
 * The private constructor leaves the companion factory as the only way in.
 */
class NumberVerificationFragmentDirections private constructor() {

    companion object {
        fun actionNumberVerificationFragmentToVerifyNumberFragment(number: String): NavDirections {
            return ActionNumberVerificationFragmentToVerifyNumberFragment(number)
        }
    }

    /**
     * As a data class, two actions with the same number compare equal.
     */
    data class ActionNumberVerificationFragmentToVerifyNumberFragment(
            val number: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_numberVerificationFragment_to_verifyNumberFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read. The destination must read the value under
                // the same "number" key.
                val result = Bundle()
                result.putString("number", number)
                return result
            }
    }
}
