/*
 * Loads either the privacy policy or the terms of use, chosen by the injected policiesType, and
 * passes the text to PoliciesView through Moxy's view state. The first attach hides the keyboard
 * and starts a load. refreshActionTriggered reloads with isRefreshing true, so no progress
 * indicator is shown. Each load runs in a coroutine and hides progress once the interactor
 * returns. It then displays the text, or turns the failure into a sign-out or a generic error
 * message.
 */
package ua.lanredor.ui.main.profile.settings.policies

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.launch

import moxy.InjectViewState

import ua.lanredor.R
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.domain.exception.Failure
import ua.lanredor.domain.interactor.UsersInteractor
import ua.lanredor.domain.utils.Either

@InjectViewState
class PoliciesPresenter @Inject constructor(
    private val policiesType: Int,
    private val usersInteractor: UsersInteractor
) : BaseMvpPresenter<PoliciesView>() {

    companion object {
        const val TERMS_OF_USE_TYPE = 1
        const val PRIVACY_POLICY_TYPE = 2
    }

    /**
     * Read once, when the presenter is built, as a language tag such as "en-US", and sent with
     * every request this presenter makes.
     */
    private val currentLocale = Locale.getDefault().toLanguageTag()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.hideKeyboard()
        loadPolicies()
    }

    /**
     * Failures not matched here leave the screen unchanged, and progress is already hidden by the
     * time this runs.
     */
    private fun checkFailure(failure: Failure) {
        when (failure) {
            is Failure.NotAuthorizedError -> viewState.signOutUser()
            is Failure.GeneralError, is Failure.ServerError -> {
                viewState.showError(R.string.something_went_wrong)
            }
            else -> Unit
        }
    }

    private fun loadPrivacyPolicy(isRefreshing: Boolean?) {
        // Both null and false show progress; only the refresh path passes true.
        if (isRefreshing != true) viewState.showProgress()
        launch {
            val response = usersInteractor.loadPrivacyPolicy(currentLocale)
            // Called before branching so the indicator clears on both success and failure.
            viewState.hideProgress()
            when (response) {
                is Either.Left -> {
                    checkFailure(response.a)
                }
                is Either.Right -> {
                    viewState.displayPolicies(response.b)
                }
            }
        }
    }

    private fun loadTermsOfUse(isRefreshing: Boolean?) {
        if (isRefreshing != true) viewState.showProgress()
        launch {
            val response = usersInteractor.loadTermsOfUse(currentLocale)
            viewState.hideProgress()
            when (response) {
                is Either.Left -> {
                    checkFailure(response.a)
                }
                is Either.Right -> {
                    viewState.displayPolicies(response.b)
                }
            }
        }
    }

    fun loadPolicies(isRefreshing: Boolean? = null) {
        // Any policiesType other than 1 or 2 starts no request and shows no progress.
        if (policiesType == PRIVACY_POLICY_TYPE) {
            loadPrivacyPolicy(isRefreshing)
        } else if (policiesType == TERMS_OF_USE_TYPE) {
            loadTermsOfUse(isRefreshing)
        }
    }

    fun refreshActionTriggered() {
        loadPolicies(true)
    }

}
