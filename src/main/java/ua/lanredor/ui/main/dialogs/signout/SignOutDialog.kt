/*
 * Shows the sign-out confirmation dialog. It builds its own Dagger component in onCreate and hands
 * the injected presenter to Moxy. It forwards OK and Cancel clicks to the presenter. The presenter
 * answers through showProgress and hideProgress, which swap the OK button for a black-tinted
 * spinner and back.
 */
package ua.lanredor.ui.main.dialogs.signout

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ua.lanredor.R
import ua.lanredor.base.BaseMvpDialogFragment
import ua.lanredor.databinding.DialogSignOutConfirmationBinding
import ua.lanredor.di.main.signout.DaggerSignOutComponent
import ua.lanredor.di.main.signout.SignOutComponent
import ua.lanredor.di.main.signout.SignOutModule
import ua.lanredor.ui.main.MainActivity

class SignOutDialog : BaseMvpDialogFragment(R.layout.dialog_sign_out_confirmation),
    SignOutView {

    /**
     * Bound from the fragment's view, so it may be read only while the dialog's view exists.
     */
    private val binding by viewBinding(DialogSignOutConfirmationBinding::bind)

    private lateinit var signOutComponent: SignOutComponent

    /**
     * Dagger sets this field in onCreate; Moxy's binder then overwrites it with the presenter it
     * holds, so the two annotations act in that order.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: SignOutPresenter

    /**
     * Moxy calls this only when it has no presenter for the dialog yet; it returns the Dagger
     * instance, so injection must already have run.
     */
    @ProvidePresenter
    fun providesPresenter(): SignOutPresenter {
        return presenter
    }

    override fun getFragmentId() = R.id.signOutDialog

    //<editor-fold desc="LifeCycle">
    //****************************************************************************************
    override fun onCreate(savedInstanceState: Bundle?) {
        // The component depends on MainActivity.mainComponent, which must already be set when this
        // dialog is created.
        signOutComponent = DaggerSignOutComponent.builder()
            .mainComponent(MainActivity.mainComponent)
            .signOutModule(SignOutModule())
            .build()
        signOutComponent.inject(this)

        // Injection comes before super.onCreate so the presenter field is set before the base
        // class's creation work runs; reading the lateinit field earlier would throw.
        super.onCreate(savedInstanceState)
    }

    override fun showProgress() {
        binding.signOutProgressBar.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the button's space, so the dialog layout does not shift
        // while the spinner shows.
        binding.signOutOkBtn.visibility = View.INVISIBLE
    }

    override fun hideProgress() {
        binding.signOutProgressBar.visibility = View.GONE
        binding.signOutOkBtn.visibility = View.VISIBLE
    }
    //****************************************************************************************
    //</editor-fold>

    //<editor-fold desc="setup">
    //****************************************************************************************
    override fun setUpViews() {
        showToolbar()
        hideBottomBar()

        // Skipped when the fragment has no context, leaving the spinner untinted.
        context?.let {
            binding.signOutProgressBar.indeterminateDrawable.colorFilter =
                PorterDuffColorFilter(
                    ContextCompat.getColor(it, R.color.colorBlack),
                    PorterDuff.Mode.MULTIPLY
                )
        }

        // Clicks go straight to the presenter, which decides what the view does next through its
        // viewState.
        binding.signOutOkBtn.setOnClickListener {
            presenter.signOutBtnClicked()
        }
        binding.signOutCancelBtn.setOnClickListener {
            presenter.cancelBtnClicked()
        }
    }
    //****************************************************************************************
    //</editor-fold>


    //<editor-fold desc="View">
    //****************************************************************************************
    override fun scrollToTop() {
    }

    /**
     * Left empty, so the refreshing and scroll commands have no visible effect on this dialog.
     */
    override fun showRefreshing() {
    }

    override fun hideRefreshing() {
    }
    //****************************************************************************************
    //</editor-fold>

}
