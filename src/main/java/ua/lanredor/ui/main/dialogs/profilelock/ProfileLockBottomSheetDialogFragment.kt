/*
 * Shows a bottom sheet where the user picks whether their personal profile information is private
 * or public. On creation it builds a Dagger component from the shared main component and the
 * navigation argument, injects the presenter, and only then lets the base class go on. Radio and
 * close clicks go to the presenter, which sets the checked state and closes the sheet through the
 * view methods. A chosen setting leaves the sheet as a broadcast with a boolean extra.
 */
package ua.lanredor.ui.main.dialogs.profilelock

import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ua.lanredor.R
import ua.lanredor.base.BaseMvpBottomSheetDialogFragment
import ua.lanredor.databinding.FragmentProfileLockBottomSheetBinding
import ua.lanredor.di.main.profile.editprofile.profilelock.DaggerProfileLockComponent
import ua.lanredor.di.main.profile.editprofile.profilelock.ProfileLockComponent
import ua.lanredor.di.main.profile.editprofile.profilelock.ProfileLockModule
import ua.lanredor.ui.main.MainActivity

class ProfileLockBottomSheetDialogFragment :
        BaseMvpBottomSheetDialogFragment(R.layout.fragment_profile_lock_bottom_sheet),
        ProfileLockBottomSheetDialogView {

    override fun getFragmentId() = R.id.profileLockBottomSheetDialogFragment

    private val binding by viewBinding(FragmentProfileLockBottomSheetBinding::bind)
    private val args by navArgs<ProfileLockBottomSheetDialogFragmentArgs>()

    @Inject
    @InjectPresenter
    lateinit var presenter: ProfileLockBottomSheetDialogPresenter

    @ProvidePresenter
    fun providesPresenter(): ProfileLockBottomSheetDialogPresenter = presenter

    private lateinit var component: ProfileLockComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate, because providesPresenter reads the lateinit
        // presenter, and reading it before inject throws.
        component = DaggerProfileLockComponent.builder()
                .mainComponent(MainActivity.mainComponent)
                .profileLockModule(ProfileLockModule(args.isPersonalInformationPrivate))
                .build()

        component.inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun setUpViews() {
        binding.closeBtn.setOnClickListener {
            presenter.closeBtnClicked()
        }

        binding.privateRadioBtn.setOnClickListener {
            presenter.privateInformationBtnClicked()
        }

        binding.publicRadioBtn.setOnClickListener {
            presenter.publicInformationBtnClicked()
        }

    }

    override fun bindProfilePrivateState() {
        // Both buttons are set explicitly so that neither one stays checked from before.
        binding.privateRadioBtn.isChecked = true
        binding.publicRadioBtn.isChecked = false
    }

    override fun bindProfilePublicState() {
        binding.privateRadioBtn.isChecked = false
        binding.publicRadioBtn.isChecked = true
    }

    override fun showProgress() {
    }

    override fun hideProgress() {
    }

    override fun sendProfileLockInfoChangedBroadcast(isPersonalInformationPrivate: Boolean) {
        // Receivers match on the action string and read the choice under IS_PROFILE_LOCKED_KEY,
        // where true means private.
        requireContext().sendBroadcast(
                Intent(PROFILE_LOCK_BROADCAST)
                        .putExtra(IS_PROFILE_LOCKED_KEY, isPersonalInformationPrivate)
        )
    }

    companion object {
        const val PROFILE_LOCK_BROADCAST = "ua.lanredor.ProfileLockChangeBroadcast"
        const val IS_PROFILE_LOCKED_KEY = "IS_PROFILE_LOCKED"
    }
}
