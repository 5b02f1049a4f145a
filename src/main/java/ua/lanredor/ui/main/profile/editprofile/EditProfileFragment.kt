/*
 * Runs the edit-profile screen as a passive view: a Moxy presenter fills the fields through the
 * show* methods, and every click, text change and returned result goes back to the presenter.
 * Saving reads the username, full name, website and bio fields and passes them to
 * presenter.saveClicked. A new photo goes from the system picker into a file, then to the
 * presenter, then to the cropper launched by openImageCropper, and the cropped Uri returns to the
 * presenter. Phone number, city and lock state come back from other screens as fragment results
 * under string keys. The save text and progress bar live in the toolbar menu, so they stay null
 * until that menu is created.
 */
package ua.lanredor.ui.main.profile.editprofile

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import java.io.File
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import ua.lanredor.MappingFactory
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentEditProfileBinding
import ua.lanredor.entity.request.events.SavingPosition
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.exception.ImageRetrievingError
import ua.lanredor.shared.interactor.FilesInteractor
import ua.lanredor.shared.interactor.UsersInteractor
import ua.lanredor.utils.Analytics
import ua.lanredor.utils.contracts.ProfileImageCropperContract
import ua.lanredor.utils.enums.CitiesSearchType
import ua.lanredor.utils.extensions.hideError
import ua.lanredor.utils.extensions.openInputStream
import ua.lanredor.utils.extensions.saveImageFile
import ua.lanredor.utils.extensions.scrollTo
import ua.lanredor.utils.extensions.showError

