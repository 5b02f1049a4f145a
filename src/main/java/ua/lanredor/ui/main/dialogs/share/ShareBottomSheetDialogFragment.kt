/*
 * Shows a bottom sheet for sharing one event: copying its link, opening the system share chooser,
 * or rendering an event sticker for an Instagram or Facebook story. onCreate builds a Dagger
 * component around an EventItem made from the navigation arguments and injects the presenter,
 * which then drives this view through the ShareBottomSheetDialogView methods. For a story,
 * shareEventStickerToStory inflates an off-screen sticker layout and measures it at a fixed width.
 * It then loads the organizer avatar and the event image with Coil, draws the view into a PNG on
 * the given stream, picks a dominant colour and launches the matching story contract with a
 * FileProvider URI.
 */
package ua.lanredor.ui.main.dialogs.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.navigation.fragment.navArgs
import androidx.palette.graphics.Palette

import by.kirich1409.viewbindingdelegate.viewBinding

import coil.Coil
import coil.bitmap.BitmapPool
import coil.request.ImageRequest
import coil.size.Size
import coil.target.Target
import coil.transform.CircleCropTransformation
import coil.transform.Transformation

import java.io.File

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ua.lanredor.R
import ua.lanredor.base.BaseMvpBottomSheetDialogFragment
import ua.lanredor.databinding.EventStickerBinding
import ua.lanredor.databinding.FragmentSharingBottomSheetBinding
import ua.lanredor.di.main.share.DaggerShareComponent
import ua.lanredor.di.main.share.ShareComponent
import ua.lanredor.di.main.share.ShareModule
import ua.lanredor.domain.entity.ImageOutputStream
import ua.lanredor.domain.utils.getEventsShareLink
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.entity.response.users.UserItem
import ua.lanredor.ui.main.MainActivity
import ua.lanredor.utils.binding.bindEventAdditionalState
import ua.lanredor.utils.binding.bindEventDate
import ua.lanredor.utils.binding.bindEventImage
import ua.lanredor.utils.binding.bindEventTitle
import ua.lanredor.utils.binding.bindOrganizerName
import ua.lanredor.utils.contracts.FacebookStoryShareContract
import ua.lanredor.utils.contracts.InstagramStoryShareContract

