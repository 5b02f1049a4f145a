/*
 * Runs the fragment side of a Moxy MVP screen for changing the account password. Edits to any of
 * the three fields are sent to PasswordChangePresenter, and it answers through the view callbacks
 * here. Those callbacks repaint the four-bar strength meter, mask or unmask the new password, dim
 * the confirm button, and swap that button for a progress bar. They also navigate to the
 * forgot-password screen. Every edit sends all three current texts for a button check, and edits
 * to the new password also trigger a strength calculation first.
 */
package ua.lanredor.ui.main.profile.settings.password

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import by.kirich1409.viewbindingdelegate.viewBinding
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentPasswordChangeBinding
import ua.lanredor.shared.interactor.UsersInteractor
import ua.lanredor.utils.PasswordStrengthCalculator
import ua.lanredor.utils.extensions.hidePassword
import ua.lanredor.utils.extensions.showPassword

class PasswordChangeFragment : BaseMvpFragment(R.layout.fragment_password_change),
    PasswordChangeView {

    /**
     * Both dependencies are resolved lazily by Koin and used only to build the presenter below.
     */
    private val passwordStrengthCalculator: PasswordStrengthCalculator by inject()
    private val usersInteractor: UsersInteractor by inject()

    private val binding by viewBinding(FragmentPasswordChangeBinding::bind)
    /**
     * The presenter comes from Moxy's delegate, so its state outlives view recreation, while
     * binding is tied to the current view.
     */
    private val passwordChangePresenter by moxyPresenter { PasswordChangePresenter(usersInteractor, passwordStrengthCalculator) }

    override fun getFragmentId(): Int = R.id.passwordChangeFragment

    override fun displayNewPassword() {
        binding.passwordWithStrength.showPassword()
    }

    /**
     * Third level fills the first two of the four bars.
     */
    override fun displayThirdPasswordStrengthLevel() {
        binding.passwordStrength.createLevel1.background = ContextCompat.getDrawable(requireContext(), R.drawable.passsword_level_filled_bg)
        binding.passwordStrength.createLevel2.background = ContextCompat.getDrawable(requireContext(), R.drawable.passsword_level_filled_bg)
        binding.passwordStrength.createLevel3.background = ContextCompat.getDrawable(requireContext(), R.drawable.password_level_bg)
        binding.passwordStrength.createLevel4.background = ContextCompat.getDrawable(requireContext(), R.drawable.password_level_bg)
    }

    /**
     * Fourth level fills three of the four bars.
     */
    override fun displayFourthPasswordStrengthLevel() {
        binding.passwordStrength.createLevel1.background = ContextCompat.getDrawable(requireContext(), R.drawable.passsword_level_filled_bg)
        binding.passwordStrength.createLevel2.background = ContextCompat.getDrawable(requireContext(), R.drawable.passsword_level_filled_bg)
        binding.passwordStrength.createLevel3.background = ContextCompat.getDrawable(requireContext(), R.drawable.passsword_level_filled_bg)
        binding.passwordStrength.createLevel4.background = ContextCompat.getDrawable(requireContext(), R.drawable.password_level_bg)
    }

    override fun hideNewPassword() {
        binding.passwordWithStrength.hidePassword()
    }

    override fun hideProgress() {
        binding.apply {
            changeEnterBtn.visibility = View.VISIBLE
            changeProgressBar.visibility = View.GONE
        }
    }

    /**
     * Does nothing on this screen.
     */
    override fun hideRefreshing() {}

    override fun openForgotPasswordFragment() {
        navigateFurther(PasswordChangeFragmentDirections.actionPasswordChangeFragmentToForgotFragment(true))
    }

    /**
     * Reads all three fields at call time, so a change in any one field is judged against the
     * others' current text.
     */
    override fun requestButtonStateCheck() {
        passwordChangePresenter.checkIfConfirmBtnShouldBeVisible(
            binding.changeOldPasswordEditText.text.toString(),
            binding.passwordWithStrength.text.toString(),
            binding.changeConfirmPasswordEditText.text.toString()
        )
    }

    /**
     * Does nothing on this screen.
     */
    override fun scrollToTop() {}

    override fun setConfirmBtnAlpha(alpha: Float) {
        binding.changeEnterBtn.alpha = alpha
    }

    override fun setUpConfirmPasswordTextChangedListener() {
        binding.changeConfirmPasswordEditText.doAfterTextChanged {
            requestButtonStateCheck()
        }
    }

    override fun setUpNewPasswordTextChangedListener() {
        binding.passwordWithStrength.doAfterTextChanged {
            // Strength is recalculated before the button check, so both reflect the same text.
            passwordChangePresenter.calculateNewPasswordStrength(binding.passwordWithStrength.text.toString())
            requestButtonStateCheck()
        }
    }

    override fun setUpNewPasswordViewPasswordClick() {
        binding.passwordWithStrength.apply {
            // The listener acts only on a finger lift over the right-hand icon area, and it
            // consumes only that event.
            setOnTouchListener { _, event ->
                //0 is action_down, 1 is action_up
                if(event.action == 1) {
                    // compoundDrawables index 2 is the right-side drawable, and it is null when
                    // none is set.
                    val drawableStart = this.compoundDrawables[2]?.bounds
                    // The hit zone runs from the right edge inward by the icon width plus
                    // safe_area_space. For example, width 1000, icon 48 and space 16 give x at 936
                    // or more.
                    if(drawableStart != null && event.x >= (this.width - drawableStart.width() - this.resources.getDimensionPixelSize(
                            R.dimen.safe_area_space))) {
                        // A non-null transformation method is taken to mean the text is masked, so
                        // the presenter is asked to display it; otherwise it is asked to hide it.
                        if (binding.passwordWithStrength.transformationMethod != null) {
                            passwordChangePresenter.displayNewPassword()
                        } else {
                            passwordChangePresenter.hideNewPassword()
                        }
                        return@setOnTouchListener true
                    }
                    // Returning false lets the EditText handle ordinary taps, such as focus and
                    // cursor placement.
                    return@setOnTouchListener false
                }
                return@setOnTouchListener false
            }
        }
    }

    override fun setUpOldPasswordTextChangedListener() {
        binding.changeOldPasswordEditText.doAfterTextChanged {
            requestButtonStateCheck()
        }
    }

    /**
     * Runs the screen setup: hides the bottom bar, shows the toolbar, applies inset padding, wires
     * the listeners and attaches the button clicks.
     */
    override fun setUpViews() {
        hideBottomBar()
        showToolbar()
        setUpContentBottomPaddingInsetter(binding.root)
        // Inside this apply block, each call resolves to the presenter's member if it declares one
        // with that name, and otherwise to this fragment's own override.
        passwordChangePresenter.apply {
            setUpOldPasswordTextChangedListener()
            setUpNewPasswordTextChangedListener()
            setUpConfirmPasswordTextChangedListener()
            setUpNewPasswordViewPasswordClick()
        }
        binding.changeEnterBtn.setOnClickListener {
            // Passes all three raw texts, so any validation is left to the presenter.
            passwordChangePresenter.changePasswordBtnClicked(
                binding.changeOldPasswordEditText.text.toString(),
                binding.passwordWithStrength.text.toString(),
                binding.changeConfirmPasswordEditText.text.toString()
            )
        }
        binding.changeForgot.setOnClickListener {
            passwordChangePresenter.forgotPasswordClicked()
        }
    }

    override fun showKeyboard() {
        // Focus is requested before the keyboard is shown, so input goes to the old-password
        // field.
        binding.changeOldPasswordEditText.requestFocus()
        showKeyboard(binding.changeOldPasswordEditText)
    }

    /**
     * Second level fills only the first bar.
     */
    override fun displaySecondPasswordStrengthLevel() {
        binding.passwordStrength.createLevel1.background = ContextCompat.getDrawable(requireContext(), R.drawable.passsword_level_filled_bg)
        binding.passwordStrength.createLevel2.background = ContextCompat.getDrawable(requireContext(), R.drawable.password_level_bg)
        binding.passwordStrength.createLevel3.background = ContextCompat.getDrawable(requireContext(), R.drawable.password_level_bg)
        binding.passwordStrength.createLevel4.background = ContextCompat.getDrawable(requireContext(), R.drawable.password_level_bg)
    }

    /**
     * First level leaves all four bars empty.
     */
    override fun displayFirstPasswordStrengthLevel() {
        binding.passwordStrength.createLevel1.background = ContextCompat.getDrawable(requireContext(), R.drawable.password_level_bg)
        binding.passwordStrength.createLevel2.background = ContextCompat.getDrawable(requireContext(), R.drawable.password_level_bg)
        binding.passwordStrength.createLevel3.background = ContextCompat.getDrawable(requireContext(), R.drawable.password_level_bg)
        binding.passwordStrength.createLevel4.background = ContextCompat.getDrawable(requireContext(), R.drawable.password_level_bg)
    }

    /**
     * Fifth level fills all four bars.
     */
    override fun displayFifthPasswordStrengthLevel() {
        binding.passwordStrength.createLevel1.background = ContextCompat.getDrawable(requireContext(), R.drawable.passsword_level_filled_bg)
        binding.passwordStrength.createLevel2.background = ContextCompat.getDrawable(requireContext(), R.drawable.passsword_level_filled_bg)
        binding.passwordStrength.createLevel3.background = ContextCompat.getDrawable(requireContext(), R.drawable.passsword_level_filled_bg)
        binding.passwordStrength.createLevel4.background = ContextCompat.getDrawable(requireContext(), R.drawable.passsword_level_filled_bg)
    }

    override fun showProgress() {
        binding.apply {
            // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift
            // while the progress bar shows.
            changeEnterBtn.visibility = View.INVISIBLE
            changeProgressBar.visibility = View.VISIBLE
        }
    }

    /**
     * Does nothing on this screen.
     */
    override fun showRefreshing() {}
}
