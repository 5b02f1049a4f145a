/*
 * Supplies the navigation action from the timing sheet to the dates sheet as a NavDirections
 * object that holds only the action id. The private constructor leaves the companion function as
 * the only way in.
 */
package ua.lanredor.ui.main.dialogs.filters.timing

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ua.lanredor.R

class FiltersTimingBottomSheetDialogFragmentDirections private constructor() {
  companion object {
    fun actionFiltersTimingBottomSheetDialogFragmentToFiltersDatesBottomSheetDialogFragment():
        NavDirections =
            ActionOnlyNavDirections(R.id.action_filtersTimingBottomSheetDialogFragment_to_filtersDatesBottomSheetDialogFragment)
  }
}
