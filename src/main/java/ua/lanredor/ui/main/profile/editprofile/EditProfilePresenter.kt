/*
 * Runs the edit-profile screen: it loads the user once on first attach, then keeps two
 * UserUpdatingItem copies, one edited by the UI and one left as loaded, and passes both to
 * updateUser on save. A new photo goes from the picker through a size check and compression to the
 * cropper, and its uri sits in the edited copy until save. On save it is read back, uploaded, and
 * replaced by the returned path before the update is sent. Every failure, from loading or saving,
 * goes through checkFailure to a view message, sign-out or navigation.
 */
package ua.lanredor.ui.main.profile.editprofile

import android.content.Context
import android.net.Uri
import id.zelory.compressor.Compressor
import java.io.File
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import moxy.InjectViewState
import ua.lanredor.R
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.entity.request.events.SavingPosition
import ua.lanredor.entity.request.users.UserUpdatingItem
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.entity.request.users.UserUpdating
import ua.lanredor.shared.entity.response.users.User
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.ImageRetrievingError
import ua.lanredor.shared.exception.NotAuthorizedError
import ua.lanredor.shared.exception.ProfileNotBelongingToCurrentUser
import ua.lanredor.shared.exception.UpdatingModelNotChangedError
import ua.lanredor.shared.exception.UsernameLengthError
import ua.lanredor.shared.exception.UsernameNotSpecifiedError
import ua.lanredor.shared.exception.UsernameNotValidError
import ua.lanredor.shared.exception.UsernameTakenError
import ua.lanredor.shared.exception.WebsiteLinkNotValidError
import ua.lanredor.shared.interactor.FilesInteractor
import ua.lanredor.shared.interactor.UsersInteractor
import ua.lanredor.utils.Analytics
import ua.lanredor.utils.extensions.loadImageFileFromPath

/**
 * The two function parameters convert a loaded User into the editable item and the item into the
 * request model; each is applied to both copies.
 */
