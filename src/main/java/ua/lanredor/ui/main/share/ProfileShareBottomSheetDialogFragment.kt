/*
 * Shows a bottom sheet with one user's name, photo, username and verified badge, and offers two
 * ways to pass on a link to that user: copy it to the clipboard or send it through a system app
 * chooser. The fragment builds the user from its navigation arguments and hands it to the
 * presenter. Taps are forwarded to the presenter, and the presenter drives the display through the
 * view callbacks below. While progress is shown, both share actions are hidden and the progress
 * bar takes their place.
 */
package ua.lanredor.ui.main.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.Coil
import coil.request.ImageRequest
import moxy.ktx.moxyPresenter
import ua.lanredor.R
import ua.lanredor.base.BaseMvpBottomSheetDialogFragment
import ua.lanredor.databinding.FragmentProfileSharingBottomSheetBinding
import ua.lanredor.entity.response.users.UserItem
import ua.lanredor.ui.main.attendees.AttendeeImageUtils

/**
 * A [BaseMvpBottomSheetDialogFragment] subclass that
 * displays sharing controls for a user on bottom sheet
 */
class ProfileShareBottomSheetDialogFragment :
    BaseMvpBottomSheetDialogFragment(R.layout.fragment_profile_sharing_bottom_sheet),
    ProfileShareBottomSheetDialogView {

    private val binding by viewBinding(FragmentProfileSharingBottomSheetBinding::bind)

    /**
     * The presenter is built from the navigation arguments, so the sheet always describes the user
     * it was opened with.
     */
    private val presenter by moxyPresenter { ProfileShareBottomSheetDialogPresenter(formUserPreview()) }

    private val args: ProfileShareBottomSheetDialogFragmentArgs by navArgs()

    /**
     * Only copies the five navigation arguments onto a new UserItem; nothing is loaded here, and
     * any other UserItem fields keep their defaults.
     */
    private fun formUserPreview(): UserItem {
        return UserItem().apply {
            userName = args.username
            fullName = args.userFullName
            photo = args.userImage
            userId = args.userId
            verified = args.userVerified
        }
    }

    override fun getFragmentId(): Int = R.id.profileShareBottomSheetDialogFragment

    override fun setUpViews() {
        with(binding) {
            // Each action's icon and its label share one handler, so a tap on either does the same
            // thing.
            shareMoreImageBtn.setOnClickListener { presenter.moreBtnClicked() }
            shareMoreText.setOnClickListener { presenter.moreBtnClicked() }
            shareCopyLinkImageBtn.setOnClickListener { presenter.copyBtnClicked() }
            shareCopyLinkText.setOnClickListener { presenter.copyBtnClicked() }
            filtersCloseBtn.setOnClickListener { presenter.closeBtnClicked() }
        }
    }

    override fun showProgress() {
        with(binding) {
            // The buttons are made INVISIBLE rather than GONE, so their space stays reserved and
            // the sheet does not jump while the progress bar shows.
            shareCopyLinkImageBtn.visibility = View.INVISIBLE
            shareCopyLinkText.visibility = View.INVISIBLE
            shareMoreImageBtn.visibility = View.INVISIBLE
            shareMoreText.visibility = View.INVISIBLE
            shareProgressBar.visibility = View.VISIBLE
        }
    }

    override fun hideProgress() {
        with(binding) {
            shareCopyLinkImageBtn.visibility = View.VISIBLE
            shareCopyLinkText.visibility = View.VISIBLE
            shareMoreImageBtn.visibility = View.VISIBLE
            shareMoreText.visibility = View.VISIBLE
            shareProgressBar.visibility = View.GONE
        }
    }

    override fun copyUserToClipboard(link: String) {
        (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)
            ?.let {
                // If the clipboard service is missing, the safe cast yields null and nothing
                // happens, so the sheet stays open. Otherwise the link is copied with the share
                // string as its label, and the sheet closes.
                it.setPrimaryClip(ClipData.newPlainText(resources.getString(R.string.share), link))
                dismiss()
            }
    }

    override fun shareUserAction(link: String) {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, link)
        }
        // The chooser makes the system list matching apps for the plain-text link. Unlike copying,
        // this leaves the sheet open.
        val shareIntent = Intent.createChooser(sendIntent, resources.getString(R.string.choose_application))
        startActivity(shareIntent)
    }

    override fun showUserFullName(fullName: String, isVerified: Boolean) {
        with(binding) {
            userFullName.text = fullName
            if (isVerified) {
                userFullName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_verification_badge,
                    0
                )
            } else {
                // The badge is cleared explicitly because an earlier call may have set it on this
                // same view.
                userFullName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
    }

    override fun showUserImage(image: String) {
        binding.userImage.apply {
            val imageLoader = Coil.imageLoader(context)
            // The same placeholder is shown while the photo loads and again if loading fails.
            val request = AttendeeImageUtils.configureImageRequest(
                ImageRequest.Builder(context), image, this, true
            ).placeholder(R.drawable.placeholder)
            AttendeeImageUtils.loadImageWithError(request, R.drawable.placeholder, imageLoader)
        }
    }

    override fun showUsername(username: String) {
        // The username is also used as the toolbar title, not just the label text.
        setToolbarTitle(username)
        with(binding) {
            userName.text = username
            userName.visibility = View.VISIBLE
        }
    }

    override fun hideUsername() {
       // GONE, rather than INVISIBLE, removes the label's space entirely when there is no
       // username.
       binding.userName.visibility = View.GONE
    }
}
