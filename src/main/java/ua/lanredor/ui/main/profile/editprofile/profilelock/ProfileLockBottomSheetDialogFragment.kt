/*
 * Bottom sheet where the user marks personal information as private or public. The starting choice
 * comes from the navigation arguments and goes to the presenter. The presenter answers through the
 * view methods: bindProfilePrivateState or bindProfilePublicState toggle the radio buttons, and
 * setProfileLockResult publishes the choice as a fragment result. Button clicks only forward to
 * the presenter, which decides the order of result, state and dismissal.
 */
package ua.lanredor.ui.main.profile.editprofile.profilelock

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import moxy.ktx.moxyPresenter
import ua.lanredor.R
import ua.lanredor.base.BaseMvpBottomSheetDialogFragment
import ua.lanredor.databinding.FragmentProfileLockBottomSheetBinding

class ProfileLockBottomSheetDialogFragment :
    BaseMvpBottomSheetDialogFragment(R.layout.fragment_profile_lock_bottom_sheet),
    ProfileLockBottomSheetDialogView {

    private val args: ProfileLockBottomSheetDialogFragmentArgs by navArgs()

    private val binding by viewBinding(FragmentProfileLockBottomSheetBinding::bind)

    /**
     * The factory runs only when Moxy creates the presenter, so args are read at that moment and
     * not again while Moxy keeps the presenter across view recreation.
     */
    private val presenter by moxyPresenter {
        ProfileLockBottomSheetDialogPresenter(args.isPersonalInformationPrivate)
    }

    override fun getFragmentId() = R.id.profileLockBottomSheetDialogFragment

    override fun setUpViews() {
        binding.closeBtn.setOnClickListener { presenter.closeBtnClicked() }
        binding.privateRadioBtn.setOnClickListener { presenter.privateInformationBtnClicked() }
        binding.publicRadioBtn.setOnClickListener { presenter.publicInformationBtnClicked() }
    }

    override fun showProgress() {
        // No-op
    }

    override fun hideProgress() {
        // No-op
    }

    override fun bindProfilePrivateState() {
        // Both buttons are set explicitly, so exactly one ends up checked whatever their earlier
        // state.
        binding.privateRadioBtn.isChecked = true
        binding.publicRadioBtn.isChecked = false
    }

    override fun bindProfilePublicState() {
        binding.privateRadioBtn.isChecked = false
        binding.publicRadioBtn.isChecked = true
    }

    override fun setProfileLockResult(isPersonalInformationPrivate: Boolean) {
        // A listener registered for PROFILE_LOCK_RESULT reads the IS_PROFILE_LOCKED boolean, where
        // true means private and false means public.
        setFragmentResult(PROFILE_LOCK_RESULT, bundleOf(IS_PROFILE_LOCKED to isPersonalInformationPrivate))
    }

    companion object {
        const val PROFILE_LOCK_RESULT = "PROFILE_LOCK_RESULT"
        const val IS_PROFILE_LOCKED = "IS_PROFILE_LOCKED"
    }
}