@Suppress("LongMethod")
@InjectViewState
class EditProfilePresenter(
    private val context: Context,
    private val isFromProfileCompletenessWidget: Boolean,
    private val analytics: Analytics,
    private val usersInteractor: UsersInteractor,
    private val filesInteractor: FilesInteractor,
    private val userUpdatingDomainDto: User.() -> UserUpdatingItem,
    private val userUpdatingPresentationDto: UserUpdatingItem.() -> UserUpdating
) : BaseMvpPresenter<EditProfileView>() {

    /**
     * Becomes true only in bindCurrentUserProfile, so a failed load leaves it false and
     * checkMenuButtonState keeps showing progress.
     */
    private var profileLoaded = false
    /**
     * The copy every UI callback mutates. Until the profile loads it is an empty item, so edits
     * made before then work on blank data.
     */
    private var currentUserProfile: UserUpdatingItem = UserUpdatingItem()
    /**
     * Baseline for the update and for detecting a username change. It is assigned only in
     * bindCurrentUserProfile and never changed by this class.
     */
    private var userToChange: UserUpdatingItem = UserUpdatingItem()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadCurrentUserProfile()
    }

    /**
     * Hides the soft keyboard when the view is detached.
     */
    override fun detachView(view: EditProfileView?) {
        viewState.hideKeyboard()
        super.detachView(view)
    }

    fun choosePhotoClicked() {
        openImageExplorer()
    }

    fun imagePicked(context: Context, file: File) {
        launch {
            // Size in MiB. For example, 20,971,520 bytes / 1,048,576 = 20.0, which is above 16 and
            // rejected. A file of exactly 16.0 MiB passes.
            val size = file.length().toDouble() / (1024 * 1024)
            if (size > 16.0) {
                viewState.showError(R.string.image_size_error)
            } else {
                // Compression runs inside the coroutine, and the cropper receives the compressed
                // file, not the original.
                val compressedImageFile = Compressor.compress(context, file)
                viewState.openImageCropper(compressedImageFile)
            }
        }
    }

    fun imageCropped(uri: Uri) {
        // Only the local uri is stored here. Nothing is uploaded until saveClicked.
        currentUserProfile.photo = uri.toString()
        viewState.photoChosen(uri)
    }

    fun saveClicked(
        username: String,
        fullName: String,
        website: String,
        bio: String
    ) {
        launch {
            viewState.showProgress()

            // The current field values are written into the edited copy first, so both the upload
            // step and the update request see them.
            currentUserProfile.updateUserMainInfo(
                username = username,
                fullName = fullName,
                website = website,
                bio = bio
            )

            // Holds the file's bytes despite its name. When no file is found for the stored photo
            // value, the result is null: the upload is skipped and photo is sent unchanged.
            val imagePath = context.loadImageFileFromPath(currentUserProfile.photo)?.readBytes()

            if (imagePath != null) {
                // A failed upload is reported and the update is not sent.
                filesInteractor.uploadImageFile(imagePath).stateIn(this).value
                    .fold(
                        ifLeft = { failure ->
                            viewState.hideProgress()
                            checkFailure(failure)
                            return@launch
                        },
                        ifRight = { uploadedPath ->
                            (uploadedPath as? String)?.let {
                                // Only a String result replaces the local uri. Any other Right
                                // value leaves photo as it was.
                                currentUserProfile.photo = it
                            }
                        }
                    )
            }
            // The edited copy and the loaded baseline are converted separately and sent together.
            usersInteractor.updateUser(
                userUpdatingPresentationDto(currentUserProfile),
                userUpdatingPresentationDto(userToChange)
            ).collectLatest {
                // Progress is hidden on each emission, and each emission is handled on its own as
                // a failure or a saved user.
                viewState.hideProgress()
                it.fold(
                    { failure -> checkFailure(failure) },
                    { user -> checkIfUsernameChangedAfterProfileEditing(user) }
                )
            }
        }
    }

    /**
     * Maps each known failure to a view reaction. UpdatingModelNotChangedError simply leaves the
     * screen, and any unlisted failure shows the generic error.
     */
    fun checkFailure(failure: Failure) {
        when (failure) {
            is NotAuthorizedError ->
                viewState.signOutUser()
            is UpdatingModelNotChangedError ->
                viewState.navigateUp()
            is UsernameNotValidError ->
                viewState.showUsernameError(R.string.username_not_valid)
            is UsernameNotSpecifiedError ->
                viewState.showUsernameError(R.string.username_empty)
            is UsernameLengthError ->
                viewState.showUsernameError(R.string.username_length)
            is UsernameTakenError ->
                viewState.showUsernameError(R.string.username_registred_already)
            is ImageRetrievingError ->
                viewState.showError(R.string.profile_image_not_specified)
            is ProfileNotBelongingToCurrentUser ->
                viewState.showError(R.string.no_permission_to_change_other_person_profile)
            is WebsiteLinkNotValidError ->
                viewState.showWebLinkError(R.string.website_enter_valid_link)
            else ->
                viewState.showError(R.string.something_went_wrong)
        }
    }

    fun requestSaveTextAlphaCheck() {
        viewState.requestSaveTextAlphaCheck()
    }

    fun editEmailClicked() {
        viewState.openEditEmailFragment()
    }

    fun editMobileNumberClicked() {
        viewState.openNumberVerificationFragment()
    }

    fun profileLockClicked() {
        viewState.hideKeyboard()
        // A null privacy flag is passed on as locked (true).
        viewState.openProfileLockSettingsFragment(currentUserProfile.isPersonalDataPrivate ?: true)
    }

    fun webLinkTextChanged() {
        viewState.hideWebLinkError()
    }

    fun usernameTextChanged() {
        viewState.hideUsernameError()
    }

    fun userProfileLockStateUpdated(isLocked: Boolean) {
        currentUserProfile.updateUserProfileLockState(isLocked)
        viewState.showProfileLockState(isLocked)
    }

    fun handleNewPhoneNumber(number: String) {
        currentUserProfile.phoneNumber = number
        viewState.showMobileNumber(number)
    }

    fun bioLengthChanged(length: Int) {
        viewState.showBioLength(length)
    }

    fun checkIfSaveBtnActive(
        username: String,
        fullName: String,
        website: String,
        bio: String
    ) {
        // This check also writes the fields into the edited copy, so it has the same effect on
        // later saves as saveClicked's own update.
        currentUserProfile.updateUserMainInfo(
            username = username,
            fullName = fullName,
            website = website,
            bio = bio
        )

        // Validation returns an Either at once. Left dims the save button to 0.3 alpha and Right
        // restores full opacity.
        usersInteractor.validateUserProfile(
            user = userUpdatingPresentationDto(currentUserProfile)
        ).fold(
            ifLeft = { viewState.changeSaveBtnAlpha(0.3f) },
            ifRight = { viewState.changeSaveBtnAlpha(1.0f) }
        )
    }

    fun handleChosenCity(position: SavingPosition) {
        currentUserProfile.position = position
        // When either the position or its city is null, an empty string is shown.
        viewState.showUserLocation(currentUserProfile.position?.city ?: String.EMPTY)
    }

    fun editLocationClicked() {
        viewState.openLocationsFragment()
    }

    fun openImageExplorer() {
        viewState.openImageExplorer()
    }

    fun checkMenuButtonState() {
        if (profileLoaded) {
            viewState.hideProgress()
        } else {
            viewState.showProgress()
        }
    }

    internal fun bindCurrentUserProfile(user: User) {
        // The mapper is called twice, once per copy, and the edited copy is the one later
        // callbacks change.
        currentUserProfile = user.userUpdatingDomainDto()
        userToChange = user.userUpdatingDomainDto()
        profileLoaded = true
        viewState.showBio(user.description)
        viewState.showFullName(user.fullName)
        viewState.showWebLink(user.website)
        viewState.showUserEmail(user.email)
        viewState.showProfileLockState(user.isPersonalDataPrivate)
        viewState.showUserLocation(user.position?.city ?: String.EMPTY)
        viewState.showMobileNumber(user.phoneNumber)
        viewState.showUsername(user.userName)
        // An empty photo string counts as having no photo.
        if (user.photo.isNotEmpty()) viewState.showPhoto(user.photo) else viewState.userPhotoNotChosen()
        // Entry from the completeness widget jumps to a field only when a photo exists. It picks
        // the name if the full name is empty, otherwise the bio.
        if (isFromProfileCompletenessWidget && user.photo.isNotEmpty()) {
            if (user.fullName.isEmpty()) {
                viewState.scrollToName()
                viewState.showFullNameKeyboard()
            } else {
                viewState.scrollToBio()
                viewState.showBioKeyboard()
            }
        }
    }

    private fun loadCurrentUserProfile() {
        viewState.showProgress()
        launch {
            // Each emission hides progress and either reports the failure or rebinds both copies,
            // replacing any edits already made.
            usersInteractor.loadUsersProfile(profileId = null).collectLatest { userProfileEither ->
                viewState.hideProgress()
                userProfileEither.fold(
                    { failure -> checkFailure(failure) },
                    { userProfile -> bindCurrentUserProfile(userProfile) }
                )
            }
        }
    }

    internal fun checkIfUsernameChangedAfterProfileEditing(updatedUser: User) {
        viewState.hideKeyboard()
        // The event is logged for every successful update, whether or not the username changed.
        analytics.logEvent("Profile Edited")
        // Compares the username as first loaded with the one returned. For example, "anna"
        // becoming "anna_k" shows the message and signs the user out, while an equal name just
        // navigates up.
        if (userToChange.userName != updatedUser.userName) {
            viewState.showMessage(R.string.username_change_applied)
            viewState.signOutUser()
        } else {
            viewState.navigateUp()
        }
    }
}
