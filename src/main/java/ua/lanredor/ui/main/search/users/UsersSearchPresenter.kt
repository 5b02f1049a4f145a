/*
 * Drives a paged user search screen. Typed text is applied after a short delay as the current
 * query, and a changed query asks the view to refresh its list. The pager rebuilds a paging
 * source, which loads pages for that query through the interactor. Each load also updates
 * progress, empty, start-typing and count states on the view, and turns failures into sign-out or
 * an error message. The pager is built once, on first view attach, and its pages are cached in the
 * presenter's scope.
 */
package ua.lanredor.ui.main.search.users

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import moxy.InjectViewState
import ua.lanredor.R
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.entity.response.users.UserItem
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.pagination.PaginatedContent
import ua.lanredor.shared.entity.response.users.User
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.NotAuthorizedError
import ua.lanredor.shared.interactor.UsersInteractor

@InjectViewState
class UsersSearchPresenter(
    private val usersInteractor: UsersInteractor,
    private val usersDto: (List<User>) -> List<UserItem>
) : BaseMvpPresenter<UsersSearchView>() {
    /**
     * Current query. Empty means no search, so loads end with an empty page and show the
     * start-typing hint.
     */
    private var usersSearch = String.EMPTY
    /**
     * Shows the empty state only when the mapped list is empty and the response marks the last
     * page. An empty page that is not the last one hides it.
     */
    private fun checkEmptyState(users: List<UserItem>, isLastPage: Boolean) {
        if (users.isEmpty() && isLastPage) {
            viewState.showEmptyState()
        } else {
            viewState.hideEmptyState()
        }
    }

    /**
     * An authorization failure signs the user out; any other failure shows the generic error text.
     */
    private fun checkFailure(failure: Failure) {
        if (failure is NotAuthorizedError)
            viewState.signOutUser()
        else
            viewState.showError(R.string.something_went_wrong)
    }

    inner class UsersPagingSource : PagingSource<Int, UserItem>() {
        // A refresh always restarts from the first page
        override fun getRefreshKey(state: PagingState<Int, UserItem>): Int? = 1

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserItem> {
            // The initial load has a null key, so it starts at page 1. Progress is shown only for
            // page 1 of a non-empty query.
            val page = params.key ?: 1
            if (page == 1 && usersSearch.isNotEmpty()) {
                viewState.showProgress()
            }
            viewState.hideEmptyState()
            viewState.hideStartTypingState()
            // The suspending stateIn waits for the first emitted value, so value holds the first
            // result of the request.
            val usersResponse = usersInteractor.loadUsersSearch(
                usersSearch,
                page
            ).stateIn(this@UsersSearchPresenter).value
            viewState.hideProgress()
            return when (usersResponse) {
                is Either.Left -> {
                    checkFailure(usersResponse.a)
                    LoadResult.Error(usersResponse.a.throwable)
                }
                is Either.Right -> {
                    val users = usersDto(usersResponse.b.content)
                    checkEmptyState(users, usersResponse.b.last)
                    // The request is sent even for an empty query, but its data is dropped. A null
                    // nextKey stops further appends.
                    if (usersSearch.isEmpty()) {
                        viewState.showStartTypingState()
                        viewState.updateUsersTitleCount(0)
                        LoadResult.Page(
                            data = listOf(),
                            prevKey = null,
                            nextKey = null
                        )
                    } else {
                        viewState.updateUsersTitleCount(usersResponse.b.totalElements)
                        LoadResult.Page(
                            data = users,
                            prevKey = null,
                            nextKey = usersResponse.b.nextPage()
                        )
                    }
                }
            }
        }
    }

    private fun loadUsers() {
        launch {
            Pager(
                config = PagingConfig(
                    pageSize = 10,
                    prefetchDistance = 3,
                    initialLoadSize = 10
                ),
                pagingSourceFactory = { UsersPagingSource() }
            ).flow.cachedIn(this).collect {
                viewState.setUsers(it)
            }
        }
    }

    private fun usersSearchTextChanged(keyword: String) {
        // Repeated text is ignored, so the list refreshes only on a real change.
        if (usersSearch != keyword) {
            usersSearch = keyword
            viewState.refreshUsersSearch()
        }
    }

    fun hideKeyboard() {
        viewState.hideKeyboard()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.hideProgress()
        loadUsers()
    }

    override fun detachView(view: UsersSearchView?) {
        viewState.hideKeyboard()
        super.detachView(view)
    }

    fun searchTextEdited(text: String) {
        // Each edit starts its own delayed coroutine, and none is cancelled. Every edit is applied
        // 300 ms later, and the duplicate check skips repeats.
        launch {
            // Short pause before applying the typed text
            delay(300)
            usersSearchTextChanged(text)
        }
    }

    fun userClicked(userId: String) {
        viewState.openProfile(userId)
    }
}
