/*
 * Runs the time step of the event-creation flow. The fragment builds its presenter through Moxy
 * and passes clicks on the start field, end field, continue button and cancel menu item to it. It
 * then carries out the presenter's view commands by updating the bound widgets or by navigating.
 * Start and end values are shown as a date part and an hours part joined around the localized
 * R.string.at word. setUpViews attaches every listener, so clicks reach the presenter only after
 * it has run.
 */
package ua.lanredor.ui.main.eventcreation.time

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import ua.lanredor.MappingFactory
import ua.lanredor.R
import ua.lanredor.base.BaseDateChoosingHelper
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentCreateEventTimeBinding
import ua.lanredor.shared.interactor.EventsInteractor
import ua.lanredor.utils.extensions.hideError
import ua.lanredor.utils.extensions.showError

class CreateEventTimeFragment : BaseMvpFragment(R.layout.fragment_create_event_time), CreateEventTimeView, BaseDateChoosingHelper {

    /**
     * Bound to the fragment's view, so it can only be read between view creation and view
     * destruction.
     */
    private val binding by viewBinding(FragmentCreateEventTimeBinding::bind)
    /**
     * Resolved lazily from Koin on first access, which happens inside the presenter factory below.
     */
    private val eventsInteractor: EventsInteractor by inject()

    /**
     * Moxy runs this factory only when it has no stored presenter for this fragment, so the
     * presenter survives configuration changes. Each run builds new mapper instances, including
     * two separate price saving mappers.
     */
    private val presenter by moxyPresenter {
        CreateEventTimePresenter(
            eventsInteractor,
            MappingFactory.makeEventCreationSavingPresentationMapper(
                MappingFactory.makePositionSavingPresentationMapper(),
                MappingFactory.makePriceSavingPresentationMapper(),
                MappingFactory.makePricesSavingPresentationMapper(MappingFactory.makePriceSavingPresentationMapper())
            ),
            MappingFactory.makeEventCreationPresentationMapper(
                MappingFactory.makePositionCreationPresentationMapper(),
                MappingFactory.makePricesCreationPresentationMapper(MappingFactory.makePriceCreationPresentationMapper())
            )
        )
    }

    /**
     * Only the alpha changes here. The button stays clickable, so nextBtnClicked still reaches the
     * presenter.
     */
    override fun changeNextBtnAlpha(alpha: Float) {
        binding.createEventContinueBtn.alpha = alpha
    }

    override fun openCategoriesChoosingFragment() {
        navigateFurther(
            CreateEventTimeFragmentDirections.actionCreateEventTimeFragmentToCreateEventCategoriesFragment()
        )
    }

    override fun getFragmentId(): Int = R.id.createEventTimeFragment

    /**
     * The cancel confirmation dialog opens without animation, unlike the forward move to
     * categories.
     */
    override fun openEventCreationCancellingConfirmationFragment() {
        navigateFurtherWithoutAnimation(CreateEventTimeFragmentDirections.actionCreateEventTimeFragmentToCancelEventCreationDialog())
    }

    override fun hideEndTimeError() = with(binding) {
        createEventEndTimeEditText.hideError(createEventEndTimeEditTextError)
    }

    override fun hideProgress() {
        // you can do some action(like disable toolbar button to close 'Create event' flow or show progress
    }

    override fun hideStartTimeError() = with(binding) {
        createEventStartTimeEditText.hideError(createEventStartTimeEditTextError)
    }

    /**
     * The text is the date part, a space, the localized at string, a space and the hours part.
     * With parts A and B and an at string of "at", the field reads "A at B".
     */
    override fun setEndTimeEditText(endTimeDatePart: String, endTimeHoursPart: String) = with(binding) {
        createEventEndTimeEditText.setText("$endTimeDatePart ${resources.getString(R.string.at)} $endTimeHoursPart" )
    }

    /**
     * The hint uses the same format but shows only while the field has no text.
     */
    override fun setHintToEndTimeEditText(endTimeDatePart: String, endTimeHoursPart: String) = with(binding) {
        createEventEndTimeEditText.hint = "$endTimeDatePart ${resources.getString(R.string.at)} $endTimeHoursPart"
    }

    override fun setHintToStartTimeEditText(startTimeDatePart: String, startTimeHoursPart: String) = with(binding) {
        createEventStartTimeEditText.hint = "$startTimeDatePart ${resources.getString(R.string.at)} $startTimeHoursPart"
    }

    override fun setStartTimeEditText(startTimeDatePart: String, startTimeHoursPart: String) = with(binding) {
        createEventStartTimeEditText.setText("$startTimeDatePart ${resources.getString(R.string.at)} $startTimeHoursPart")
    }

    override fun setUpViews() {
        with(binding) {
            showToolbar()
            hideBottomBar()

            setUpContentBottomPaddingInsetter(binding.root)

            // Field clicks only notify the presenter. A picker appears when the presenter calls
            // showStartTimePicker or showEndTimePicker.
            createEventStartTimeEditText.setOnClickListener { presenter.startTimeClicked() }

            createEventEndTimeEditText.setOnClickListener { presenter.endTimeClicked() }

            createEventContinueBtn.setOnClickListener { presenter.nextBtnClicked() }

            (requireActivity() as? MenuHost)?.addMenuProvider(object : MenuProvider {
                // The provider is added with viewLifecycleOwner at RESUMED, so the cancel item is
                // present only while the view is resumed. It is removed when the view is
                // destroyed, which keeps a recreated view from adding a second copy.
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(R.menu.cancel_menu, menu)
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    // True consumes the cancel selection, and false leaves any other item to other
                    // handlers.
                    return if (menuItem.itemId == R.id.cancel) {
                        presenter.cancelEventCreationClicked()
                        true
                    } else {
                        false
                    }
                }
            }, viewLifecycleOwner, Lifecycle.State.RESUMED)
        }
    }

    override fun showEndTimeError(error: Int) = with(binding) {
        createEventEndTimeEditText.showError(nestedScrollView, createEventEndTimeEditTextError, error)
    }

    override fun showEndTimePicker() {
        // The helper receives the presenter itself rather than a separate callback.
        displayEndTimeDialogs(presenter)
    }

    override fun showProgress() {
        // you can do some action(like disable toolbar button to close 'Create event' flow or show progress
    }

    override fun showStartTimeError(error: Int) = with(binding) {
        createEventStartTimeEditText.showError(nestedScrollView, createEventStartTimeEditTextError, error)
    }

    override fun showStartTimePicker() {
        displayStartTimeDialogs(presenter)
    }
}
