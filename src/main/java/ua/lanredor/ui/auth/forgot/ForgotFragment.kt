/*
 * Runs the password-reset email screen. Each edit of the email field and each tap on the enter
 * button goes to ForgotPresenter as the field's current text. The presenter then drives the screen
 * back through the ForgotView callbacks: error text, button alpha, progress and keyboard. When it
 * calls openForgotConfirmationFragment, the navigation flag this screen received is passed on
 * unchanged.
 */
package ua.lanredor.ui.auth.forgot

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentForgotPasswordBinding
import ua.lanredor.shared.interactor.AuthInteractor
import ua.lanredor.utils.extensions.hideError
import ua.lanredor.utils.extensions.showError

class ForgotFragment : BaseMvpFragment(R.layout.fragment_forgot_password), ForgotView {

    private val args by navArgs<ForgotFragmentArgs>()
    private val binding by viewBinding(FragmentForgotPasswordBinding::bind)
    private val authInteractor by inject<AuthInteractor>()
    /**
     * The factory lambda reads authInteractor, so the lazy Koin injection is resolved only when
     * moxy actually builds the presenter.
     */
    private val forgotPresenter by moxyPresenter { ForgotPresenter(authInteractor) }

    override fun openForgotConfirmationFragment() {
        // The flag is taken from this screen's own arguments, so whichever entry point opened the
        // forgot screen is reported to the confirmation screen; if no flag was sent it is false.
        navigateFurtherInclusive(
            ForgotFragmentDirections.actionForgotFragmentToForgotConfirmationFragment(
                args.isFromPasswordChangeFragment
            )
        )
    }

    override fun setUpViews() {
        showToolbar()
        hideBottomBar()

        setUpContentBottomPaddingInsetter(binding.root)

        binding.forgotEnterBtn.setOnClickListener { onEnterClick() }

        setUpEmailListener()
    }

    private fun setUpEmailListener() {
        binding.forgotEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // This reads the field rather than the Editable argument and runs after every
                // edit. The presenter therefore revalidates on each keystroke, and also sees the
                // empty string once the field is cleared.
                forgotPresenter.checkIfEmailIsValid(binding.forgotEmail.text.toString())
            }
        })
    }

    override fun showEmailErrorMessage(error: Int) {
        binding.forgotEmail.showError(binding.nestedScrollView, binding.emailTextError, error)
    }

    override fun hideEmailErrorMessage() {
        binding.forgotEmail.hideError(binding.emailTextError)
    }

    override fun changeEnterBtnAlpha(alpha: Float) {
        binding.forgotEnterBtn.alpha = alpha
    }

    override fun hideProgress() {
        with(binding) {
            forgotProgressBar.isVisible = false
            forgotEnterBtn.isVisible = true
        }
    }

    override fun showProgress() {
        with(binding) {
            forgotProgressBar.isVisible = true
            // isInvisible, not isVisible, keeps the button's layout space while the spinner shows.
            // hideProgress restores the button with isVisible = true.
            forgotEnterBtn.isInvisible = true
        }
    }

    override fun getFragmentId() = R.id.forgotFragment

    override fun showKeyboard() {
        binding.forgotEmail.let {
            it.requestFocus()
            showKeyboard(it)
        }
    }

    private fun onEnterClick() {
        // The text is sent as typed, with no check on this side; validity is left to the
        // presenter.
        forgotPresenter.forgotPassword(binding.forgotEmail.text.toString())
    }
}
