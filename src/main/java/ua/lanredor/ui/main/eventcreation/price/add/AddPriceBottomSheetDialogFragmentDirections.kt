/*
 * Gives the navigation directions from the add-price sheet to a currencies dialog and a fee info
 * dialog, each carrying only an action id and no arguments.
 */
package ua.lanredor.ui.main.eventcreation.price.add

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ua.lanredor.R

/**
 * The private constructor means callers use only the companion functions.
 */
class AddPriceBottomSheetDialogFragmentDirections private constructor() {
    companion object {
        fun actionAddPriceBottomSheetDialogFragmentToCurrenciesDialog(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_addPriceBottomSheetDialogFragment_to_currenciesDialog)
        }

        fun actionAddPriceBottomSheetDialogFragmentToFeeInfoDialog(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_addPriceBottomSheetDialogFragment_to_feeInfoDialog)
        }
    }
}
