/*
 * Lets the user type a new email and sends it to a presenter built around the injected users
 * interactor. The presenter answers through the EditEmailView callbacks below. Each edit asks the
 * presenter to re-check the button state and clears any error. A click submits the current text.
 * While a request runs, a progress bar takes the button's place. openConfirmationFragment then
 * moves on to the confirmation screen.
 */
package ua.lanredor.ui.main.profile.editprofile.editemail

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.annotation.StringRes
import by.kirich1409.viewbindingdelegate.viewBinding
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentEditEmailBinding
import ua.lanredor.shared.interactor.UsersInteractor
import ua.lanredor.utils.extensions.hideError
import ua.lanredor.utils.extensions.showError

class EditEmailFragment : BaseMvpFragment(R.layout.fragment_edit_email), EditEmailView {

    private val binding: FragmentEditEmailBinding by viewBinding(FragmentEditEmailBinding::bind)

    private val usersInteractor : UsersInteractor by inject()

    /**
     * moxyPresenter creates the presenter once and keeps it when the view is recreated, so
     * usersInteractor is read only when the presenter is first built.
     */
    private val editEmailPresenter: EditEmailPresenter by moxyPresenter {
        EditEmailPresenter(usersInteractor)
    }

    override fun getFragmentId(): Int = R.id.editEmailFragment

    override fun setUpViews() {
        hideBottomBar()
        showToolbar()
        setUpContentBottomPaddingInsetter(binding.root)
        setUpEmailChangeListener()

        // Click listeners
        binding.editProfileEnterBtn.setOnClickListener { view ->
            editEmailPresenter.changeEmailClicked(binding.editProfileEmail.text.toString())
        }
    }

    // Email change listener
    private fun setUpEmailChangeListener() {
        binding.editProfileEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Runs after every change, including the setText call in showEmail, so the button
                // state also follows prefilled text.
                requestEmailStateCheck()
                editEmailPresenter.hideErrorMessage()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    // View interfaces

    override fun requestEmailStateCheck() {
        editEmailPresenter.checkButtonState(binding.editProfileEmail.text.toString())
    }

    override fun setBtnAlpha(alpha: Float) {
        binding.editProfileEnterBtn.alpha = alpha
    }

    override fun showKeyboard() {
        with(binding.editProfileEmail) {
            requestFocus()
            showKeyboard(this)
        }
    }

    override fun hideProgress() {
        binding.editProfileProgressBar.visibility = View.GONE
        binding.editProfileEnterBtn.visibility = View.VISIBLE
    }

    override fun showProgress() {
        binding.editProfileProgressBar.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift while
        // the progress bar is shown.
        binding.editProfileEnterBtn.visibility = View.INVISIBLE
    }

    /**
     * Required by the view interface but left empty here, along with showRefreshing and
     * scrollToTop.
     */
    override fun hideRefreshing() {}

    override fun showRefreshing() {}

    override fun scrollToTop() {}

    override fun hideErrorMessage() {
        binding.editProfileEmail.hideError(binding.editProfileError)
    }

    override fun showErrorMessage(@StringRes message: Int) {
        binding.editProfileEmail.showError(
            binding.nestedScrollView,
            binding.editProfileError,
            message
        )
    }

    override fun showEmail(email: String) {
        with(binding.editProfileEmail) {
            setText(email)
            // Puts the cursor after the last character so typing continues at the end. For a
            // five-character email it lands at index 5.
            setSelection(email.length)
        }
    }

    override fun openConfirmationFragment() {
        navigateFurtherInclusive(EditEmailFragmentDirections.actionEditEmailFragmentToEditEmailConfirmationFragment())
    }
}
