/*
 * Shows a bottom sheet for sharing a user profile: it displays the username, full name with an
 * optional verification badge and the photo, and offers copy-link and share-elsewhere actions. In
 * onCreate the navigation arguments become a UserItem that seeds a Dagger component, which injects
 * the presenter. The Moxy binder then receives that same instance back through providesPresenter.
 * Clicks go to the presenter, and the overridden view methods fill the header, toggle the progress
 * state, open the system chooser or copy the link and dismiss.
 */
package ua.lanredor.ui.main.dialogs.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBindingFragment

import coil.Coil
import coil.request.ImageRequest

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ua.lanredor.R
import ua.lanredor.base.BaseMvpBottomSheetDialogFragment
import ua.lanredor.databinding.FragmentProfileSharingBottomSheetBinding
import ua.lanredor.di.main.share.DaggerShareProfileComponent
import ua.lanredor.di.main.share.ShareProfileComponent
import ua.lanredor.di.main.share.ShareProfileModule
import ua.lanredor.entity.response.users.UserItem
import ua.lanredor.ui.main.MainActivity
import ua.lanredor.ui.main.detailed.ImageRequestBuilders

class ProfileShareBottomSheetDialogFragment : BaseMvpBottomSheetDialogFragment(R.layout.fragment_profile_sharing_bottom_sheet), ProfileShareBottomSheetDialogView {

  private lateinit var component: ShareProfileComponent

  @Inject
  @InjectPresenter
  lateinit var presenter: ProfileShareBottomSheetDialogPresenter

  /**
   * Read in onCreate before injection, so the fragment must be opened with these navigation
   * arguments or building the preview fails.
   */
  private val args: ProfileShareBottomSheetDialogFragmentArgs by navArgs()

  /**
   * Binds to the fragment's own view through requireView, which throws if no view exists yet, so
   * every view method below needs the view to be created.
   */
  private val binding: FragmentProfileSharingBottomSheetBinding by viewBindingFragment { rootView ->
    FragmentProfileSharingBottomSheetBinding.bind(
        rootView.requireView()
    )
  }


  /**
   * Wraps the link in a plain-text ACTION_SEND intent inside a chooser, so the user picks the
   * target app each time instead of a default handler.
   */
  override fun shareUserAction(link: String) {
    val shareIntent = Intent(Intent.ACTION_SEND)
    shareIntent.type = "text/plain"
    shareIntent.putExtra(Intent.EXTRA_TEXT, link)
    startActivity(Intent.createChooser(shareIntent, resources.getString(R.string.choose_application)))
  }


  /**
   * Does nothing if the fragment has no context or the service is not a ClipboardManager;
   * otherwise it copies the link labelled with the share string, shows a toast and closes the
   * sheet.
   */
  override fun copyUserToClipboard(link: String) {
    context?.getSystemService(Context.CLIPBOARD_SERVICE)?.run {
      return@run if (this is ClipboardManager) this else null
    }?.run {
      val clip = ClipData.newPlainText(resources.getString(R.string.share), link)
      setPrimaryClip(clip)
      Toast.makeText(context, R.string.event_link_copied, Toast.LENGTH_LONG).show()
      dismiss()
    }
  }

  /**
   * Also sets the toolbar title, keeping the title and the visible label on the same username.
   */
  override fun showUsername(username: String) = with(binding) {
    setToolbarTitle(username)
    userName.text = username
    userName.visibility = TextView.VISIBLE
  }


  /**
   * GONE rather than INVISIBLE, so the header collapses the space the name took.
   */
  override fun hideUsername() = with(binding) {
    userName.visibility = TextView.GONE
  }


  override fun showUserFullName(
      fullName: String,
      isVerified: Boolean
  ) = with(binding) {
    userFullName.text = fullName
    // The drawable is cleared explicitly in the else branch so a badge set by an earlier call does
    // not stay on an unverified user.
    if (isVerified)
      userFullName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_verification_badge, 0)
    else userFullName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
  }

  override fun showUserImage(image: String) {
    with(binding) {
      val imageLoader = Coil.imageLoader(userImage.context)
      // Builds the request for the image into userImage with the placeholder shown while loading
      val request = ImageRequestBuilders.prepare(
          ImageRequest.Builder(userImage.context), image, userImage, true, R.drawable.placeholder
      )
      // The same placeholder covers a failed load, so a broken or empty URL still leaves an image
      // in place.
      request.error(R.drawable.placeholder)
      imageLoader.enqueue(request.build())
    }
  }

  override fun hideProgress() = with(binding) {
    shareCopyLinkImageBtn.visibility = ImageButton.VISIBLE
    shareCopyLinkText.visibility = TextView.VISIBLE
    shareMoreImageBtn.visibility = ImageButton.VISIBLE
    shareMoreText.visibility = TextView.VISIBLE

    shareProgressBar.visibility = ProgressBar.GONE
  }

  /**
   * The actions turn INVISIBLE rather than GONE, so the sheet keeps its size while the spinner
   * shows; hideProgress reverses exactly these changes.
   */
  override fun showProgress() = with(binding) {
    shareCopyLinkImageBtn.visibility = ImageButton.INVISIBLE
    shareCopyLinkText.visibility = TextView.INVISIBLE
    shareMoreImageBtn.visibility = ImageButton.INVISIBLE
    shareMoreText.visibility = TextView.INVISIBLE

    shareProgressBar.visibility = ProgressBar.VISIBLE
  }

  /**
   * Copies the navigation arguments field by field; it is called from onCreate to build the module
   * before the presenter exists.
   */
  private fun formUserPreview(): UserItem {
    return UserItem().apply {
      userName = args.username
      fullName = args.userFullName
      photo = args.userImage
      userId = args.userId
      isVerified = args.userVerified
    }
  }

  /**
   * Each action has an icon and a label, and both route to the same presenter call.
   */
  override fun setUpViews() {
    binding.shareMoreImageBtn.setOnClickListener(::onMoreImageClick)
    binding.shareMoreText.setOnClickListener(::onMoreTextClick)
    binding.shareCopyLinkImageBtn.setOnClickListener(::onCopyImageClick)
    binding.shareCopyLinkText.setOnClickListener(::onCopyTextClick)
    binding.filtersCloseBtn.setOnClickListener(::onCloseClick)
  }

  private fun onCloseClick(view: View) {
    presenter.closeBtnClicked()
  }

  private fun onCopyTextClick(view: View) {
    presenter.copyBtnClicked()
  }

  private fun onCopyImageClick(view: View) {
    presenter.copyBtnClicked()
  }

  private fun onMoreTextClick(view: View) {
    presenter.moreBtnClicked()
  }

  private fun onMoreImageClick(view: View) {
    presenter.moreBtnClicked()
  }

  override fun getFragmentId(): Int = R.id.profileShareBottomSheetDialogFragment


  /**
   * Injection runs before super.onCreate so the lateinit presenter is already set when the base
   * class's creation logic runs; reversing the order would leave it unset at that point.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    component = DaggerShareProfileComponent.builder()
        .mainComponent(MainActivity.mainComponent)
        .shareProfileModule(ShareProfileModule(formUserPreview()))
        .build()

    component.inject(this)

    super.onCreate(savedInstanceState)
  }

  /**
   * Gives Moxy the Dagger-injected instance instead of letting it construct a new one.
   */
  @ProvidePresenter
  fun providesPresenter() = presenter
}
