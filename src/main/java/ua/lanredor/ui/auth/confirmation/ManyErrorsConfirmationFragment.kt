/*
 * Shows a fixed confirmation screen that takes no arguments. Like the other confirmation screen,
 * it hides both bars and applies the bottom padding insetter. Its button finishes the whole
 * hosting activity instead of navigating up.
 */
package ua.lanredor.ui.auth.confirmation

import by.kirich1409.viewbindingdelegate.viewBinding
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentManyErrorsConfirmationBinding

class ManyErrorsConfirmationFragment : BaseMvpFragment(R.layout.fragment_many_errors_confirmation){

    private val binding by viewBinding(FragmentManyErrorsConfirmationBinding::bind)

    override fun getFragmentId(): Int = R.id.manyErrorsConfirmationFragment

    override fun setUpViews() {
        hideBottomBar()
        hideToolbar()

        setUpContentBottomPaddingInsetter(binding.root)

        binding.confirmationEnterBtn.setOnClickListener { activity?.finish() }
    }
}
