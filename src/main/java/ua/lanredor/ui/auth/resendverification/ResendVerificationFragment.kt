/*
 * Runs the screen where the user enters an email so that a verification message can be sent again.
 * Each edit to the field and each tap on the submit button goes to the presenter. The presenter
 * then calls back into this fragment's view methods to show or hide the field error, dim the
 * button, swap the button for a progress bar, or move on to the confirmation screen with the
 * email.
 */
package ua.lanredor.ui.auth.resendverification

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.annotation.StringRes
import by.kirich1409.viewbindingdelegate.viewBinding
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentResendVerificationBinding
import ua.lanredor.shared.interactor.AuthInteractor
import ua.lanredor.utils.extensions.hideError
import ua.lanredor.utils.extensions.showError

class ResendVerificationFragment : BaseMvpFragment(R.layout.fragment_resend_verification), ResendVerificationView {

    private val authInteractor: AuthInteractor by inject()
    /**
     * moxyPresenter builds the presenter once with the Koin-injected interactor, so the interactor
     * must be resolvable when the presenter is first created.
     */
    private val resendPresenter by moxyPresenter {
        ResendVerificationPresenter(authInteractor)
    }
    private val binding by viewBinding(FragmentResendVerificationBinding::bind)

    override fun getFragmentId(): Int {
        return R.id.resendVerificationFragment
    }

    override fun setUpViews() {
        showToolbar()
        hideBottomBar()
        setUpContentBottomPaddingInsetter(binding.root)
        binding.forgotEnterBtn.setOnClickListener {
            // The tap is accepted even while the button is dimmed. The text is sent as typed, and
            // any rejection comes back as a failure that the presenter maps to a field message.
            resendPresenter.resendVerification(binding.forgotEmail.text.toString())
        }
        setUpEmailListener()
    }

    private fun setUpEmailListener() {
        binding.forgotEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every keystroke triggers revalidation, which also clears any error message
                // currently shown under the field.
                resendPresenter.checkIfEmailIsValid(binding.forgotEmail.text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
    }

    /**
     * The scroll view is passed in as well as the error label.
     */
    override fun showEmailErrorMessage(@StringRes error: Int) {
        binding.forgotEmail.showError(binding.nestedScrollView, binding.emailTextError, error)
    }

    override fun hideEmailErrorMessage() {
        binding.forgotEmail.hideError(binding.emailTextError)
    }

    /**
     * The alpha is the only cue for an invalid email; the click listener stays active.
     */
    override fun changeEnterBtnAlpha(alpha: Float) {
        binding.forgotEnterBtn.alpha = alpha
    }

    override fun showProgress() {
        binding.forgotProgressBar.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift while
        // the spinner shows.
        binding.forgotEnterBtn.visibility = View.INVISIBLE
    }

    override fun hideProgress() {
        binding.forgotProgressBar.visibility = View.GONE
        binding.forgotEnterBtn.visibility = View.VISIBLE
    }

    override fun showKeyboard() {
        binding.forgotEmail.requestFocus()
        showKeyboard(binding.forgotEmail)
    }

    override fun openConfirmationFragment(email: String) {
        // The entered email travels to the confirmation screen as its navigation argument.
        navigateFurtherInclusive(
            ResendVerificationFragmentDirections.actionResendVerificationFragmentToConfirmationFragment(
                email
            )
        )
    }
}
