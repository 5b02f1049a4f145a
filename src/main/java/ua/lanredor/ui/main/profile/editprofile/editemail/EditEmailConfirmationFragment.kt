/*
 * Shows a confirmation screen with the bottom bar and toolbar hidden. Its only button returns to
 * the previous destination through navigateUp and passes no result back.
 */
package ua.lanredor.ui.main.profile.editprofile.editemail

import by.kirich1409.viewbindingdelegate.viewBinding
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentEditEmailConfirmationBinding

class EditEmailConfirmationFragment :
    BaseMvpFragment(R.layout.fragment_edit_email_confirmation) {

    /**
     * Bound from the fragment's inflated view, so it can only be read while that view exists, as
     * in setUpViews.
     */
    private val binding: FragmentEditEmailConfirmationBinding by viewBinding(FragmentEditEmailConfirmationBinding::bind)

    override fun getFragmentId(): Int = R.id.editEmailConfirmationFragment

    override fun setUpViews() {
        hideBottomBar()
        hideToolbar()
        setUpContentBottomPaddingInsetter(binding.root)

        // Click listeners
        binding.confirmationEnterBtn.setOnClickListener { view ->
            navigateUp()
        }
    }
}
