/*
 * Shows a bottom sheet of actions for one event and hands each tap to a Moxy presenter, which
 * calls back into this fragment to navigate or to change what is visible. The presenter is built
 * from the navigation arguments (event id and event) plus an injected EventsInteractor. Every
 * action has an icon view and a label view, and the two stay paired: both send the same presenter
 * call and are shown or hidden together. Navigation passes the event, or only its id and title, to
 * the chosen destination, while the report action first writes the received bytes to a file.
 */
package ua.lanredor.ui.main.detailed.editevent

import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import moxy.ktx.moxyPresenter

import org.koin.android.ext.android.inject

import ua.lanredor.R
import ua.lanredor.base.BaseMvpBottomSheetDialogFragment
import ua.lanredor.databinding.FragmentEditEventBottomSheetBinding
import ua.lanredor.entity.request.events.SavingEvent
import ua.lanredor.shared.interactor.EventsInteractor
import ua.lanredor.utils.extensions.saveExcelFile

class EditEventBottomSheetDialogFragment :
    BaseMvpBottomSheetDialogFragment(R.layout.fragment_edit_event_bottom_sheet),
    EditEventBottomSheetDialogView {

    /**
     * Navigation arguments are read lazily, so eventId and event are taken only when the presenter
     * is first built.
     */
    private val args by navArgs<EditEventBottomSheetDialogFragmentArgs>()
    private val binding by viewBinding(FragmentEditEventBottomSheetBinding::bind)
    /**
     * Koin supplies the interactor, and the fragment only passes it on to the presenter.
     */
    private val eventsInteractor: EventsInteractor by inject()
    /**
     * moxyPresenter creates the presenter lazily on first access, and Moxy keeps it across
     * configuration changes, so the arguments are read once for its lifetime.
     */
    private val presenter by moxyPresenter {
        EditEventBottomSheetDialogPresenter(
            eventId = args.eventId,
            event = args.event,
            eventsInteractor = eventsInteractor
        )
    }

    override fun getFragmentId() = R.id.editEventBottomSheetDialogFragment

    /**
     * Each action is wired twice, once for the image and once for the text, to the same presenter
     * method, so tapping either gives the same result; a new action needs both listeners.
     */
    override fun setUpViews() {
        with(binding) {
            closeBtn.setOnClickListener { presenter.closeBtnClicked() }
            scannerImageBtn.setOnClickListener { presenter.scannerBtnClicked() }
            scannerBtn.setOnClickListener { presenter.scannerBtnClicked() }
            duplicateEventImageBtn.setOnClickListener { presenter.duplicateEventBtnClicked() }
            duplicateEventBtn.setOnClickListener { presenter.duplicateEventBtnClicked() }
            editEventImageBtn.setOnClickListener { presenter.editEventBtnClicked() }
            editEventBtn.setOnClickListener { presenter.editEventBtnClicked() }
            changeScheduleImageBtn.setOnClickListener { presenter.changeScheduleBtnClicked() }
            changeScheduleBtn.setOnClickListener { presenter.changeScheduleBtnClicked() }
            cancelEventImageBtn.setOnClickListener { presenter.cancelEventBtnClicked() }
            cancelEventBtn.setOnClickListener { presenter.cancelEventBtnClicked() }
            statisticsImageBtn.setOnClickListener { presenter.statisticsBtnClicked() }
            statisticsBtn.setOnClickListener { presenter.statisticsBtnClicked() }
            reportImageBtn.setOnClickListener { presenter.formReportBtnClicked() }
            reportBtn.setOnClickListener { presenter.formReportBtnClicked() }
            messageImageBtn.setOnClickListener { presenter.sendMessageBtnClicked() }
            messageBtn.setOnClickListener { presenter.sendMessageBtnClicked() }
        }
    }

    /**
     * Screens are reached through three helpers: the scanner and the cancel dialog use
     * navigateFurtherInclusiveWithoutAnimation, duplicate and edit use navigateFurtherInclusive,
     * and schedule, statistics and message use navigateFurther.
     */
    override fun openScannerFragment(currentEvent: SavingEvent) {
        navigateFurtherInclusiveWithoutAnimation(
            direction = EditEventBottomSheetDialogFragmentDirections
                .actionEditEventBottomSheetDialogFragmentToScannerFragment(
                    event = currentEvent
                )
        )
    }

    /**
     * Same destination as openChangeEventFragment. Only isEventDuplicate = true tells the two cases
     * apart.
     */
    override fun openDuplicateEventFragment(currentEvent: SavingEvent) {
        navigateFurtherInclusive(
            direction = EditEventBottomSheetDialogFragmentDirections
                .actionEditEventBottomSheetDialogFragmentToChangeEventFragment(
                    event = currentEvent,
                    isEventDuplicate = true
                )
        )
    }

    /**
     * isEventDuplicate is left out here, so the argument's declared default from the navigation
     * graph applies.
     */
    override fun openChangeEventFragment(currentEvent: SavingEvent) {
        navigateFurtherInclusive(
            direction = EditEventBottomSheetDialogFragmentDirections
                .actionEditEventBottomSheetDialogFragmentToChangeEventFragment(
                    event = currentEvent
                )
        )
    }

    /**
     * Only the id and the title go to the schedule screen, not the whole SavingEvent.
     */
    override fun openChangeScheduleFragment(eventTitle: String, eventId: String) {
        navigateFurther(
            direction = EditEventBottomSheetDialogFragmentDirections
                .actionEditEventBottomSheetDialogFragmentToScheduleChangeFragment(
                    eventId = eventId,
                    eventTitle = eventTitle
                )
        )
    }

    /**
     * The cancel dialog gets only the event id.
     */
    override fun openCancelEventDialog(eventId: String) {
        navigateFurtherInclusiveWithoutAnimation(
            direction = EditEventBottomSheetDialogFragmentDirections
                .actionEditEventBottomSheetDialogFragmentToCancelEventDialog(
                    eventId = eventId
                )
        )
    }

    override fun openStatisticsFragment(currentEvent: SavingEvent) {
        navigateFurther(
            direction = EditEventBottomSheetDialogFragmentDirections
                .actionEditEventBottomSheetDialogFragmentToInteractionsFragment(
                    event = currentEvent
                )
        )
    }

    override fun openSendMessageFragment(currentEvent: SavingEvent) {
        navigateFurther(
            direction = EditEventBottomSheetDialogFragmentDirections
                .actionEditEventBottomSheetDialogFragmentToMessageFragment(
                    event = currentEvent
                )
        )
    }

    /**
     * The report bytes are saved through saveExcelFile under the event id, and only the file's
     * absolute path is passed on. The preview therefore reads the file from disk rather than
     * receiving the byte array as an argument.
     */
    override fun openRegistrationFormResultFilePreview(
        eventId: String,
        eventTitle: String,
        byteArray: ByteArray
    ) {
        val file = requireContext().saveExcelFile(eventId, byteArray)
        navigateFurtherWithoutAnimation(
            direction = EditEventBottomSheetDialogFragmentDirections
                .actionEditEventBottomSheetDialogFragmentToReportPreviewFragment(
                    filePath = file.absolutePath,
                    eventTitle = eventTitle
                )
        )
    }

    /**
     * The progress bar and the content wrapper are always switched in opposite directions. Each
     * showProgress needs a matching hideProgress, or the actions stay hidden.
     */
    override fun showProgress() {
        binding.progressBar.isVisible = true
        binding.contentWrapper.isVisible = false
    }

    override fun hideProgress() {
        binding.progressBar.isVisible = false
        binding.contentWrapper.isVisible = true
    }

    /**
     * These callbacks from the view contract have empty bodies, so presenter calls to them have no
     * effect on this screen.
     */
    override fun showRefreshing() {}

    override fun hideRefreshing() {}

    override fun scrollToTop() {}

    /**
     * The label and the icon are hidden together, so neither one is left on screen and still
     * tappable while the other is gone.
     */
    override fun hideScannerButton() {
        with(binding) {
            scannerBtn.isVisible = false
            scannerImageBtn.isVisible = false
        }
    }

    override fun showScannerButton() {
        with(binding) {
            scannerBtn.isVisible = true
            scannerImageBtn.isVisible = true
        }
    }

    /**
     * The message pair follows the same rule: both of its views change together.
     */
    override fun hideSendMessageButton() {
        with(binding) {
            messageBtn.isVisible = false
            messageImageBtn.isVisible = false
        }
    }

    override fun showSendMessageButton() {
        with(binding) {
            messageBtn.isVisible = true
            messageImageBtn.isVisible = true
        }
    }

    /**
     * The cancel action is toggled as a pair, so the presenter alone decides whether cancellation
     * is offered.
     */
    override fun showEventCancellation() {
        with(binding) {
            cancelEventBtn.isVisible = true
            cancelEventImageBtn.isVisible = true
        }
    }

    override fun hideEventCancellation() {
        with(binding) {
            cancelEventBtn.isVisible = false
            cancelEventImageBtn.isVisible = false
        }
    }

    override fun showRegistrationFormResultButton() {
        with(binding) {
            reportBtn.isVisible = true
            reportImageBtn.isVisible = true
        }
    }

    /**
     * Hiding the report pair removes both entry points to formReportBtnClicked.
     */
    override fun hideRegistrationFormResultButton() {
        with(binding) {
            reportBtn.isVisible = false
            reportImageBtn.isVisible = false
        }
    }
}
