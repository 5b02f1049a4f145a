/*
 * Shows a dialog that asks whether to continue event creation or start from scratch, and forwards
 * each button tap to ContinueEventCreationPresenter. The presenter drives the dialog back through
 * the ContinueEventCreationView methods: it toggles the progress state and requests navigation
 * into the event-creation flow.
 */
package ua.lanredor.ui.main.eventcreation.continueeventcreation

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import ua.lanredor.R
import ua.lanredor.base.BaseMvpDialogFragment
import ua.lanredor.databinding.DialogContinueEventCreationBinding
import ua.lanredor.shared.interactor.EventsInteractor

class ContinueEventCreationDialog : BaseMvpDialogFragment(R.layout.dialog_continue_event_creation),
        ContinueEventCreationView {

    private val binding by viewBinding(DialogContinueEventCreationBinding::bind)

    /**
     * The factory reads eventsInteractor, which is declared below; this works because Moxy runs
     * the lambda only when it creates the presenter, after construction.
     */
    private val presenter by moxyPresenter { ContinueEventCreationPresenter(eventsInteractor) }
    private val eventsInteractor: EventsInteractor by inject()

    override fun getFragmentId(): Int = R.id.continueEventCreationDialog

    override fun setUpViews() {
        showToolbar()
        showBottomBar()

        // Tints the spinner's indeterminate drawable black by multiplying its pixels with
        // colorBlack.
        binding.notificationExplanationProgressBar
                .indeterminateDrawable
                .colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(requireContext(), R.color.colorBlack),
                PorterDuff.Mode.MULTIPLY)

        binding.notificationExplanationCancelBtn.setOnClickListener(::onStartFromScratchBtnClicked)
        binding.notificationExplanationOkBtn.setOnClickListener(::onContinueBtnClicked)
    }

    override fun hideProgress() {
        binding.notificationExplanationCancelBtn.visibility = View.VISIBLE
        binding.notificationExplanationProgressBar.visibility = View.GONE
    }

    /**
     * Called both for continue and after the from-scratch save finishes.
     */
    override fun openCreateEventFragment() {
        navigateFurtherInclusiveWithoutAnimation(ContinueEventCreationDialogDirections
                .actionContinueEventCreationDialogToCreateEventNavigation())
    }

    /**
     * The unused view parameter lets the method reference match View.OnClickListener.
     */
    private fun onStartFromScratchBtnClicked(view: View) {
        presenter.startFromScratchBtnClicked()
    }

    private fun onContinueBtnClicked(view: View) {
        presenter.continueBtnClicked()
    }

    /**
     * The cancel button becomes INVISIBLE rather than GONE, so it keeps its space and the layout
     * does not shift while the spinner shows; the OK button stays visible.
     */
    override fun showProgress() {
        binding.notificationExplanationCancelBtn.visibility = View.INVISIBLE
        binding.notificationExplanationProgressBar.visibility = View.VISIBLE
    }
}
