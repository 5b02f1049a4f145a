/*
 * Builds the navigation actions that leave the scanner screen. One action takes no arguments and
 * goes to the camera permission dialog. The other carries a UserPaymentStateItem to the ticket
 * state dialog. The companion factories are the entry points, and the private constructor keeps
 * the outer class from being instantiated.
 */
package ua.lanredor.ui.main.detailed.scanner

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.lanredor.R
import ua.lanredor.entity.response.users.UserPaymentStateItem

class ScannerFragmentDirections private constructor() {
    data class ActionScannerFragmentToTicketStateDialogFragment(
        val userPaymentState: UserPaymentStateItem
    ) : NavDirections {

        override val actionId: Int = R.id.action_scannerFragment_to_ticketStateDialogFragment

        /**
         * The bundle is rebuilt on every read, with the item under "user_payment_state". A type
         * that is neither Parcelable nor Serializable throws when navigation reads the arguments,
         * not when the action is created.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(UserPaymentStateItem::class.java)) {
                    result.putParcelable("user_payment_state", userPaymentState as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(UserPaymentStateItem::class.java)) {
                    result.putSerializable("user_payment_state", userPaymentState as Serializable)
                } else {
                    throw UnsupportedOperationException(UserPaymentStateItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionScannerFragmentToCameraPermissionDialogFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_scannerFragment_to_cameraPermissionDialogFragment)

        fun actionScannerFragmentToTicketStateDialogFragment(
            userPaymentState: UserPaymentStateItem
        ): NavDirections = ActionScannerFragmentToTicketStateDialogFragment(userPaymentState)
    }
}
