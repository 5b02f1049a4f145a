/*
 * Loads one user profile when a view attaches and pushes its fields to the view state. loadProfile
 * collects the interactor's flow, and each emission first hides progress. It then sends failures
 * to checkFailure, or maps successes through userDto into bindUserData. bindUserData keeps the
 * mapped item in userProfile, which openUserLink later reads for the website, so before the first
 * success the link comes from a default UserItem.
 */
package ua.lanredor.ui.main.profile.detailed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import moxy.InjectViewState

import ua.lanredor.R
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.entity.response.users.UserItem
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.users.User
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.NotAuthorizedError
import ua.lanredor.shared.interactor.UsersInteractor

@InjectViewState
class ProfileDetailedPresenter(
    private val profileId: String?,
    private val usersInteractor: UsersInteractor,
    private val userDto: (User) -> UserItem
) : BaseMvpPresenter<ProfileDetailedView>() {

    private var userProfile = UserItem()

    override fun attachView(view: ProfileDetailedView?) {
        super.attachView(view)
        // Every attach starts a new load, so reattaching a view fetches the profile again.
        loadProfile()
    }

    fun bindUserData(user: UserItem) {
        userProfile = user
        if (user.description.isNotEmpty()) viewState.showDescription(user.description)
        else viewState.hideDescription()

        if (user.website.isNotEmpty()) viewState.showLink(user.website)
        else viewState.hideLink()

        val position = (user.position?.getUserPosition() ?: String.EMPTY)
        // Position shows only when getUserPosition returns non-empty text; a null position becomes
        // EMPTY and hides the field.
        if (!user.position?.getUserPosition().isNullOrEmpty()) viewState.showPosition(position)
        else viewState.hidePosition()

        // membershipStartDate is read as epoch milliseconds; the text is month name plus year,
        // lowercased with the default locale.
        val formattedDate = MEMBERSHIP_DATE_FORMAT.format(Date(user.membershipStartDate))
        viewState.showMembershipStartDate(formattedDate.lowercase(Locale.getDefault()))
    }

    /**
     * Only NotAuthorizedError signs the user out; any other failure shows the generic error
     * string.
     */
    fun checkFailure(failure: Failure) =
        when (failure) {
            is NotAuthorizedError -> viewState.signOutUser()
            else -> viewState.showError(R.string.something_went_wrong)
        }

    private fun loadProfile() {
        launch {
            usersInteractor.loadUsersProfile(profileId)
                .collectLatest { result ->
                    viewState.hideProgress()
                    when (result) {
                        is Either.Left -> checkFailure(result.a)
                        is Either.Right -> bindUserData(userDto.invoke(result.b))
                        else -> {
                        }
                    }
                }
        }
    }

    fun openUserLink() {
        viewState.openUserLink(userProfile.website)
    }

    companion object {
        /**
         * The locale is taken once, when the companion object initialises.
         */
        private val MEMBERSHIP_DATE_FORMAT = SimpleDateFormat("LLLL yyyy", Locale.getDefault())
    }
}
