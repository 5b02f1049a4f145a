/*
 * Screen for adding one schedule item (title, description, start and end time) to the event whose
 * id arrives in the navigation arguments. The fragment is the passive view of a Moxy presenter.
 * Clicks and text edits are forwarded to the presenter, which calls back into the view to fill the
 * time fields, show or hide per-field errors, dim or undim the save action, and publish the
 * result. Saving starts from a toolbar menu provider bound to the view lifecycle. A finished item
 * leaves through setScheduleResult as a fragment result keyed by the companion constants.
 */
package ua.lanredor.ui.main.eventcreation.schedulechange.addschedule

import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import ua.lanredor.MappingFactory
import ua.lanredor.R
import ua.lanredor.base.BaseDateChoosingHelper
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentAddScheduleItemBinding
import ua.lanredor.entity.request.events.SavingSchedule
import ua.lanredor.shared.interactor.ScheduleInteractor
import ua.lanredor.utils.extensions.hideError
import ua.lanredor.utils.extensions.showError

class AddScheduleItemFragment : BaseMvpFragment(R.layout.fragment_add_schedule_item),
    AddScheduleItemView, BaseDateChoosingHelper {

    /**
     * Read only inside the presenter factory, so the event id is fixed when the presenter is first
     * created.
     */
    private val args: AddScheduleItemFragmentArgs by navArgs()

    private val binding: FragmentAddScheduleItemBinding by viewBinding(FragmentAddScheduleItemBinding::bind)

    private val scheduleInteractor: ScheduleInteractor by inject()

    /**
     * The lambda runs only when Moxy has no presenter for this view yet. It wires the injected
     * interactor, the event id and the saving mapper into that presenter.
     */
    private val presenter: AddScheduleItemPresenter by moxyPresenter {
        AddScheduleItemPresenter(
            scheduleInteractor,
            args.eventId,
            MappingFactory.makeScheduleSavingDomainMapper(),
        )
    }

    /**
     * Save label inside the menu's custom action view. It stays null until onCreateMenu runs, so
     * changeSaveBtnAlpha does nothing before the menu exists.
     */
    private var saveText: TextView? = null

    override fun getFragmentId(): Int = R.id.addScheduleItemFragment

    override fun setUpViews() {
        hideBottomBar()
        showToolbar()
        setUpContentBottomPaddingInsetter(binding.root)
        binding.editStartTime.setOnClickListener {
            presenter.openStartTimePicker()
        }
        binding.editEndTime.setOnClickListener {
            presenter.openEndTimePicker()
        }
        setUpEditDescriptionListener()
        setUpEditTitleListener()
        // An activity that is not a MenuHost gets no save menu, but the field listeners above are
        // already attached.
        val menuHost: MenuHost = requireActivity() as? MenuHost ?: return
        menuHost.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.save_menu, menu)
                // Clicks on a custom action view do not reach onMenuItemSelected, so the label
                // gets its own listener that sends the same current texts.
                saveText = menu.findItem(R.id.save_menu_item).actionView
                    ?.findViewById(R.id.save_text)
                saveText?.setOnClickListener {
                    presenter.saveClicked(
                        binding.editTitle.text.toString(),
                        binding.editDescription.text.toString(),
                    )
                }
                // The progress indicator starts hidden, and the empty showProgress in this class
                // never shows it again.
                menu.findItem(R.id.save_menu_item).actionView
                    ?.findViewById<ProgressBar?>(R.id.save_progress_bar)
                    ?.visibility = View.GONE
                // Asked only after saveText is assigned, so the save action's alpha matches
                // whatever the fields already hold.
                presenter.requestSaveTextAlphaCheck()
            }

            // Covers selection of the item itself rather than its action view. Both paths pass the
            // title and description exactly as typed.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.save_menu_item -> {
                        presenter.saveClicked(
                            binding.editTitle.text.toString(),
                            binding.editDescription.text.toString(),
                        )
                        true
                    }
                    else -> false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun setUpEditDescriptionListener() {
        // Filled once before the watcher is attached, so text already present when the view is set
        // up is counted. For example, 12 characters show as 12, a slash, then the limit string
        // from resources.
        binding.descriptionCount.text =
            "${binding.editDescription.text.length}/${resources.getString(
                R.string.schedule_description_max_length)}"
        binding.editDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                binding.descriptionCount.text = "${s.toString().length}/${resources
                    .getString(R.string.schedule_description_max_length)}"
                // Only reports that a change happened; the presenter decides validity and the save
                // state, and nothing here cuts the text at the limit.
                presenter.descriptionTextChanged()
            }

        })
    }

    private fun setUpEditTitleListener() {
        binding.titleCount.text =
            "${binding.editTitle.text.length}/${resources.getString(
                R.string.schedule_title_max_length)}"
        binding.editTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                // Same counter format as the description, using the title limit resource.
                binding.titleCount.text = "${s.toString().length}/${resources
                    .getString(R.string.schedule_title_max_length)}"
                presenter.titleTextChanged()
            }

        })
    }

    override fun showStartTimePicker() {
        // Hands the presenter to the date-choosing helper's dialog routine for the start time.
        displayStartTimeDialogs(presenter)
    }


    override fun showEndTimePicker() {
        displayEndTimeDialogs(presenter)
    }

    /**
     * The hint and the text setters below build the same combined string, the date part plus the
     * localized word for at plus the hours part; the hint shows only while the field is empty.
     */
    override fun setHintToStartTimeEditText(startTimeDatePart: String, startTimeHoursPart: String) {
        binding.editStartTime.hint = "$startTimeDatePart ${resources.getString(R.string.at)} $startTimeHoursPart"
    }

    override fun setHintToEndTimeEditText(endTimeDatePart: String, endTimeHoursPart: String) {
        binding.editEndTime.hint = "$endTimeDatePart ${resources.getString(R.string.at)} $endTimeHoursPart"
    }

    override fun setStartTimeEditText(startTimeDatePart: String, startTimeHoursPart: String) {
        binding.editStartTime.setText("$startTimeDatePart ${resources.getString(R.string.at)} $startTimeHoursPart")
    }

    override fun setEndTimeEditText(endTimeDatePart: String, endTimeHoursPart: String) {
        binding.editEndTime.setText("$endTimeDatePart ${resources.getString(R.string.at)} $endTimeHoursPart")
    }

    /**
     * The error is a string resource id. The scroll view is passed along with the field's own
     * error label.
     */
    override fun showTitleError(error: Int) {
        binding.editTitle.showError(
            binding.nestedScrollView,
            binding.titleEditTextError,
            error,
        )
    }

    override fun hideTitleError() {
        binding.editTitle.hideError(
            binding.titleEditTextError
        )
    }

    override fun showDescriptionError(error: Int) {
        binding.editDescription.showError(
            binding.nestedScrollView,
            binding.descriptionEditTextError,
            error,
        )
    }

    override fun hideDescriptionError() {
        binding.editDescription.hideError(
            binding.descriptionEditTextError
        )
    }

    override fun showStartTimeError(error: Int) {
        binding.editStartTime.showError(
            binding.nestedScrollView,
            binding.startTimeError,
            error,
        )
    }

    override fun hideStartTimeError() {
        binding.editStartTime.hideError(
            binding.startTimeError
        )
    }

    override fun showEndTimeError(error: Int) {
        binding.editEndTime.showError(
            binding.nestedScrollView,
            binding.endTimeError,
            error,
        )
    }

    override fun hideEndTimeError() {
        binding.editEndTime.hideError(
            binding.endTimeError
        )
    }

    /**
     * A listener registered under ADD_SCHEDULE_RESULT reads the event id and the schedule from
     * these keys. bundleOf throws IllegalArgumentException if SavingSchedule is not a type a
     * Bundle can hold.
     */
    override fun setScheduleResult(eventId: String, schedule: SavingSchedule) {
        setFragmentResult(
            ADD_SCHEDULE_RESULT, bundleOf(
                ADD_SCHEDULE_EVENT_ID to eventId,
                ADD_SCHEDULE_ITEM to schedule,
            )
        )
    }

    /**
     * View half of the save check: it reads the current field texts and leaves the decision to
     * checkIfSaveBtnActive.
     */
    override fun requestSaveTextAlphaCheck() {
        presenter.checkIfSaveBtnActive(
            binding.editTitle.text.toString(),
            binding.editDescription.text.toString(),
        )
    }

    override fun changeSaveBtnAlpha(alpha: Float) {
        // Has no effect if the menu has not been created yet.
        saveText?.alpha = alpha
    }

    /**
     * Loading and refresh hooks required by the base view have no UI on this screen.
     */
    override fun showProgress() {}

    override fun hideProgress() {}

    override fun showRefreshing() {}

    override fun hideRefreshing() {}

    override fun scrollToTop() {}

    /**
     * Result key and bundle keys shared with whoever listens for this fragment's result.
     */
    companion object {
        const val ADD_SCHEDULE_ITEM = "ADD_SCHEDULE_ITEM"
        const val ADD_SCHEDULE_EVENT_ID = "ADD_SCHEDULE_EVENT_ID"
        const val ADD_SCHEDULE_RESULT = "ADD_SCHEDULE_RESULT"
    }
}
