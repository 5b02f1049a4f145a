/*
 * Lets the user enter a phone number and passes each edit and each submit tap to the presenter as
 * plain text. The presenter answers through the view methods here: it sets the button alpha, shows
 * or hides errors and progress, fills in a number, starts SMS consent, or moves to the
 * confirmation screen. The presenter is built by moxyPresenter from the injected UsersInteractor,
 * and the binding is valid only while the view exists.
 */
package ua.lanredor.ui.main.profile.editprofile.numberverification

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentNumberVerificationBinding
import ua.lanredor.shared.interactor.UsersInteractor
import ua.lanredor.utils.extensions.hideError
import ua.lanredor.utils.extensions.showError

class NumberVerificationFragment : BaseMvpFragment(R.layout.fragment_number_verification), NumberVerificationView {

    /**
     * The factory reads usersInteractor, which is declared below. This works because the lambda
     * runs only when the presenter is created, not while the fields initialize.
     */
    private val numberVerificationPresenter by moxyPresenter {
        NumberVerificationPresenter(usersInteractor)
    }

    private val smsRetriever: SmsRetrieverClient by inject()
    private val usersInteractor: UsersInteractor by inject()

    private val binding: FragmentNumberVerificationBinding by viewBinding(FragmentNumberVerificationBinding::bind)

    override fun getFragmentId(): Int = R.id.numberVerificationFragment

    override fun hideRefreshing() {
    }

    override fun showRefreshing() {
    }

    override fun scrollToTop() {
    }

    override fun setUpViews() {
        hideBottomBar()
        showToolbar()
        // Bottom padding from insets goes on the root so the content is not hidden behind system
        // bars.
        setUpContentBottomPaddingInsetter(binding.root)

        setUpEditTextListener()
        binding.editProfileEnterBtn.setOnClickListener {
            // Only the raw text is sent. Any checks on the number are left to the presenter.
            numberVerificationPresenter.submitBtnClicked(binding.editProfileMobile.text.toString())
        }
    }

    private fun setUpEditTextListener() {
        binding.editProfileMobile.addTextChangedListener(object : TextWatcher {
            // This fires on every change, including the setText in showNumber, so a number filled
            // in by the presenter is checked again right away.
            override fun afterTextChanged(s: Editable?) {
                requestNumberValidation()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun setBtnAlpha(newAlpha: Float) {
        binding.editProfileEnterBtn.alpha = newAlpha
    }

    override fun startSmsConsent() {
        // A null sender means the consent prompt can match an SMS from any number. Only the start
        // result is logged here.
        val task = smsRetriever.startSmsUserConsent(null)
        task.addOnSuccessListener {
            Log.i(javaClass.name, "startSmsConsent: SMS listening started")
        }
        task.addOnFailureListener { Log.e(javaClass.name, "startSmsConsent: $it", it) }
    }

    /**
     * Asks the presenter whether the entered number can be applied
     */
    override fun requestNumberValidation() {
        numberVerificationPresenter.checkIfNumberCanBeApplied(binding.editProfileMobile.text.toString())
    }

    /**
     * open verification fragment
     */
    override fun openConfirmationFragment(number: String) {
        // The entered number becomes the "number" argument for the verification destination.
        val action = NumberVerificationFragmentDirections
            .actionNumberVerificationFragmentToVerifyNumberFragment(number)
        navigateFurtherInclusive(action)
    }

    override fun hideErrorMessage() {
        binding.editProfileMobile.hideError(binding.editProfileError)
    }

    override fun showErrorMessage(resId: Int) {
        binding.editProfileMobile.showError(binding.nestedScrollView, binding.editProfileError, resId)
    }

    /**
     * INVISIBLE keeps the button's place in the layout, so the spinner takes over without shifting
     * other views.
     */
    override fun showProgress() {
        binding.editProfileProgressBar.visibility = VISIBLE
        binding.editProfileEnterBtn.visibility = INVISIBLE
    }

    override fun hideProgress() {
        // GONE removes the progress bar from layout once loading is done.
        binding.editProfileProgressBar.visibility = GONE
        binding.editProfileEnterBtn.visibility = VISIBLE
    }

    override fun showKeyboard() {
        // Focus is requested first so the keyboard attaches to the number field.
        binding.editProfileMobile.requestFocus()
        showKeyboard(binding.editProfileMobile)
    }

    override fun showNumber(number: String) {
        binding.editProfileMobile.setText(number)
        // Puts the cursor after the last character, e.g. at 12 for a 12-character number.
        binding.editProfileMobile.setSelection(number.length)
    }
}
