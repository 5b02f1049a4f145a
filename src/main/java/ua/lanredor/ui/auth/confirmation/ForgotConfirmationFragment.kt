/*
 * Shows a confirmation screen whose colours depend on one boolean navigation argument. Views are
 * set up in setUpViews, which hides the bottom bar and toolbar and applies the bottom padding
 * insetter to the root. When the argument is true, the screen is repainted with a white
 * background, black texts and a white-text button on purple_btn_background. The button only
 * navigates up.
 */
package ua.lanredor.ui.auth.confirmation

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentForgotConfirmationBinding

class ForgotConfirmationFragment : BaseMvpFragment(R.layout.fragment_forgot_confirmation){

    /**
     * Read lazily from the fragment's arguments through ForgotConfirmationFragmentArgs.fromBundle,
     * so a missing key gives false.
     */
    private val args by navArgs<ForgotConfirmationFragmentArgs>()
    private val binding by viewBinding(FragmentForgotConfirmationBinding::bind)


    override fun getFragmentId(): Int = R.id.forgotConfirmationFragment

    override fun setUpViews() {
        hideBottomBar()
        hideToolbar()

        setUpContentBottomPaddingInsetter(binding.root)

        // Only the password-change entry recolours the views. Otherwise the layout's own colours
        // stay unchanged.
        requireContext().let { context ->
            if (args.isFromPasswordChangeFragment) {

                binding.confirmationBg.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite))

                binding.confirmationTitle.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))

                binding.confirmationNotice.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))

                binding.confirmationEnterBtn.background = ContextCompat.getDrawable(context, R.drawable.purple_btn_background)
                binding.confirmationEnterBtn.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))

            }
        }

        binding.confirmationEnterBtn.setOnClickListener { navigateUp() }
    }
}
