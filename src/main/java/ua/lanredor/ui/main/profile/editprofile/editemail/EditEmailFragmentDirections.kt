/*
 * Supplies the argument-free navigation action from the email edit screen to its confirmation
 * screen. The private constructor leaves only the companion factory.
 */
package ua.lanredor.ui.main.profile.editprofile.editemail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ua.lanredor.R

class EditEmailFragmentDirections private constructor() {
    companion object {
        fun actionEditEmailFragmentToEditEmailConfirmationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_editEmailFragment_to_editEmailConfirmationFragment)
    }
}
