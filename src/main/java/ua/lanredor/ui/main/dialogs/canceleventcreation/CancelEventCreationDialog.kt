/*
 * Shows the cancel-event-creation dialog. It builds its Dagger component from
 * MainActivity.mainComponent, injects the presenter and hands that same instance to Moxy through
 * providesPresenter. Confirm and cancel clicks go to the presenter. The view methods swap the
 * confirm button for a spinner and back, or move on to the profile screen.
 */
package ua.lanredor.ui.main.dialogs.canceleventcreation

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.NavOptions
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ua.lanredor.R
import ua.lanredor.base.BaseMvpDialogFragment
import ua.lanredor.databinding.DialogCancelEventCreationBinding
import ua.lanredor.di.main.canceleventcreation.CancelEventCreationComponent
import ua.lanredor.di.main.canceleventcreation.CancelEventCreationModule
import ua.lanredor.di.main.canceleventcreation.DaggerCancelEventCreationComponent
import ua.lanredor.ui.main.MainActivity

class CancelEventCreationDialog : BaseMvpDialogFragment(R.layout.dialog_cancel_event_creation),
    CancelEventCreationView {

    private lateinit var component: CancelEventCreationComponent

    private val binding: DialogCancelEventCreationBinding by viewBinding(DialogCancelEventCreationBinding::bind)

    /**
     * The field is set twice: Dagger fills it in inject, and Moxy's binder then assigns the
     * presenter it bound, which on first creation comes from providesPresenter.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: CancelEventCreationPresenter
    @ProvidePresenter
    fun providesPresenter() = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        component = DaggerCancelEventCreationComponent.builder()
            .mainComponent(MainActivity.mainComponent)
            .cancelEventCreationModule(CancelEventCreationModule())
            .build()
        // inject runs before super.onCreate because providesPresenter reads the lateinit
        // presenter, and that read throws if inject has not set it yet.
        component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun getFragmentId(): Int {
        return R.id.cancelEventCreationDialog
    }

    override fun setUpViews() {
        showToolbar()
        hideBottomBar()
        // Tints the indeterminate spinner's drawable with colorBlack using a MULTIPLY filter.
        binding.notificationExplanationProgressBar.indeterminateDrawable.colorFilter =
            PorterDuffColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorBlack
                ), PorterDuff.Mode.MULTIPLY
            )
        binding.notificationExplanationOkBtn.setOnClickListener { presenter.confirmBtnClicked() }
        binding.notificationExplanationCancelBtn.setOnClickListener { presenter.cancelBtnClicked() }
    }

    override fun openProfileFragment() {
        // popUpTo profileFragment with inclusive true removes any profileFragment on the back
        // stack, and everything above it, before the new one is shown; profileId is left null.
        navigateFurtherWithOptionsWithoutAnimation(CancelEventCreationDialogDirections.actionCancelEventCreationDialogToProfileFragment(), NavOptions.Builder().setPopUpTo(R.id.profileFragment, true))
    }

    override fun showProgress() {
        // INVISIBLE keeps the button's space, so the layout does not shift while the spinner
        // shows; the spinner uses GONE when hidden.
        binding.notificationExplanationOkBtn.visibility = View.INVISIBLE
        binding.notificationExplanationProgressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.notificationExplanationOkBtn.visibility = View.VISIBLE
        binding.notificationExplanationProgressBar.visibility = View.GONE
    }
}
