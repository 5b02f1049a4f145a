/*
 * Lets the user pick an event image from the system photo picker, copies it into a file and passes
 * it to the presenter, which can later open a cropper and receive the cropped Uri back. The
 * fragment implements CreateEventImageView, so the presenter drives what it shows, the continue
 * button's alpha and the navigation. The wrapper, the image, the change button and the upload text
 * all start the same pick flow through choosePhotoClicked. Both result launchers are lateinit and
 * are assigned in setUpViews, so openImageExplorer and openImageCropper need setUpViews to have
 * run first.
 */
package ua.lanredor.ui.main.eventcreation.image

import android.content.Intent
import android.net.Uri
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import java.io.File
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import ua.lanredor.MappingFactory
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentCreateEventImageBinding
import ua.lanredor.shared.exception.ImageRetrievingError
import ua.lanredor.shared.interactor.EventsInteractor
import ua.lanredor.utils.contracts.EventImageCropperContract
import ua.lanredor.utils.extensions.openInputStream
import ua.lanredor.utils.extensions.saveImageFile

class CreateEventImageFragment :
    BaseMvpFragment(R.layout.fragment_create_event_image),
    CreateEventImageView {

    private val binding: FragmentCreateEventImageBinding
            by viewBinding(FragmentCreateEventImageBinding::bind)

    private val eventsInteractor by inject<EventsInteractor>()

    /**
     * Moxy creates the presenter and keeps it for the fragment. The saving mapper gets two
     * separate price-saving mapper instances: one passed directly and one nested inside the prices
     * mapper.
     */
    private val presenter by moxyPresenter {
        with(MappingFactory) {
            CreateEventImagePresenter(
                eventsInteractor,
                makeEventCreationSavingPresentationMapper(
                    positionDto = makePositionSavingPresentationMapper(),
                    priceDto = makePriceSavingPresentationMapper(),
                    pricesDto = makePricesSavingPresentationMapper(
                        priceDto = makePriceSavingPresentationMapper()
                    )
                ),
                makeEventCreationPresentationMapper(
                    positionDto = makePositionCreationPresentationMapper(),
                    pricesDto = makePricesCreationPresentationMapper(
                        priceDto = makePriceCreationPresentationMapper(),
                    )
                )
            )
        }
    }

    /**
     * Either a null Uri (nothing picked) or a stream that cannot be opened sends
     * ImageRetrievingError to the presenter. Otherwise saveImageFile writes the stream to a file,
     * and that file is handed to imagePicked together with the context.
     */
    private fun onImagePicked(uri: Uri?) {
        uri
            ?.openInputStream(requireContext())
            ?.let {
                presenter.imagePicked(
                    requireContext(),
                    requireContext().saveImageFile(
                        it
                    )
                )
            }
            ?: run { presenter.checkFailure(ImageRetrievingError) }
    }

    private fun onContinueClick(view: View) = presenter.nextBtnClicked()
    /**
     * The View parameter is unused. It is there only so the method reference matches the
     * click-listener signature.
     */
    private fun onChangeImageClick(view: View) = presenter.choosePhotoClicked()
    private fun onUploadTextClick(view: View) = presenter.choosePhotoClicked()
    private fun onPhotoWrapperClick(view: View) = presenter.choosePhotoClicked()
    private fun onImageCropped(imageUri: Uri?) = presenter.imageCropped(imageUri!!)
    private fun onEventImageClick(view: View) = presenter.choosePhotoClicked()

    /**
     * The picker delivers its result to onImagePicked and the cropper delivers its result to
     * onImageCropped.
     */
    private fun setUpResultRegistrations() {
        imagePickerRegistration = this.registerForActivityResult(ActivityResultContracts.PickVisualMedia(), ::onImagePicked)
        imageCropperRegistration = registerForActivityResult(EventImageCropperContract(), ::onImageCropped)
    }

    override fun changeNextBtnAlpha(alpha: Float) {
        binding.createEventContinueBtn.alpha = alpha
    }

    /**
     * An empty string only hides the change button and leaves the image view's visibility as it
     * was. A non-empty string is loaded with Coil using a crossfade, and both the image and the
     * change button are shown.
     */
    override fun displayEventImage(image: String) {
        if (image.isNotEmpty()) {
            binding.createEventImage.load(image) {
                crossfade(true)
            }
            binding.createEventImage.isVisible = true
            binding.createEventChangeImageBtn.isVisible = true
        } else binding.createEventChangeImageBtn.isGone = true
    }

    override fun getFragmentId() = R.id.createEventImageFragment

    /**
     * This screen has no progress indicator, so the presenter's progress calls do nothing.
     */
    override fun hideProgress() {
    }

    /**
     * Opens the cancel-confirmation dialog with no transition animation.
     */
    override fun openEventCreationCancellingConfirmationFragment() = navigateFurtherWithoutAnimation(
        CreateEventImageFragmentDirections.actionCreateEventImageFragmentToCancelEventCreationDialog()
    )

    private lateinit var imageCropperRegistration: ActivityResultLauncher<Intent>

    /**
     * The file is stored as a Serializable extra under "FILE_KEY" in the Intent that is given to
     * EventImageCropperContract.
     */
    override fun openImageCropper(file: File) = imageCropperRegistration.launch(
        Intent().apply { putExtra("FILE_KEY", file) }
    )

    private lateinit var imagePickerRegistration: ActivityResultLauncher<PickVisualMediaRequest>

    /**
     * Limits the picker to images, so videos are not offered.
     */
    override fun openImageExplorer() = imagePickerRegistration.launch(
        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
    )

    override fun openPricingFragment() = navigateFurther(
        CreateEventImageFragmentDirections.actionCreateEventImageFragmentToCreateEventPriceFragment()
    )

    override fun setUpViews() {
        showToolbar()
        hideBottomBar()

        setUpContentBottomPaddingInsetter(binding.root)

        binding.createEventImageWrapper.setOnClickListener(::onPhotoWrapperClick)
        binding.createEventImage.setOnClickListener(::onEventImageClick)
        binding.createEventChangeImageBtn.setOnClickListener(::onChangeImageClick)
        binding.uploadText.setOnClickListener(::onUploadTextClick)
        binding.createEventContinueBtn.setOnClickListener(::onContinueClick)

        setUpResultRegistrations()

        // If the host activity is not a MenuHost, the cancel menu is never added.
        val menuHost = requireActivity() as? MenuHost

        menuHost?.addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = menuInflater.inflate(
                    R.menu.cancel_menu,
                    menu
                )
                // Returns true only for the cancel item, which marks it as consumed. Any other
                // item returns false, so it stays available to other handlers.
                override fun onMenuItemSelected(menuItem: MenuItem) = when (menuItem.itemId) {
                    R.id.cancel -> {
                        presenter.cancelEventCreationClicked()
                        true
                    }
                    else -> false
                }
            },
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

    override fun showProgress() {
    }
}
