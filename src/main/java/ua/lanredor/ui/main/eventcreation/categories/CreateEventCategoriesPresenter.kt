/*
 * Drives the category step of event creation. On first attach it sets the progress bar and loads
 * categories for the device locale, and on every attach it restores the saved draft event.
 * bindCategories pushes either the first nine categories or the whole list to the view, together
 * with the chosen codes, and then dims or brightens Next according to validation. Clicking a
 * category toggles its code in the draft and saves the draft. Next only navigates once validation
 * passes, and failures become an error message or a sign-out.
 */
package ua.lanredor.ui.main.eventcreation.categories

import java.util.Locale

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn

import moxy.InjectViewState

import ua.lanredor.R
import ua.lanredor.base.BaseEventCreationCancellingPresenter
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.entity.request.events.SavingEvent
import ua.lanredor.entity.response.events.CategoryItem
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.request.events.EventCreation
import ua.lanredor.shared.entity.response.events.Category
import ua.lanredor.shared.exception.EventCategoriesNotSpecifiedError
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.NotAuthorizedError
import ua.lanredor.shared.interactor.CategoriesInteractor
import ua.lanredor.shared.interactor.EventsInteractor

@InjectViewState
class CreateEventCategoriesPresenter(
    private val eventsInteractor: EventsInteractor,
    private val categoriesInteractor: CategoriesInteractor,
    private val categoriesDto: (List<Category>) -> List<CategoryItem>,
    private val eventCreationDomainDto: (EventCreation) -> SavingEvent,
    private val eventCreationPresentationDto: (SavingEvent) -> EventCreation
) : BaseMvpPresenter<CreateEventCategoriesView>(), BaseEventCreationCancellingPresenter {

    /**
     * Holds every loaded item, while categories holds the subset last sent to the view.
     */
    private var fullCategories = emptyList<CategoryItem>()
    private var categories = emptyList<CategoryItem>()

    /**
     * Nothing here resets it to false. It becomes true through the more button, or when a restored
     * draft already has chosen categories, so chosen items beyond the preview stay visible.
     */
    private var showFullCategories = false

    /**
     * The draft shared by restore, toggle and save, replaced as a whole when restore completes.
     */
    private var savingEvent = SavingEvent()

    override fun attachView(view: CreateEventCategoriesView?) {
        super.attachView(view)
        viewState.hideKeyboard()
        // Runs on every attach, not only the first, so the draft is read again whenever the view
        // comes back.
        restoreEventCreationState()
    }

    private fun checkIfChosenCategoriesRestored() {
        if (!savingEvent.categories.isNullOrEmpty()) {
            showFullCategories = true
            // This can run before categories load; fullCategories is then empty, so the view gets
            // an empty list and no more button.
            bindCategories()
        }
    }

    private fun bindCategories() {
        // Until the full list is requested, only the first preview chunk is shown
        categories = if (!showFullCategories && fullCategories.size > EVENT_CREATION_CATEGORIES_PREVIEW_AMOUNT) {
            viewState.showCategoriesMoreBtn()
            // For example, with 20 items chunked gives groups of 9, 9 and 2, and only the first
            // nine are shown.
            fullCategories.chunked(EVENT_CREATION_CATEGORIES_PREVIEW_AMOUNT).getOrNull(0) ?: fullCategories
        } else {
            viewState.hideCategoriesMoreBtn()
            fullCategories
        }
        // The second argument is the chosen codes, empty when the draft has none.
        viewState.setCategories(categories, savingEvent.categories.orEmpty())
        checkCategoriesChoosingState()
    }

    private fun checkCategoriesChoosingState() {
        // This runs after every bind so the button's alpha follows the current selection without
        // reporting an error.
        when (eventsInteractor.validateCategories(savingEvent.categories)) {
            is Either.Left -> viewState.changeNextBtnAlpha(0.3f)
            is Either.Right -> viewState.changeNextBtnAlpha(1.0f)
        }
    }

    private fun loadCategories() {
        launch {
            viewState.showProgress()
            val tag = Locale.getDefault().toLanguageTag()
            // Each emission hides the progress, and a newer emission cancels unfinished handling
            // of the previous one.
            categoriesInteractor.loadCategories(tag).collectLatest {
                viewState.hideProgress()
                when (it) {
                    is Either.Left -> checkFailure(it.a)
                    is Either.Right -> checkLoadedCategories(categoriesDto(it.b))
                }
            }
        }
    }

    private fun checkLoadedCategories(categoriesResponse: List<CategoryItem>) {
        fullCategories = categoriesResponse
        bindCategories()
    }

    internal fun checkFailure(failure: Failure) {
        // NotAuthorizedError returns early through signOutUser, so no message is shown for it.
        val messageId = when (failure) {
            is EventCategoriesNotSpecifiedError -> R.string.categories_not_specified
            is NotAuthorizedError -> return viewState.signOutUser()
            else -> R.string.something_went_wrong
        }
        viewState.showError(messageId)
    }

    private fun restoreEventCreationState() {
        launch {
            // stateIn(this).value suspends until the flow's first value, which
            // eventCreationDomainDto then turns into a SavingEvent.
            eventsInteractor.restoreEventCreationState()
                .stateIn(this)
                .value
                .let(eventCreationDomainDto)
                .also { eventCreation ->
                    savingEvent = eventCreation
                    checkIfChosenCategoriesRestored()
                }
        }
    }

    private fun saveEventCreationState() {
        launch {
            // collect() with no action just runs the save flow to completion and discards what it
            // emits.
            eventsInteractor.saveEventCreationState(savingEvent.let(eventCreationPresentationDto)).collect()
        }
    }

    override fun cancelEventCreationClicked() {
        viewState.hideKeyboard()
        viewState.openEventCreationCancellingConfirmationFragment()
    }

    fun nextBtnClicked() {
        // Same check as checkCategoriesChoosingState, but here a failure is also shown to the user
        // through checkFailure.
        when (val result = eventsInteractor.validateCategories(savingEvent.categories)) {
            is Either.Left -> {
                viewState.changeNextBtnAlpha(0.3f)
                checkFailure(result.a)
            }
            is Either.Right -> {
                viewState.changeNextBtnAlpha(1.0f)
                viewState.openImageChoosingFragment()
            }
        }
    }

    public override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.updateHorizontalProgressBar(EVENT_CREATION_CATEGORIES_STEP_PROGRESS)
        loadCategories()
    }

    fun categoryClicked(category: CategoryItem) {
        savingEvent.categories
            .orEmpty()
            .toMutableList()
            .also { selectedCategories ->
                val code = category.categoryUniqueCode
                // A code that is already chosen is found and removed below. Otherwise it is
                // appended and return@also skips the removal. For example, with [a, b] chosen,
                // clicking b leaves [a] and clicking c gives [a, b, c].
                val isCategorySelected = selectedCategories.firstOrNull { it == code } ?: run { selectedCategories.add(code); return@also }
                selectedCategories.remove(isCategorySelected)
            }
            .also {
                // The new list is stored before the rebind so the view and validation see the
                // change, then the draft is persisted.
                savingEvent.categories = it
                bindCategories()
                saveEventCreationState()
            }
    }

    fun showMoreCategoriesClicked() {
        showFullCategories = true
        bindCategories()
    }

    companion object {
        /**
         * Nine items shown before the more button is pressed.
         */
        const val EVENT_CREATION_CATEGORIES_PREVIEW_AMOUNT = 3 * 3
        /**
         * Passed to updateHorizontalProgressBar on first attach.
         */
        private const val EVENT_CREATION_CATEGORIES_STEP_PROGRESS = 78
    }
}
