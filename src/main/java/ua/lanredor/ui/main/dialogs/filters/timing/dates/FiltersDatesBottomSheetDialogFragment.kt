/*
 * Shows a bottom sheet with a range date picker for the date filter, and passes each user action
 * to the presenter, which sends back what to draw. The fragment builds its Dagger component and
 * injects the presenter in onCreate, and Moxy then takes that same instance through
 * providesPresenter. The presenter fills the picker through setDatesSelection and the label
 * through the display methods. Picker taps come back as datesSelectionMade or
 * checkIfDatesSelectionShouldBeCleared. Leaving by either button or by cancelling runs the
 * presenter's change check, which may send the filters-changed broadcast.
 */
package ua.lanredor.ui.main.dialogs.filters.timing.dates

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle

import androidx.core.content.res.ResourcesCompat

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.savvi.rangedatepicker.CalendarPickerView

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ua.lanredor.R
import ua.lanredor.base.BaseMvpBottomSheetDialogFragment
import ua.lanredor.databinding.FragmentFiltersDatesBottomSheetBinding
import ua.lanredor.di.main.filters.timing.dates.DaggerFiltersDatesComponent
import ua.lanredor.di.main.filters.timing.dates.FiltersDatesComponent
import ua.lanredor.di.main.filters.timing.dates.FiltersDatesModule
import ua.lanredor.ui.main.MainActivity
import ua.lanredor.utils.extensions.calculateLayoutHeightWithHeaderAndFooter

class FiltersDatesBottomSheetDialogFragment : BaseMvpBottomSheetDialogFragment(R.layout.fragment_filters_dates_bottom_sheet),
    FiltersDatesBottomSheetDialogView {

    @Inject
    @InjectPresenter
    lateinit var presenter: FiltersDatesBottomSheetDialogPresenter

    private lateinit var component: FiltersDatesComponent

    private val binding: FragmentFiltersDatesBottomSheetBinding by viewBinding(FragmentFiltersDatesBottomSheetBinding::bind)

    override fun getFragmentId(): Int {
        return R.id.filtersDatesBottomSheetDialogFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        component = DaggerFiltersDatesComponent
            .builder()
            .mainComponent(MainActivity.mainComponent)
            .filtersDatesModule(FiltersDatesModule())
            .build()

        // Injection must come before super.onCreate: providesPresenter returns this lateinit
        // field, so the field has to be set before anything asks for the presenter, or reading it
        // throws.
        component.inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Calculating the content height once the bottom sheet is shown
        dialog.setOnShowListener {
            // The binding is read only inside the listener, when the dialog is being shown and its
            // content view already exists.
            dialog.calculateLayoutHeightWithHeaderAndFooter(
                binding.filtersContentWrapper,
                binding.filtersHeaderWrapper,
                binding.filtersSaveWrapper,
                binding.nestedScrollView
            )
        }

        return dialog
    }

    private fun setUpCalendarView() {
        // Preparing CalendarView
        context?.also {
            binding.calendarView.apply {
                // Setting custom fonts for texts in CalendarView
                setTypeface(ResourcesCompat.getFont(it, R.font.montserrat_medium_font))
                setDateTypeface(ResourcesCompat.getFont(it, R.font.montserrat_medium_font))
                setTitleTypeface(ResourcesCompat.getFont(it, R.font.montserrat_semibold_font))

                setOnDateSelectedListener(object : CalendarPickerView.OnDateSelectedListener {

                    override fun onDateSelected(date: Date?) {
                        // The whole current selection is sent rather than the tapped date, and the
                        // presenter uses only its first and last entries.
                        presenter.datesSelectionMade(binding.calendarView.selectedDates)
                    }

                    // Unselection is ignored here; clearing goes through the click interceptor
                    // instead.
                    override fun onDateUnselected(date: Date?) {}
                })

                // Runs before the picker handles a tap. Returning true, as the presenter does when
                // it clears a lone selected date, stops the picker from selecting that date again.
                setCellClickInterceptor {
                    presenter.checkIfDatesSelectionShouldBeCleared(binding.calendarView.selectedDates, it)
                }
            }
        }
    }

    override fun setUpViews() {
        setUpCalendarView()
        binding.chooseDatesBtn.setOnClickListener { presenter.chooseDatesBtnClicked() }
        // The close button uses the same handler as the choose button, so closing also runs the
        // change check and dismisses.
        binding.filtersCloseBtn.setOnClickListener { presenter.chooseDatesBtnClicked() }
    }

    override fun showProgress() {}

    override fun hideProgress() {}

    override fun clearSelectedDates() {
        binding.calendarView.clearSelectedDates()
    }

    override fun displayAnyTimeDatesSelection() {
        binding.filtersTimingDates.text = resources.getString(R.string.any_time)
    }

    override fun displayDatesSelection(text: String) {
        binding.filtersTimingDates.text = text
    }

    override fun setDatesSelection(pickerOverallRangeMinDate: Date, pickerOverallRangeMaxDate: Date,
                                   datesList: List<Date>) {
        binding.calendarView.apply {
            // The month header shows the full standalone month name and year in the device locale.
            // The bounds must already enclose datesList, which is why the presenter widens them.
            init(pickerOverallRangeMinDate, pickerOverallRangeMaxDate, SimpleDateFormat("LLLL yyyy", Locale.getDefault()))
                .inMode(CalendarPickerView.SelectionMode.RANGE)
                .withSelectedDates(datesList)
        }
    }

    override fun filtersApplied() {
        dismiss()
    }

    override fun sendFiltersChangedBroadcast() {
        // No broadcast is sent when the fragment is detached, and the intent carries only the
        // action string.
        context?.sendBroadcast(Intent("ua.lanredor.FiltersChangeBroadcast"))
    }

    /**
     * A cancel, such as back or an outside tap, skips the buttons, so the change check runs here.
     * dismiss() from filtersApplied does not reach onCancel, so the check does not run twice.
     */
    override fun onCancel(dialog: DialogInterface) {
        presenter.filtersDataChangedCheck()

        super.onCancel(dialog)
    }

    @ProvidePresenter
    fun providesPresenter(): FiltersDatesBottomSheetDialogPresenter {
        // Returns the Dagger-built instance, so Moxy keeps that one instead of creating its own.
        return presenter
    }
}
