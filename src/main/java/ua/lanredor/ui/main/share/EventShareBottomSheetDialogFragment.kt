/*
 * Shows a bottom sheet of share options for one event, rebuilt from navigation arguments into an
 * EventItem that seeds the presenter. Every tap is forwarded to the presenter, which calls back
 * into the view methods here to copy links, open the system chooser, toggle progress, or build a
 * story sticker. For Instagram and Facebook stories, the sticker layout is inflated off-screen,
 * measured to a fixed width and filled with Coil-loaded images. It is drawn to a PNG, and a
 * screen-sized background is filled with the sticker's dominant colour. Both file paths are then
 * handed to the matching activity-result contract.
 */
package ua.lanredor.ui.main.share

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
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
import kotlinx.coroutines.launch
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import java.io.FileOutputStream
import ua.lanredor.R
import ua.lanredor.base.BaseMvpBottomSheetDialogFragment
import ua.lanredor.databinding.EventStickerBinding
import ua.lanredor.databinding.FragmentEventSharingBottomSheetBinding
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.entity.response.events.PriceItem
import ua.lanredor.entity.response.users.UserItem
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.utils.Analytics
import ua.lanredor.utils.binding.bindEventAdditionalState
import ua.lanredor.utils.binding.bindEventDate
import ua.lanredor.utils.binding.bindEventImage
import ua.lanredor.utils.binding.bindEventTitle
import ua.lanredor.utils.binding.bindOrganizerName
import ua.lanredor.utils.contracts.FacebookStoryShareContract
import ua.lanredor.utils.contracts.InstagramStoryShareContract
import ua.lanredor.utils.enums.RegistrationType
import ua.lanredor.utils.extensions.formImageOutputStream
import ua.lanredor.utils.extensions.getCurrentScreenHeight
import ua.lanredor.utils.extensions.getCurrentScreenWidth

