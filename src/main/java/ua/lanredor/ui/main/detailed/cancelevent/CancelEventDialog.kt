/*
 * Shows a confirmation dialog for cancelling the event whose id comes from the navigation
 * arguments. Button taps go to a presenter built from the injected events interactor and that id,
 * and the presenter calls back into the progress and result methods here. While a request runs,
 * the spinner takes the OK button's place, so OK cannot be tapped twice. On success the event id
 * is posted as a fragment result for the screen below.
 */
package ua.lanredor.ui.main.detailed.cancelevent

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import moxy.ktx.moxyPresenter

import org.koin.android.ext.android.inject

import ua.lanredor.R
import ua.lanredor.base.BaseMvpDialogFragment
import ua.lanredor.databinding.DialogCancelEventBinding
import ua.lanredor.shared.interactor.EventsInteractor

class CancelEventDialog : BaseMvpDialogFragment(R.layout.dialog_cancel_event), CancelEventView {

    private val args by navArgs<CancelEventDialogArgs>()
    private val binding by viewBinding(DialogCancelEventBinding::bind)

    override fun getFragmentId(): Int = R.id.cancelEventDialog

    private val eventsInteractor: EventsInteractor by inject()
    /**
     * The presenter reads args when it is first created, so the navigation arguments must be
     * present by then.
     */
    private val presenter by moxyPresenter { CancelEventPresenter(eventsInteractor, args.eventId) }

    override fun setUpViews() {
        showToolbar()
        hideBottomBar()
        // MULTIPLY with opaque black keeps the spinner drawable's alpha and sets every colour
        // channel to zero, which tints it black.
        binding.notificationExplanationProgressBar.indeterminateDrawable.colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(requireContext(), R.color.colorBlack), PorterDuff.Mode.MULTIPLY)

        binding.run {
            notificationExplanationCancelBtn.setOnClickListener { presenter.cancelBtnClicked() }
            notificationExplanationOkBtn.setOnClickListener { presenter.cancelEvent() }
        }
    }

    /**
     * A listener must register under "EVENT_CHANGE_RESULT" and read the id from "EVENT_CHANGE_ID"
     * to receive this.
     */
    override fun setEventChangeResult(eventId: String) =
            setFragmentResult("EVENT_CHANGE_RESULT", bundleOf("EVENT_CHANGE_ID" to eventId))

    override fun showProgress() {
        binding.apply {
            notificationExplanationProgressBar.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift
            // while the bar shows.
            notificationExplanationOkBtn.visibility = View.INVISIBLE
        }
    }

    override fun hideProgress() {
        binding.apply {
            // The bar is removed from the layout entirely, while the button takes back its
            // reserved space.
            notificationExplanationProgressBar.visibility = View.GONE
            notificationExplanationOkBtn.visibility = View.VISIBLE
        }
    }

    override fun scrollToTop() {
    }

    override fun showRefreshing() {
    }

    override fun hideRefreshing() {
    }
}