class EditProfileFragment :
    BaseMvpFragment(R.layout.fragment_edit_profile),
    EditProfileView {

    /**
     * Holds the cropper launcher, which setUpResultRegistrations assigns; calling openImageCropper
     * before setUpViews has run throws UninitializedPropertyAccessException.
     */
    private lateinit var imageCropperRegistration: ActivityResultLauncher<Intent>
    /**
     * Holds the picker launcher, which is assigned with the cropper launcher and has the same rule
     * about setUpViews running first.
     */
    private lateinit var imagePickerRegistration: ActivityResultLauncher<PickVisualMediaRequest>

    /**
     * Navigation arguments are read lazily; only the presenter factory below uses them, for the
     * profile-completeness flag.
     */
    private val args by navArgs<EditProfileFragmentArgs>()
    private val binding by viewBinding(FragmentEditProfileBinding::bind)

    private val analytics: Analytics by inject()
    private val usersInteractor: UsersInteractor by inject()
    private val filesInteractor: FilesInteractor by inject()

    /**
     * Moxy runs this factory only when it has no stored presenter for this view, so requireContext
     * needs the fragment to be attached. The saving-position mapper wraps two further mappers, one
     * for position items and one for event position saving.
     */
    internal val presenter by moxyPresenter {
        EditProfilePresenter(
            context = requireContext(),
            isFromProfileCompletenessWidget = args.isFromProfileCompletenessWidget,
            analytics = analytics,
            usersInteractor = usersInteractor,
            filesInteractor = filesInteractor,
            userUpdatingPresentationDto = MappingFactory.makeUserUpdatingPresentationMapper(
                MappingFactory.makePositionCreationPresentationMapper(),
            ),
            userUpdatingDomainDto = MappingFactory.makeUserUpdatingItemPresentationMapper(
                MappingFactory.makeSavingPositionPresentationMapper(
                    MappingFactory.makePositionItemPresentationMapper(),
                    MappingFactory.makeEventUpdatingPositionSavingPresentationMapper(),
                ),
            ),
        )
    }

    /**
     * Does nothing until onCreateMenu has found the save text view.
     */
    override fun changeSaveBtnAlpha(alpha: Float) {
        saveText?.alpha = alpha
    }

    override fun getFragmentId(): Int = R.id.editProfileFragment

    /**
     * Reverses showProgress by showing the save text again; the progress bar becomes invisible and
     * keeps its space.
     */
    override fun hideProgress() {
        saveText?.isVisible = true
        saveProgressBar?.isInvisible = true
    }

    override fun hideRefreshing() = Unit

    /**
     * Returns the hint to its neutral colour and the username rules text, and keeps it visible as
     * helper text.
     */
    override fun hideUsernameError() {
        binding.editProfileUsername.hideError(binding.editProfileUsernameHint)
        binding.editProfileUsernameHint.setTextColor(
            ContextCompat.getColor(
                binding.editProfileUsernameHint.context,
                R.color.colorRegistrationHint,
            ),
        )
        binding.editProfileUsernameHint.text = resources.getString(R.string.username_not_valid)
        binding.editProfileUsernameHint.isVisible = true
    }

    /**
     * Does the same reset as hideUsernameError, using the website hint text.
     */
    override fun hideWebLinkError() {
        binding.editProfileWebLink.hideError(binding.editProfileWebLinkHint)
        binding.editProfileWebLinkHint.setTextColor(
            ContextCompat.getColor(binding.editProfileWebLinkHint.context, R.color.colorRegistrationHint),
        )
        binding.editProfileWebLinkHint.text = resources.getString(R.string.website_hint)
        binding.editProfileWebLinkHint.isVisible = true
    }

    override fun openEditEmailFragment() {
        val action = EditProfileFragmentDirections.actionEditProfileFragmentToEditEmailFragment()
        navigateFurther(action)
    }

    /**
     * The File goes in as a Serializable extra under FILE_KEY, and this Intent is the input the
     * launcher hands to ProfileImageCropperContract.
     */
    override fun openImageCropper(file: File) {
        imageCropperRegistration.launch(
            Intent().apply { putExtra("FILE_KEY", file) },
        )
    }

    /**
     * ImageOnly limits the system picker to images; the chosen Uri arrives in the callback
     * registered in setUpResultRegistrations.
     */
    override fun openImageExplorer() {
        imagePickerRegistration.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly),
        )
    }

    override fun openLocationsFragment() {
        val action = EditProfileFragmentDirections.actionEditProfileFragmentToEventCitySearchFragment(
            CitiesSearchType.USERS_CITY_SEARCH,
        )
        navigateFurther(action)
    }

    override fun openNumberVerificationFragment() {
        val action =
            EditProfileFragmentDirections.actionEditProfileFragmentToNumberVerificationFragment()
        navigateFurther(action)
    }

    /**
     * Passes the current privacy flag so the sheet opens with it selected; the new choice comes
     * back through PROFILE_LOCK_RESULT.
     */
    override fun openProfileLockSettingsFragment(isPersonalInformationPrivate: Boolean) {
        val action = EditProfileFragmentDirections
            .actionEditProfileFragmentToProfileLockBottomSheetDialogFragment(
                isPersonalInformationPrivate = isPersonalInformationPrivate,
            )
        navigateFurther(action)
    }

    /**
     * Shows a newly chosen local image from its Uri; showPhoto does the same for a stored photo
     * given as a String.
     */
    override fun photoChosen(uri: Uri) {
        binding.editProfileImageBtn.text = resources.getString(R.string.update_image)
        binding.editProfileImage.load(uri) {
            placeholder(R.drawable.placeholder)
            crossfade(true)
        }
    }

    /**
     * Sends the current text of the four editable fields so the presenter can judge whether saving
     * is allowed.
     */
    override fun requestSaveTextAlphaCheck() {
        presenter.checkIfSaveBtnActive(
            username = binding.editProfileUsername.text.toString(),
            fullName = binding.editProfileFullName.text.toString(),
            website = binding.editProfileWebLink.text.toString(),
            bio = binding.editProfileBio.text.toString(),
        )
    }

    override fun scrollToBio() {
        binding.editProfileBio.scrollTo(binding.editProfileNestedScroll)
    }

    override fun scrollToName() {
        binding.editProfileFullName.scrollTo(binding.editProfileNestedScroll)
    }

    override fun scrollToTop() = Unit

    override fun setUpViews() {
        // A result with no number string is passed on as an empty string instead of null.
        setFragmentResultListener("NUMBER_UPDATED_RESULT") { _, bundle ->
            presenter.handleNewPhoneNumber(bundle.getString("UPDATED_NUMBER") ?: String.EMPTY)
        }
        // Only above API 33 uses the typed getParcelable; lower levels use the untyped call with a
        // safe cast. In both cases a missing or wrong-typed value gives null, and null is ignored.
        setFragmentResultListener("CITY_CHOSEN_RESULT") { _, bundle ->
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("CHOSEN_CITY", SavingPosition::class.java)
            } else {
                bundle.getParcelable<Parcelable>("CHOSEN_CITY") as? SavingPosition
            }?.let { presenter.handleChosenCity(it) }
        }
        setFragmentResultListener("PROFILE_LOCK_RESULT") { _, bundle ->
            val isLocked = bundle.getBoolean("IS_PROFILE_LOCKED", false)
            presenter.userProfileLockStateUpdated(isLocked)
        }
        hideBottomBar()
        showToolbar()
        setUpContentBottomPaddingInsetter(binding.root)
        // Assigns both lateinit launchers; the open* launch methods rely on this having run.
        setUpResultRegistrations()
        with(binding) {
            editProfileEmail.setOnClickListener { presenter.editEmailClicked() }
            editProfileMobile.setOnClickListener { presenter.editMobileNumberClicked() }
            editProfileLocation.setOnClickListener { presenter.editLocationClicked() }
            // The wrapper, the image and its button all start the same photo-choosing flow.
            editProfileImageWrapper.setOnClickListener { presenter.choosePhotoClicked() }
            editProfileImage.setOnClickListener { presenter.choosePhotoClicked() }
            editProfileImageBtn.setOnClickListener { presenter.choosePhotoClicked() }
            editProfileLockWrapper.setOnClickListener { presenter.profileLockClicked() }
        }

        // Text listeners also fire on later setText calls from the show* methods, which sends
        // those updates back to the presenter.
        setUpTextChangeListeners()
        (requireActivity() as? MenuHost)
            ?.addMenuProvider(
                object : MenuProvider {
                    // The provider is tied to viewLifecycleOwner at RESUMED, so this can run again
                    // on a later resume. Each run finds the save views anew and reassigns saveText
                    // and saveProgressBar.
                    override fun onCreateMenu(
                        menu: Menu,
                        menuInflater: MenuInflater,
                    ) {
                        menuInflater.inflate(R.menu.save_menu, menu)
                        // Gives null if the menu item, its action view or the child view is
                        // missing; every later use goes through a safe call.
                        saveText = menu.findItem(R.id.save_menu_item)
                            ?.actionView
                            ?.findViewById(R.id.save_text)
                        // A custom action view takes its own clicks, so saving is wired here as
                        // well as in onMenuItemSelected.
                        saveText?.setOnClickListener {
                            presenter.saveClicked(
                                username = binding.editProfileUsername.text.toString(),
                                fullName = binding.editProfileFullName.text.toString(),
                                website = binding.editProfileWebLink.text.toString(),
                                bio = binding.editProfileBio.text.toString(),
                            )
                        }
                        saveProgressBar = menu.findItem(R.id.save_menu_item)
                            ?.actionView
                            ?.findViewById(R.id.save_progress_bar)
                        // These calls must follow the view lookups so the presenter's answers
                        // reach the newly found views.
                        presenter.checkMenuButtonState()
                        presenter.requestSaveTextAlphaCheck()
                    }

                    // Returning true marks the save item as handled; other items fall through with
                    // false.
                    override fun onMenuItemSelected(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
                        R.id.save_menu_item -> {
                            presenter.saveClicked(
                                username = binding.editProfileUsername.text.toString(),
                                fullName = binding.editProfileFullName.text.toString(),
                                website = binding.editProfileWebLink.text.toString(),
                                bio = binding.editProfileBio.text.toString(),
                            )
                            true
                        }

                        else -> false
                    }
                },
                viewLifecycleOwner,
                Lifecycle.State.RESUMED,
            )
    }

    /**
     * Updates the counter at once; setText also fires the bio listener, which reports the length a
     * second time.
     */
    override fun showBio(bio: String) {
        binding.editProfileBio.setText(bio)
        presenter.bioLengthChanged(bio.length)
    }

    /**
     * The field takes focus before the keyboard opens so that typing goes into the bio.
     */
    override fun showBioKeyboard() {
        binding.editProfileBio.requestFocus()
        showKeyboard(binding.editProfileBio)
    }

    /**
     * With a length of 12 this shows 12, a slash, then the bio_max_length string.
     */
    @SuppressLint("SetTextI18n")
    override fun showBioLength(length: Int) {
        binding.editProfileBioCount.text = "$length/${resources.getString(R.string.bio_max_length)}"
    }

    override fun showFullName(fullName: String) {
        binding.editProfileFullName.setText(fullName)
    }

    override fun showFullNameKeyboard() {
        binding.editProfileFullName.requestFocus()
        showKeyboard(binding.editProfileFullName)
    }

    override fun showMobileNumber(number: String) {
        binding.editProfileMobile.setText(number)
    }

    override fun showPhoto(photo: String) {
        binding.editProfileImageBtn.text = resources.getString(R.string.update_image)
        binding.editProfileImage.load(photo) {
            placeholder(R.drawable.placeholder)
            crossfade(true)
        }
    }

    /**
     * Locked shows the only_me text; unlocked shows everyone.
     */
    override fun showProfileLockState(isLocked: Boolean) {
        binding.editProfileLockSubtitle.text = resources.getString(
            if (isLocked) {
                R.string.only_me
            } else {
                R.string.everyone
            },
        )
    }

    /**
     * The save text turns invisible and keeps its space, so the toolbar layout does not shift
     * while the progress bar runs.
     */
    override fun showProgress() {
        saveText?.isInvisible = true
        saveProgressBar?.isVisible = true
    }

    override fun showRefreshing() = Unit

    override fun showUserEmail(email: String) {
        binding.editProfileEmail.setText(email)
    }

    override fun showUserLocation(location: String) {
        binding.editProfileLocation.setText(location)
    }

    override fun showUsername(username: String) {
        binding.editProfileUsername.setText(username)
    }

    /**
     * Passes the scroll view, the hint and the message to the shared showError extension, then
     * turns the hint to the error colour.
     */
    override fun showUsernameError(@StringRes error: Int) {
        binding.editProfileUsername.showError(
            binding.editProfileNestedScroll,
            binding.editProfileUsernameHint,
            error,
        )
        binding.editProfileUsernameHint.setTextColor(
            ContextCompat.getColor(
                binding.editProfileUsernameHint.context,
                R.color.errorEditTextBorderPrimary,
            ),
        )
    }

    override fun showWebLink(link: String) {
        binding.editProfileWebLink.setText(link)
    }

    /**
     * Follows the same steps as showUsernameError for the website field and its hint.
     */
    override fun showWebLinkError(@StringRes error: Int) {
        binding.editProfileWebLink.showError(
            binding.editProfileNestedScroll,
            binding.editProfileWebLinkHint,
            error,
        )
        binding.editProfileWebLinkHint.setTextColor(
            ContextCompat.getColor(
                binding.editProfileWebLinkHint.context,
                R.color.errorEditTextBorderPrimary,
            ),
        )
    }

    /**
     * Shows the placeholder as the image itself and changes the button label from update to
     * upload.
     */
    override fun userPhotoNotChosen() {
        binding.editProfileImageBtn.text = resources.getString(R.string.upload_image)
        binding.editProfileImage.load(R.drawable.placeholder) {
            placeholder(R.drawable.placeholder)
            crossfade(true)
        }
    }

    /**
     * A cancelled pick gives a null Uri, and a stream that cannot be opened also gives null; both
     * are reported as ImageRetrievingError.
     */
    private fun setUpResultRegistrations() {
        imagePickerRegistration =
            registerForActivityResult(
                ActivityResultContracts.PickVisualMedia(),
            ) { uri ->
                val stream = uri?.openInputStream(requireContext())
                if (stream != null) {
                    // Copies the picked stream into a file first, so the presenter and the cropper
                    // work with a File and not the picker's Uri.
                    presenter.imagePicked(requireContext(), requireContext().saveImageFile(stream))
                } else {
                    presenter.checkFailure(ImageRetrievingError)
                }
            }

        // The cropped Uri from ProfileImageCropperContract goes straight to
        // presenter.imageCropped.
        imageCropperRegistration =
            registerForActivityResult(
                ProfileImageCropperContract(),
            ) { uri -> presenter.imageCropped(uri!!) }
    }

    /**
     * These views belong to the toolbar menu and not to the binding; they stay null until
     * onCreateMenu assigns them.
     */
    private var saveProgressBar: ProgressBar? = null
    private var saveText: TextView? = null

    private fun setUpTextChangeListeners() {
        with(binding) {
            // The presenter hears about the username change before the save check runs, so any
            // error state is updated first.
            editProfileUsername.addTextChangedListener(
                afterTextChanged = {
                    presenter.usernameTextChanged()
                    presenter.requestSaveTextAlphaCheck()
                },
            )
            editProfileFullName.addTextChangedListener(afterTextChanged = { presenter.requestSaveTextAlphaCheck() })

            // Follows the same order as the username listener for the website field.
            editProfileWebLink.addTextChangedListener(
                afterTextChanged = {
                    presenter.webLinkTextChanged()
                    presenter.requestSaveTextAlphaCheck()
                },
            )

            // The length is read back from the field, so text that is typed or pasted updates the
            // counter.
            editProfileBio.addTextChangedListener(
                afterTextChanged = {
                    presenter.requestSaveTextAlphaCheck()
                    presenter.bioLengthChanged(binding.editProfileBio.text.length)
                },
            )
        }
    }
}
