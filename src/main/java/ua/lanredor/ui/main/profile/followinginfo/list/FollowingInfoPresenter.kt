/*
 * Loads a paged list of users on the first attach of a view and hands each PagingData to the view.
 * UsersPagingSource chooses the interactor call by type (mutual, followers or follows of userId).
 * It maps each page through usersDto and reports the total count to the view. It shows progress
 * only while the first page loads. Any failed page goes to checkFailure. There the user is signed
 * out on NotAuthorizedError, and every other failure shows a generic error.
 */
package ua.lanredor.ui.main.profile.followinginfo.list

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import moxy.InjectViewState
import ua.lanredor.R
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.entity.response.users.UserItem
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.users.User
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.NotAuthorizedError
import ua.lanredor.shared.interactor.UsersInteractor

@InjectViewState
class FollowingInfoPresenter(
    private val usersInteractor: UsersInteractor,
    private val userId: String?,
    private val type: FollowingType,
    private val usersDto: (List<User>) -> List<UserItem>
) : BaseMvpPresenter<FollowingInfoView>() {

    companion object {
         enum class FollowingType(val type: Int) {
            MUTUAL(0), FOLLOWERS(1), FOLLOWS(2);
            companion object {
                fun fromTypeValue(typeValue: Int): FollowingType {
                    // first with a predicate throws NoSuchElementException for a value other than
                    // 0, 1 or 2.
                    return values().first{ it.type == typeValue }
                }
            }
        }
    }

    private fun checkFailure(failure: Failure) {
        if (failure is NotAuthorizedError) {
            viewState.signOutUser()
        } else {
            viewState.showError(R.string.something_went_wrong)
        }
    }

    private fun loadUsers() {
        launch {
            // With pageSize 10 and prefetchDistance 3, the next page is requested once the view
            // reaches an item within 3 of the end of the loaded list.
            val request = Pager(
                config = PagingConfig(
                    pageSize = 10,
                    prefetchDistance = 3,
                    initialLoadSize = 10
                ),
                initialKey = null,
                pagingSourceFactory = { UsersPagingSource() }
            ).flow.cachedIn(this)

            // collect never finishes on its own, so each new PagingData, including those after a
            // refresh, reaches the view while this coroutine lives.
            request.collect { viewState.setUsers(it) }
        }
    }

    inner class UsersPagingSource : PagingSource<Int, UserItem>() {
        override fun getRefreshKey(state: PagingState<Int, UserItem>): Int? {
            // A refresh always restarts from page 1, whatever position the user had scrolled to.
            return 1
        }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserItem> {
            // The first load has no key and becomes page 1, so progress appears only for that
            // page. hideProgress still runs after every page.
            val page = params.key ?: 1

            if (page == 1) {
                viewState.showProgress()
            }

            val result = when (type) {
                FollowingType.MUTUAL -> usersInteractor.loadUserFellowFollowers(userId, page)
                FollowingType.FOLLOWERS -> usersInteractor.loadUserFollowers(userId, page)
                else -> usersInteractor.loadUserFollowings(userId, page)
            }.stateIn(this@FollowingInfoPresenter).value

            viewState.hideProgress()

            // Failure ends loading with an error. Success returns a page whose prevKey is null, so
            // the list pages only forward, using the key from nextPage.
            return when(result) {
                is Either.Left -> {
                    checkFailure(result.a)
                    LoadResult.Error(result.a.throwable)
                }
                is Either.Right -> {
                    // The total count is sent again with every page that loads.
                    viewState.updateCurrentInfoCount(result.b.totalElements)
                    LoadResult.Page(
                        data = usersDto(result.b.content),
                        prevKey = null,
                        nextKey = result.b.nextPage())
                }
            }
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.hideKeyboard()

        // onFirstViewAttach runs once per presenter, so the list is not reloaded when a view
        // attaches again.
        loadUsers()
    }

    fun userClicked(userId: String) {
        viewState.openProfile(userId)
    }
}