class EventShareBottomSheetDialogFragment :
    BaseMvpBottomSheetDialogFragment(R.layout.fragment_event_sharing_bottom_sheet),
    EventShareBottomSheetDialogView {

    /**
     * Injected through Koin and used only as a constructor argument for the presenter.
     */
    private val analytics by inject<Analytics>()
    private val binding by viewBinding(FragmentEventSharingBottomSheetBinding::bind)
    private val args by navArgs<EventShareBottomSheetDialogFragmentArgs>()
    /**
     * The factory reads navArgs through formEventPreview, so the arguments must be available when
     * Moxy first creates the presenter.
     */
    private val presenter by moxyPresenter {
        EventShareBottomSheetDialogPresenter(
            analytics,
            formEventPreview(),
        )
    }

    /**
     * Both launchers are lateinit and assigned in setUpResultRegistrations; launching a sharing
     * flow before setUpViews runs would throw UninitializedPropertyAccessException.
     */
    private lateinit var instagramStoryShareRegistration: ActivityResultLauncher<Intent>
    private lateinit var facebookStoryShareRegistration: ActivityResultLauncher<Intent>

    /**
     * registerForActivityResult must be called before the fragment reaches STARTED, so this stays
     * the first step of setUpViews. The result callbacks are empty because nothing is read back
     * from the story apps.
     */
    private fun setUpResultRegistrations() {
        instagramStoryShareRegistration =
            registerForActivityResult(InstagramStoryShareContract()) { _ -> }
        facebookStoryShareRegistration =
            registerForActivityResult(FacebookStoryShareContract()) { _ -> }
    }

    override fun getFragmentId() = R.id.eventShareBottomSheetDialogFragment

    override fun setUpViews() {
        setUpResultRegistrations()

        // Each option has an icon and a label, and both are wired to the same presenter call so
        // either one can be tapped.
        binding.apply {
            shareMoreImageBtn.setOnClickListener { presenter.moreBtnClicked() }
            shareMoreText.setOnClickListener { presenter.moreBtnClicked() }
            shareCopyLinkImageBtn.setOnClickListener { presenter.copyBtnClicked() }
            shareCopyLinkText.setOnClickListener { presenter.copyBtnClicked() }
            shareCopyRegistrationLinkImageBtn.setOnClickListener { presenter.copyRegistrationBtnClicked() }
            shareCopyRegistrationLinkText.setOnClickListener { presenter.copyRegistrationBtnClicked() }
            // Each tap opens two fresh output streams, one per image file pair. The sticker flow
            // writes to them and receives the path half of each pair.
            shareInstImageBtn.setOnClickListener { presenter.instagramBtnClicked(requireContext().formImageOutputStream(), requireContext().formImageOutputStream()) }
            shareInstText.setOnClickListener { presenter.instagramBtnClicked(requireContext().formImageOutputStream(), requireContext().formImageOutputStream()) }
            shareFacebookImageBtn.setOnClickListener { presenter.facebookBtnClicked(requireContext().formImageOutputStream(), requireContext().formImageOutputStream()) }
            shareFacebookText.setOnClickListener { presenter.facebookBtnClicked(requireContext().formImageOutputStream(), requireContext().formImageOutputStream()) }
            shareWhatsappImageBtn.setOnClickListener { presenter.whatsAppBtnClicked() }
            shareWhatsappText.setOnClickListener { presenter.whatsAppBtnClicked() }
            shareTelegramImageBtn.setOnClickListener { presenter.telegramBtnClicked() }
            shareTelegramText.setOnClickListener { presenter.telegramBtnClicked() }
            filtersCloseBtn.setOnClickListener { presenter.closeBtnClicked() }
        }
    }

    override fun openWebFragment(link: String) {
        // runCatching swallows the exception thrown when no installed app can handle the URI, so
        // the tap does nothing instead of crashing.
        runCatching {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        }
    }

    override fun copyEventToClipboard(
        link: String,
    ) {
        (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.setPrimaryClip(
            ClipData.newPlainText(resources.getString(R.string.share), link)
        )?.also {
            dismiss()
        }
    }

    override fun shareEventAction(
        link: String,
    ) {
        // A plain-text send intent is wrapped in a chooser, so the user picks the target app every
        // time instead of a remembered default.
        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, link)
        }.let {
            startActivity(
                Intent.createChooser(
                    it,
                    resources.getString(R.string.choose_application),
                )
            )
        }
    }

    override fun showEventImage(event: EventItem) {
        binding.eventImage.bindEventImage(event)
    }

    override fun showEventDate(event: EventItem) {
        binding.eventDate.bindEventDate(event)
    }

    override fun showEventTitle(event: EventItem) {
        binding.eventTitle.bindEventTitle(event)
    }

    override fun shareEventInstagramStickerToStory(
        event: EventItem,
        eventShareLink: String,
        imageFilePair: Pair<String, FileOutputStream>,
        backgroundFilePair: Pair<String, FileOutputStream>,
    ) {
        // Runs in the view lifecycle scope, so the suspending image loads are cancelled if the
        // sheet's view is destroyed mid-render. The sticker is rendered first because the
        // background colour is taken from the sticker bitmap.
        viewLifecycleOwner.lifecycleScope.launch {
            formStickerView(event).let { binding ->
                binding.toBitmap(
                    imageFilePair.second
                ).toBackgroundBitmap(
                    backgroundFilePair.second
                )

                launchInstagramSharingFlow(
                    eventShareLink,
                    imageFilePair.first,
                    backgroundFilePair.first,
                )
            }
        }
    }

    override fun shareEventFacebookStickerToStory(
        event: EventItem,
        eventShareLink: String,
        imageFilePair: Pair<String, FileOutputStream>,
        backgroundFilePair: Pair<String, FileOutputStream>,
    ) {
        // Same pipeline as the Instagram method; only the launcher differs.
        viewLifecycleOwner.lifecycleScope.launch {
            formStickerView(event).let { binding ->
                binding.toBitmap(
                    imageFilePair.second
                ).toBackgroundBitmap(
                    backgroundFilePair.second
                )

                launchFacebookSharingFlow(
                    eventShareLink,
                    imageFilePair.first,
                    backgroundFilePair.first,
                )
            }
        }
    }

    override fun showRegistrationFormLinkOption(
        registrationType: RegistrationType
    ) {
        // Registration types other than these three keep the icon defined in the layout, but the
        // option is still made visible below.
        when (registrationType) {
            RegistrationType.TELEGRAM -> {
                binding.apply {
                    shareCopyRegistrationLinkImageBtn.setImageResource(
                        R.drawable.ic_telegram_registration
                    )
                }
            }
            RegistrationType.WHATSAPP -> {
                binding.apply {
                    shareCopyRegistrationLinkImageBtn.setImageResource(
                        R.drawable.ic_whatsapp_registration
                    )
                }
            }
            RegistrationType.FACEBOOK -> {
                binding.apply {
                    shareCopyRegistrationLinkImageBtn.setImageResource(
                        R.drawable.ic_facebook_registration
                    )
                }
            }
            else -> Unit
        }

        binding.apply {
            shareCopyRegistrationLinkText.visibility = View.VISIBLE
            shareCopyRegistrationLinkImageBtn.visibility = View.VISIBLE
        }
    }

    override fun hideRegistrationFormLinkOption() {
        binding.apply {
            shareCopyRegistrationLinkText.visibility = View.GONE
            shareCopyRegistrationLinkImageBtn.visibility = View.GONE
        }
    }

    override fun showProgress() {
        binding.apply {
            shareInstText.visibility = View.INVISIBLE
            shareInstImageBtn.visibility = View.INVISIBLE
            shareFacebookText.visibility = View.INVISIBLE
            shareFacebookImageBtn.visibility = View.INVISIBLE
            shareWhatsappText.visibility = View.INVISIBLE
            shareWhatsappImageBtn.visibility = View.INVISIBLE
            shareTelegramText.visibility = View.INVISIBLE
            shareTelegramImageBtn.visibility = View.INVISIBLE
            shareCopyLinkText.visibility = View.INVISIBLE
            shareCopyLinkImageBtn.visibility = View.INVISIBLE
            shareMoreText.visibility = View.INVISIBLE
            shareMoreImageBtn.visibility = View.INVISIBLE
            // The registration pair is skipped when GONE, so a progress cycle cannot reveal an
            // option that hideRegistrationFormLinkOption removed. If it was shown, it becomes
            // INVISIBLE and keeps its space.
            if (shareCopyRegistrationLinkText.visibility != View.GONE &&
                shareCopyRegistrationLinkImageBtn.visibility != View.GONE) {
                shareCopyRegistrationLinkText.visibility = View.INVISIBLE
                shareCopyRegistrationLinkImageBtn.visibility = View.INVISIBLE
            }

            shareProgressBar.visibility = View.VISIBLE
        }
    }

    override fun hideProgress() {
        binding.apply {
            shareInstText.visibility = View.VISIBLE
            shareInstImageBtn.visibility = View.VISIBLE
            shareFacebookText.visibility = View.VISIBLE
            shareFacebookImageBtn.visibility = View.VISIBLE
            shareWhatsappText.visibility = View.VISIBLE
            shareWhatsappImageBtn.visibility = View.VISIBLE
            shareTelegramText.visibility = View.VISIBLE
            shareTelegramImageBtn.visibility = View.VISIBLE
            shareCopyLinkText.visibility = View.VISIBLE
            shareCopyLinkImageBtn.visibility = View.VISIBLE
            shareMoreText.visibility = View.VISIBLE
            shareMoreImageBtn.visibility = View.VISIBLE
            // INVISIBLE is not GONE, so a registration option hidden by showProgress is restored
            // here, while a GONE one stays GONE.
            if (shareCopyRegistrationLinkText.visibility != View.GONE &&
                shareCopyRegistrationLinkImageBtn.visibility != View.GONE) {
                shareCopyRegistrationLinkText.visibility = View.VISIBLE
                shareCopyRegistrationLinkImageBtn.visibility = View.VISIBLE
            }

            shareProgressBar.visibility = View.GONE
        }
    }

    private fun formEventPreview(): EventItem {
        // Builds a partial EventItem from the nav args alone, so the sheet renders without another
        // fetch. Null registration link and form id become String.EMPTY rather than null.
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
            price = PriceItem(
                args.registrationLink ?: String.EMPTY
            )
            registrationFormId = args.registrationFormId ?: String.EMPTY
        }
    }

    @SuppressLint("InflateParams")
    private suspend fun formStickerView(
        event: EventItem
    ): EventStickerBinding {
        // The sticker is never attached to a window, so it must be measured and laid out by hand;
        // otherwise measuredWidth and measuredHeight stay 0 and Bitmap.createBitmap in toBitmap
        // would throw.
        return EventStickerBinding.inflate(
            LayoutInflater.from(context)
        ).apply {
            eventDate.bindEventDate(event)
            eventDate.bindEventAdditionalState(event)
            eventOrganizerName.bindOrganizerName(event)
            eventTitle.bindEventTitle(event)

            // The width is fixed to the inst_sticker_width dimension and the height is
            // UNSPECIFIED, so the view wraps its content height for that width.
            root.measure(
                View.MeasureSpec.makeMeasureSpec(
                    resources.getDimensionPixelSize(R.dimen.inst_sticker_width),
                    View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                )
            )

            // Layout at the origin with the measured size gives root real bounds, so draw in
            // toBitmap paints the whole sticker.
            root.layout(
                0,
                0,
                root.measuredWidth,
                root.measuredHeight
            )
        }.also { binding ->
            val imageLoader = Coil.imageLoader(
                requireContext()
            )

            // The event image is scaled to the sticker's measured width so it fills the card
            // horizontally and keeps its aspect ratio.
            val imageRequest = ImageRequest.Builder(requireContext())
                .data(event.image)
                .transformations(
                    widthTransformation(
                        binding.root.measuredWidth,
                    )
                )
                .target(
                    object : Target {
                        // onError and onStart do nothing, so a failed load leaves the layout's
                        // default drawable in eventImage and the sticker is still drawn.
                        override fun onError(error: Drawable?) = Unit

                        override fun onStart(placeholder: Drawable?) = Unit

                        override fun onSuccess(result: Drawable) {
                            binding.eventImage.setImageDrawable(result)
                        }
                    }
                )
                .build()

            // Organizer photo falls back to the placeholder when empty
            val organizerImageRequest = ImageRequest.Builder(requireContext())
                .data(
                    event.user.photo.takeIf { image ->
                        image.isNotEmpty()
                    } ?: R.drawable.placeholder
                )
                .transformations(CircleCropTransformation())
                .target(
                    object : Target {
                        // Organizer image failures are covered by the error drawable set below, so
                        // these callbacks need no handling.
                        override fun onError(error: Drawable?) = Unit

                        override fun onStart(placeholder: Drawable?) = Unit

                        override fun onSuccess(result: Drawable) {
                            binding.eventOrganizerImage.setImageDrawable(result)
                        }
                    }
                ).error(R.drawable.placeholder)
                .build()

            // execute suspends until each request finishes, so both drawables are set on the
            // sticker before formStickerView returns and toBitmap runs. The two loads run one
            // after the other, not in parallel.
            imageLoader.execute(imageRequest)

            imageLoader.execute(organizerImageRequest)
        }
    }

    private fun launchInstagramSharingFlow(
        eventShareLink: String,
        imagePath: String,
        backgroundImagePath: String,
    ) {
        // runCatching keeps a failed launch, such as a missing target app, from crashing the
        // sheet. The presenter is notified either way.
        runCatching {
            val shareIntent = Intent().apply {
                // The paths are the first halves of the pairs whose streams were just written and
                // closed by the sticker pipeline.
                putExtra("APP_FACEBOOK_ID", resources.getString(R.string.facebook_app_id))
                putExtra("SHARE_LINK_KEY", eventShareLink)
                putExtra("STICKER_PATH_KEY", imagePath)
                putExtra("BACKGROUND_PATH_KEY", backgroundImagePath)
            }

            instagramStoryShareRegistration.launch(shareIntent)
        }

        presenter.eventStickerPreviewShared()
    }

    private fun launchFacebookSharingFlow(
        eventShareLink: String,
        imagePath: String,
        backgroundImagePath: String,
    ) {
        // Mirrors the Instagram flow with the same extras; only the launcher registered with
        // FacebookStoryShareContract differs.
        runCatching {
            val shareIntent = Intent().apply {
                putExtra("APP_FACEBOOK_ID", resources.getString(R.string.facebook_app_id))
                putExtra("SHARE_LINK_KEY", eventShareLink)
                putExtra("STICKER_PATH_KEY", imagePath)
                putExtra("BACKGROUND_PATH_KEY", backgroundImagePath)
            }

            facebookStoryShareRegistration.launch(shareIntent)
        }

        presenter.eventStickerPreviewShared()
    }

    /**
     * Draws the laid-out sticker into an ARGB_8888 bitmap of its measured size and writes it as
     * PNG, which is lossless, so the quality value of 100 has no effect.
     */
    private fun EventStickerBinding.toBitmap(
        outputStream: FileOutputStream,
    ): Bitmap = Bitmap.createBitmap(
        root.measuredWidth,
        root.measuredHeight,
        Bitmap.Config.ARGB_8888,
    ).also { image ->
        val canvas = Canvas(image)
        root.draw(canvas)
        image.compress(
            Bitmap.CompressFormat.PNG,
            100,
            outputStream,
        )

        // The stream is closed here, so the caller must not write to it again. The bitmap is still
        // returned for building the background.
        outputStream.flush()
        outputStream.close()
    }

    /**
     * Scales a loaded image to newWidth and keeps its aspect ratio. For example, a 1000x600 input
     * with newWidth 400 gives ratio 0.6 and a 400x240 result.
     */
    private fun widthTransformation(newWidth: Int): Transformation {
        return object : Transformation {
            /**
             * The key includes the width, so Coil's memory cache keeps separate results for
             * different target widths.
             */
            override fun key(): String = "WithTransformation: newWidth=$newWidth"

            override suspend fun transform(pool: BitmapPool, input: Bitmap, size: Size): Bitmap {
                // A width of 0 or less, as from an unmeasured view, falls back to 500 px so
                // createScaledBitmap never gets a zero width.
                val width = if (newWidth > 0) newWidth else 500
                val ratio: Float = input.height.toFloat() / input.width.toFloat()
                val height = (width * ratio).toInt()
                return Bitmap.createScaledBitmap(input, width, height, true)
                    .let { scaledImage ->
                        if (scaledImage != input) input.recycle()

                        scaledImage
                    }
            }
        }
    }

    /**
     * The receiver is the sticker bitmap. Its dominant Palette colour fills a new bitmap the size
     * of the screen, and the sticker's own pixels are not copied into it.
     */
    private fun Bitmap.toBackgroundBitmap(stream: FileOutputStream): Bitmap {
        val scrollBackgroundColor = ContextCompat.getColor(requireContext(), R.color.eventStickerShareStoryBackgroundColor)
        // getDominantColor returns the colour resource value when Palette finds no swatches, for
        // example in a blank sticker.
        val appearingColor = Palette.from(this)
            .generate()
            .getDominantColor(scrollBackgroundColor)

        // Sized to the current screen so the background covers the full story canvas whatever the
        // sticker's size.
        val scaledImage = Bitmap.createBitmap(
            requireContext().getCurrentScreenWidth(),
            requireContext().getCurrentScreenHeight(),
            Bitmap.Config.ARGB_8888,
        ).let { image ->
            val canvas = Canvas(image)
            canvas.drawColor(appearingColor)
            image
        }

        // The background is written as PNG to the second stream, whose path goes to the launcher
        // as the background path.
        scaledImage.compress(
            Bitmap.CompressFormat.PNG,
            100,
            stream,
        )

        return scaledImage
    }
}