class ShareBottomSheetDialogFragment :
    BaseMvpBottomSheetDialogFragment(R.layout.fragment_sharing_bottom_sheet),
    ShareBottomSheetDialogView {
    /**
     * Dagger fills this field in onCreate before super.onCreate runs, so the base class's onCreate
     * sees an initialized presenter when it asks providesPresenter for one.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: ShareBottomSheetDialogPresenter

    /**
     * Moxy takes the presenter from here instead of creating one, so it gets the instance Dagger
     * injected.
     */
    @ProvidePresenter
    fun providesPresenter(): ShareBottomSheetDialogPresenter = presenter

    override fun getFragmentId(): Int = R.id.shareBottomSheetDialogFragment

    private val binding: FragmentSharingBottomSheetBinding by viewBinding(
        FragmentSharingBottomSheetBinding::bind
    )
    private val args: ShareBottomSheetDialogFragmentArgs by navArgs()

    /**
     * Assigned only in setUpResultRegistrations; both launchers ignore the results they return.
     */
    private lateinit var instagramStoryShareRegistration: ActivityResultLauncher<Intent>
    private lateinit var facebookStoryShareRegistration: ActivityResultLauncher<Intent>

    private lateinit var component: ShareComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        // ShareModule is built with the preview event made from navArgs, so the fragment arguments
        // must already be present when the fragment is created.
        component = DaggerShareComponent.builder()
            .mainComponent(MainActivity.mainComponent)
            .shareModule(ShareModule(formEventPreview()))
            .build()
        component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setUpViews() {
        setUpResultRegistrations()
        binding.apply {
            // Each share option has an image button and a text label, and both call the same
            // presenter method.
            shareMoreImageBtn.setOnClickListener {
                presenter.moreBtnClicked()
            }
            shareMoreText.setOnClickListener {
                presenter.moreBtnClicked()
            }
            shareCopyLinkImageBtn.setOnClickListener {
                presenter.copyBtnClicked()
            }
            shareCopyLinkText.setOnClickListener {
                presenter.copyBtnClicked()
            }
            shareInstImageBtn.setOnClickListener {
                presenter.instagramBtnClicked()
            }
            shareInstText.setOnClickListener {
                presenter.instagramBtnClicked()
            }
            shareFacebookImageBtn.setOnClickListener {
                presenter.facebookBtnClicked()
            }
            shareFacebookText.setOnClickListener {
                presenter.facebookBtnClicked()
            }
            filtersCloseBtn.setOnClickListener {
                presenter.closeBtnClicked()
            }
        }
    }

    /**
     * The safe cast gives null when the fragment has no context; then nothing is copied, no toast
     * is shown and the sheet stays open.
     */
    override fun copyEventToClipboard(link: String) {
        val clipboardManager =
            context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        clipboardManager?.apply {
            setPrimaryClip(ClipData.newPlainText(resources.getString(R.string.share), link))
            Toast.makeText(context, R.string.event_link_copied, Toast.LENGTH_LONG).show()
            // dismiss runs only after the clip is set, so the sheet closes only when copying was
            // attempted.
            this@ShareBottomSheetDialogFragment.dismiss()
        }
    }

    /**
     * The link is sent as plain text through a chooser titled with choose_application; unlike
     * copying, this does not dismiss the sheet.
     */
    override fun shareEventAction(link: String) {
        val shareText = Intent.createChooser(
            Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, link)
            },
            resources.getString(R.string.choose_application)
        )
        startActivity(shareText)
    }

    override fun shareEventStickerToStory(
        event: EventItem,
        imageOutputStream: ImageOutputStream,
        stickerType: ShareBottomSheetDialogPresenter.Companion.StickerType
    ) {
        // The work is asynchronous: the story app is launched later from the image load callbacks,
        // not before this returns.
        formStickerView(event, imageOutputStream, stickerType)
    }

    /**
     * INVISIBLE keeps the buttons' space in the layout, so the sheet keeps its size while the
     * progress bar shows.
     */
    override fun showProgress() {
        binding.apply {
            shareInstText.visibility = View.INVISIBLE
            shareInstImageBtn.visibility = View.INVISIBLE
            shareFacebookText.visibility = View.INVISIBLE
            shareFacebookImageBtn.visibility = View.INVISIBLE
            shareCopyLinkText.visibility = View.INVISIBLE
            shareCopyLinkImageBtn.visibility = View.INVISIBLE
            shareMoreText.visibility = View.INVISIBLE
            shareMoreImageBtn.visibility = View.INVISIBLE

            shareProgressBar.visibility = View.VISIBLE
        }
    }

    override fun hideProgress() {
        binding.apply {
            shareInstText.visibility = View.VISIBLE
            shareInstImageBtn.visibility = View.VISIBLE
            shareFacebookText.visibility = View.VISIBLE
            shareFacebookImageBtn.visibility = View.VISIBLE
            shareCopyLinkText.visibility = View.VISIBLE
            shareCopyLinkImageBtn.visibility = View.VISIBLE
            shareMoreText.visibility = View.VISIBLE
            shareMoreImageBtn.visibility = View.VISIBLE

            // GONE removes the progress bar from layout, and hideProgress restores all eight share
            // views that showProgress hid.
            shareProgressBar.visibility = View.GONE
        }
    }

    override fun showEventDate(event: EventItem) {
        binding.eventDate.bindEventDate(event)
    }

    override fun showEventImage(event: EventItem) {
        binding.eventImage.bindEventImage(event)
    }

    override fun showEventTitle(event: EventItem) {
        binding.eventTitle.bindEventTitle(event)
    }

    /**
     * Only the organizer and event fields carried in the navigation arguments are set; every other
     * EventItem field keeps its default.
     */
    private fun formEventPreview(): EventItem {
        return EventItem().apply {
            user = UserItem().apply {
                userId = args.organizerId
                userName = args.organizerUsername
                fullName = args.organizerFullName
                verified = args.organizerVerified
                photo = args.organizerImage
            }
            eventId = args.eventId
            title = args.eventTitle
            image = args.eventImage
            startTime = args.eventStartTime
            endTime = args.eventEndTime
        }
    }

    private fun formStickerView(
        event: EventItem,
        imageOutputStream: ImageOutputStream,
        stickerType: ShareBottomSheetDialogPresenter.Companion.StickerType
    ) {
        // The sticker is inflated with no parent, so it is never attached to a window and must be
        // measured and laid out by hand before drawing.
        val inflater = LayoutInflater.from(context)
        val stickerBinding = EventStickerBinding.inflate(inflater)

        stickerBinding.apply {
            eventDate.bindEventDate(event)
            eventDate.bindEventAdditionalState(event)
            eventOrganizerName.bindOrganizerName(event)
            eventTitle.bindEventTitle(event)
        }

        // Width is fixed to inst_sticker_width, and the UNSPECIFIED height lets the layout take
        // whatever height its content needs.
        stickerBinding.root.measure(
            View.MeasureSpec.makeMeasureSpec(
                resources.getDimensionPixelSize(R.dimen.inst_sticker_width),
                View.MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        // Layout at origin 0,0 gives the views their bounds. Measuring happens before any image is
        // set and is not repeated later, so the bitmap keeps these dimensions.
        stickerBinding.root.layout(
            0,
            0,
            stickerBinding.root.measuredWidth,
            stickerBinding.root.measuredHeight
        )

        // Both callbacks go on to draw, so a failed event image still gives a sticker, holding the
        // error drawable, which may be null.
        val imageTarget = object : Target {
            override fun onSuccess(result: Drawable) {
                stickerBinding.eventImage.setImageDrawable(result)
                drawStickerToImage(
                    stickerBinding,
                    imageOutputStream,
                    getEventsShareLink(event.eventId),
                    stickerType
                )
            }

            override fun onError(error: Drawable?) {
                stickerBinding.eventImage.setImageDrawable(error)
                drawStickerToImage(
                    stickerBinding,
                    imageOutputStream,
                    getEventsShareLink(event.eventId),
                    stickerType
                )
            }
        }
        val context = requireContext()
        val imageLoader = Coil.imageLoader(context)
        // The event image is scaled to the sticker's measured width so it fills the sticker
        // horizontally.
        val request = ImageRequest.Builder(context)
            .data(event.image)
            .transformations(
                widthTransformation(stickerBinding.root.measuredWidth)
            )
            .target(imageTarget)
            .build()

        // The event image is loaded only after the organizer avatar has been set
        val organizerImageTarget = object : Target {
            override fun onSuccess(result: Drawable) {
                stickerBinding.eventOrganizerImage.setImageDrawable(result)
                // The event image is requested only after the avatar arrives, and it calls
                // drawStickerToImage, so the sticker is drawn once both images are set. A failed
                // load sets the error drawable and continues the same way.
                imageLoader.enqueue(request)
            }

            override fun onError(error: Drawable?) {
                stickerBinding.eventOrganizerImage.setImageDrawable(error)
                imageLoader.enqueue(request)
            }
        }
        // An empty photo string is replaced by the placeholder resource, and the placeholder is
        // also used as the error drawable.
        val organizerImageRequest = ImageRequest.Builder(context)
            .data(
                event.user.photo.takeIf(String::isNotEmpty) ?: R.drawable.placeholder
            )
            .transformations(CircleCropTransformation())
            .target(organizerImageTarget)
            .error(R.drawable.placeholder)
            .build()
        // Only the avatar request is queued here; the event image request is queued from the
        // avatar's callbacks.
        imageLoader.enqueue(organizerImageRequest)
    }

    private fun drawStickerToImage(
        stickerBinding: EventStickerBinding,
        imageOutputStream: ImageOutputStream,
        eventShareLink: String,
        stickerType: ShareBottomSheetDialogPresenter.Companion.StickerType
    ) {
        // The stream is closed on every path of this method: on the early return below or after
        // compressing.
        val outputStream = imageOutputStream.outputStream
        // If the fragment has lost its context, the stream is closed and no sharing flow starts.
        val stickerContext = context ?: run {
            outputStream.close()
            return
        }
        val defaultColor =
            ContextCompat.getColor(stickerContext, R.color.eventStickerShareStoryBackgroundColor)

        // createBitmap needs both measured sizes to be positive, or it throws.
        val bitmap = Bitmap.createBitmap(
            stickerBinding.root.measuredWidth,
            stickerBinding.root.measuredHeight,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bitmap)
        stickerBinding.root.draw(canvas)
        // PNG is lossless, so the quality argument 0 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, outputStream)
        // Palette picks the most common colour of the rendered sticker and falls back to
        // eventStickerShareStoryBackgroundColor when no swatch is found; the result becomes the
        // story background.
        val dominantColor = Palette.from(bitmap).generate().getDominantColor(defaultColor)

        // The file is flushed and closed before the other app is launched, so it reads a complete
        // PNG.
        outputStream.flush()
        outputStream.close()

        when (stickerType) {
            ShareBottomSheetDialogPresenter.Companion.StickerType.INSTAGRAM -> launchInstagramSharingFlow(
                eventShareLink,
                imageOutputStream.path,
                dominantColor
            )

            ShareBottomSheetDialogPresenter.Companion.StickerType.FACEBOOK -> launchFacebookSharingFlow(
                eventShareLink,
                imageOutputStream.path,
                dominantColor
            )

            else -> Unit
        }
    }

    // Scales the image to the given width keeping its aspect ratio, 500 px if the width is not positive
    private fun widthTransformation(newWidth: Int): Transformation = object : Transformation {
        // The key includes the width, so Coil caches a separate result for each target width.
        override fun key(): String = "WithTransformation: newWidth=$newWidth"

        override suspend fun transform(pool: BitmapPool, input: Bitmap, size: Size): Bitmap {
            val targetWidth = newWidth.takeIf { it > 0 } ?: 500
            // Height keeps the aspect ratio: a 1000x500 input with width 720 gives 720 * 0.5 =
            // 360.
            val targetHeight = (targetWidth * (input.height.toFloat() / input.width)).toInt()
            val output = Bitmap.createScaledBitmap(input, targetWidth, targetHeight, true)

            // createScaledBitmap can return the input itself when the size is unchanged, so the
            // input is recycled only when a new bitmap was made.
            if (output != input) input.recycle()

            return output
        }
    }

    /**
     * Both contracts are registered together with empty callbacks; the launchers must be set
     * before a sticker flow uses them.
     */
    private fun setUpResultRegistrations() {
        instagramStoryShareRegistration = registerForActivityResult(
            InstagramStoryShareContract()
        ) {}
        facebookStoryShareRegistration = registerForActivityResult(
            FacebookStoryShareContract()
        ) {}
    }

    private fun launchInstagramSharingFlow(
        eventShareLink: String,
        imagePath: String,
        backgroundColor: Int
    ) {
        // The authority is the package name, so it must match a FileProvider declared with that
        // authority, and the path must lie in its configured paths, or getUriForFile throws.
        val stickerMediaUri = FileProvider.getUriForFile(
            requireContext(),
            requireContext().packageName,
            File(imagePath)
        )

        // Instagram reads the sticker through this content URI, so it needs an explicit read grant
        // for that package.
        activity?.grantUriPermission(
            "com.instagram.android",
            stickerMediaUri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        )

        // runCatching swallows launch failures, such as when no activity handles the contract's
        // intent, so the sheet does not crash.
        runCatching {
            instagramStoryShareRegistration.launch(
                Intent().apply {
                    // These extras go to InstagramStoryShareContract as its input, which it turns
                    // into the intent it launches.
                    putExtra("SHARE_LINK_KEY", eventShareLink)
                    putExtra("STICKER_URI_KEY", stickerMediaUri)
                    putExtra("BACKGROUND_COLOR_KEY", backgroundColor)
                }
            )
        }
        // The presenter is told the sticker was shared even if the launch inside runCatching
        // failed.
        presenter.eventStickerPreviewShared()
    }

    private fun launchFacebookSharingFlow(
        eventShareLink: String,
        imagePath: String,
        backgroundColor: Int
    ) {
        // Same URI rules as the Instagram flow: the authority is the package name and the file
        // must be in a FileProvider path.
        val stickerMediaUri = FileProvider.getUriForFile(
            requireContext(),
            requireContext().packageName,
            File(imagePath)
        )

        // The read grant goes to the Facebook app package here, so that app can open the sticker
        // URI.
        activity?.grantUriPermission(
            "com.facebook.katana",
            stickerMediaUri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        )

        // Launch failures are swallowed here as well, and presenter.eventStickerPreviewShared runs
        // after it regardless.
        runCatching {
            facebookStoryShareRegistration.launch(
                Intent().apply {
                    putExtra("SHARE_LINK_KEY", eventShareLink)
                    putExtra("STICKER_URI_KEY", stickerMediaUri)
                    putExtra("BACKGROUND_COLOR_KEY", backgroundColor)
                }
            )
        }
        presenter.eventStickerPreviewShared()
    }
}
