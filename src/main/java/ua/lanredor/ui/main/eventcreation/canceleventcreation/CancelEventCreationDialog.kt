/*
 * A confirmation dialog for discarding an in-progress event draft. Its OK and cancel buttons only
 * forward clicks to the presenter. The presenter answers through showProgress, hideProgress,
 * dismiss and openProfile. Navigation to the profile screen happens either after a confirmed
 * discard or at once when the draft turns out to be empty.
 */
package ua.lanredor.ui.main.eventcreation.canceleventcreation

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.NavOptions
import by.kirich1409.viewbindingdelegate.viewBinding
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import ua.lanredor.R
import ua.lanredor.base.BaseMvpDialogFragment
import ua.lanredor.databinding.DialogCancelEventCreationBinding
import ua.lanredor.shared.interactor.EventsInteractor

class CancelEventCreationDialog : BaseMvpDialogFragment(R.layout.dialog_cancel_event_creation), CancelEventCreationView {
    /**
     * The factory reads eventsInteractor, an injected property resolved on first access, when Moxy
     * creates the presenter.
     */
    private val presenter by moxyPresenter { CancelEventCreationPresenter(eventsInteractor) }

    private val eventsInteractor: EventsInteractor by inject()

    private val binding by viewBinding(DialogCancelEventCreationBinding::bind)

    override fun setUpViews() {
        showToolbar()
        hideBottomBar()

        // MULTIPLY with opaque black turns every visible pixel of the spinner black while keeping
        // the drawable's own transparency.
        binding.notificationExplanationProgressBar.indeterminateDrawable.setColorFilter(
            PorterDuffColorFilter(
                ContextCompat.getColor(requireContext(), R.color.colorBlack),
                PorterDuff.Mode.MULTIPLY
            )
        )
        binding.notificationExplanationOkBtn.setOnClickListener {
            presenter.confirmBtnClicked()
        }
        binding.notificationExplanationCancelBtn.setOnClickListener {
            presenter.cancelBtnClicked()
        }
    }

    override fun showProgress() {
        // INVISIBLE rather than GONE keeps the OK button's space reserved while the spinner shows.
        binding.notificationExplanationOkBtn.visibility = View.INVISIBLE
        binding.notificationExplanationProgressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.notificationExplanationOkBtn.visibility = View.VISIBLE
        binding.notificationExplanationProgressBar.visibility = View.GONE
    }

    override fun getFragmentId() = R.id.cancelEventCreationDialog

    override fun openProfile() {
        // No profileId is passed, so the destination receives a null "profile_id".
        val action = CancelEventCreationDialogDirections.actionCancelEventCreationDialogToProfileFragment()
        // Popping inclusively up to profileFragment removes any existing profile entry and
        // everything above it. The user then lands on one fresh profile screen rather than a
        // stacked copy.
        val options = NavOptions.Builder().setPopUpTo(R.id.profileFragment, true)
        navigateFurtherWithOptionsWithoutAnimation(action, options)
    }
}
