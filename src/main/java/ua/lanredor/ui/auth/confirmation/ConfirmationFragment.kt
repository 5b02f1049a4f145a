/*
 * Shows the email confirmation screen for an email address taken from the navigation arguments.
 * Button clicks are passed to a Moxy presenter, which is built on first use from that email and an
 * AuthInteractor injected by Koin. The presenter answers through the ConfirmationView methods,
 * which show or hide the resend button and open an email app chooser. The progress methods do
 * nothing here.
 */
package ua.lanredor.ui.auth.confirmation

import android.content.Intent
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentConfirmationBinding
import ua.lanredor.shared.interactor.AuthInteractor

class ConfirmationFragment : BaseMvpFragment(R.layout.fragment_confirmation), ConfirmationView {

    override fun getFragmentId(): Int = R.id.confirmationFragment

    private val binding by viewBinding(FragmentConfirmationBinding::bind)

    /**
     * Hides the bottom bar and toolbar and pads the root for insets; the listeners reach the
     * presenter only when a button is clicked.
     */
    override fun setUpViews() {
        hideBottomBar()
        hideToolbar()
        setUpContentBottomPaddingInsetter(binding.root)
        with(binding) {
            confirmationCloseBtn.setOnClickListener { presenter.closeBtnClicked() }
            confirmationResendBtn.setOnClickListener { presenter.resendEmailBtnClicked() }
            confirmationOpenEmailBtn.setOnClickListener { presenter.openEmailBtnClicked() }
        }
    }

    private val args: ConfirmationFragmentArgs by navArgs()

    private val authInteractor: AuthInteractor by inject()

    /**
     * Reading args.email here throws IllegalArgumentException if the navigation bundle lacks the
     * email, so the presenter is never built without one.
     */
    private val presenter: ConfirmationPresenter by moxyPresenter {
        ConfirmationPresenter(email = args.email, authInteractor = authInteractor)
    }

    override fun openEmailApp(email: String) {
        // ACTION_MAIN with CATEGORY_APP_EMAIL asks for apps that can act as an email client,
        // without opening a message to compose.
        val emailIntent = Intent(Intent.ACTION_MAIN)
        emailIntent.addCategory(Intent.CATEGORY_APP_EMAIL)
        // Always shows a chooser, titled from string resources, rather than the system default
        // app.
        startActivity(Intent.createChooser(emailIntent, resources.getString(R.string.choose_application)))
    }

    override fun showResendBtn() {
        binding.confirmationResendBtn.isVisible = true
    }

    override fun hideResendBtn() {
        binding.confirmationResendBtn.isVisible = false
    }

    /**
     * Both progress callbacks are empty, so nothing visible happens during presenter loading.
     */
    override fun showProgress() {
    }

    override fun hideProgress() {
    }

}
