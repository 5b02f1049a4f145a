/*
 * Drives the edit-email screen by turning view events and interactor results into view commands.
 * On the first attach it shows the keyboard and loads the profile so the current email can be
 * shown. A change request shows progress, sends the new email and opens a confirmation screen on
 * success. Every failure goes through checkFailure, which turns it into an inline error, a
 * sign-out or a generic error.
 */
package ua.lanredor.ui.main.profile.editprofile.editemail

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import moxy.InjectViewState
import ua.lanredor.R
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.exception.EmailFormatError
import ua.lanredor.shared.exception.EmailNotSpecifiedError
import ua.lanredor.shared.exception.EmailTakenError
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.NotAuthorizedError
import ua.lanredor.shared.interactor.UsersInteractor

@InjectViewState
class EditEmailPresenter(private val usersInteractor: UsersInteractor) : BaseMvpPresenter<EditEmailView>(){

    override fun attachView(view: EditEmailView?) {
        super.attachView(view)
        // Runs on every attach, not just the first, so the email state is checked again each time
        // the view returns.
        viewState.requestEmailStateCheck()
    }

    override fun detachView(view: EditEmailView?) {
        viewState.hideKeyboard()
        super.detachView(view)
    }

    fun bindCurrentEmail(email: String) {
        viewState.showEmail(email)
    }

    /**
     * The three email errors become inline messages, NotAuthorizedError signs the user out, and
     * any other failure gets the generic error.
     */
    fun checkFailure(failure: Failure) {
        when(failure){
            is EmailNotSpecifiedError -> viewState.showErrorMessage(R.string.email_empty)
            is EmailFormatError -> viewState.showErrorMessage(R.string.email_not_valid)
            is EmailTakenError -> viewState.showErrorMessage(R.string.email_registered)
            is NotAuthorizedError -> viewState.signOutUser()
            else -> viewState.showError(R.string.something_went_wrong)
        }
    }

    private fun loadCurrentEmail(){
        viewState.showProgress()
        launch {
            // collectLatest cancels handling of an earlier result once a newer one arrives, and
            // progress is hidden for each result received.
            usersInteractor.loadUsersProfile(null).collectLatest { result ->
                viewState.hideProgress()
                when (result) {
                    is Either.Left -> checkFailure(result.a)
                    is Either.Right -> bindCurrentEmail(result.b.email)
                }
            }
        }
    }

    fun changeEmailClicked(email: String) {
        viewState.showProgress()
        viewState.hideKeyboard()
        // Clears any earlier inline error so it does not stay up during the new request.
        viewState.hideErrorMessage()

        launch {
            usersInteractor.changeUserEmail(email).collectLatest { result ->
                viewState.hideProgress()
                when (result) {
                    is Either.Left -> checkFailure(result.a)
                    is Either.Right -> {
                            viewState.hideKeyboard()
                            viewState.openConfirmationFragment()
                        }
                }
            }
        }
    }

    fun checkButtonState(email: String) {
        // Validation runs at once without a request and only changes the button's alpha: 0.3 for
        // an invalid email, 1 for a valid one.
        when(usersInteractor.validateEmail(email)) {
            is Either.Left -> viewState.setBtnAlpha(.3f)
            is Either.Right -> viewState.setBtnAlpha(1f)
        }
    }

    fun hideErrorMessage() {
        viewState.hideErrorMessage()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showKeyboard()
        // Only runs on the first attach, so a later reattach shows the retained email without
        // loading it again.
        loadCurrentEmail()
    }

}
