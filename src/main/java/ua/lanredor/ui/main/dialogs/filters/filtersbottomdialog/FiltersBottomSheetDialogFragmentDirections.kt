/*
 * Provides a single navigation action, from the filters sheet to the dates sheet, with no
 * arguments. The private constructor leaves the companion function as the only way in.
 */
package ua.lanredor.ui.main.dialogs.filters.filtersbottomdialog

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ua.lanredor.R

class FiltersBottomSheetDialogFragmentDirections private constructor() {
  companion object {
    fun actionFiltersBottomSheetDialogFragmentToFiltersDatesBottomSheetDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_filtersBottomSheetDialogFragment_to_filtersDatesBottomSheetDialogFragment)
  }
}
