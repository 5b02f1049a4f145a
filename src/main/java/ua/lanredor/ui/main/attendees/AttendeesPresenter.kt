/*
 * Loads one event's attendees page by page and sends them to the view as a paging stream. On first
 * attach, the presenter hides the keyboard and starts a Pager whose source asks the interactor for
 * each page. Failures either sign the user out or show a generic error. A click opens the
 * attendee's profile.
 */
package ua.lanredor.ui.main.attendees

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
class AttendeesPresenter(
  private val usersInteractor: UsersInteractor,
  private val eventId: String,
  private val usersDto: (List<User>) -> List<UserItem>,
) : BaseMvpPresenter<AttendeesView>() {

  /**
   * A not-authorized failure signs the user out, and every other failure shows the generic error
   * text.
   */
  private fun checkFailure(failure: Failure) {
    when (failure) {
      is NotAuthorizedError -> viewState.signOutUser()
      else -> viewState.showError(R.string.something_went_wrong)
    }
  }

  private fun loadUsers() {
    launch {
      // Pages hold 10 items, and the next page is fetched when 3 items remain; cachedIn keeps
      // loaded pages in the presenter's scope.
      Pager(config = PagingConfig(pageSize = 10, prefetchDistance = 3, initialLoadSize = 10),
        pagingSourceFactory = { UsersPagingSource() }).flow.cachedIn(this).collect {
        viewState.setUsers(it)
      }
    }
  }

  override fun onFirstViewAttach() {
    super.onFirstViewAttach()
    viewState.hideKeyboard()
    loadUsers()
  }

  inner class UsersPagingSource : PagingSource<Int, UserItem>() {

    override fun getRefreshKey(state: PagingState<Int, UserItem>): Int? {
      // A refresh always starts again from page 1, whatever was visible.
      return 1
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserItem> {
      // A null key marks the first load, so it becomes page 1; later keys come from nextPage().
      val page = params.key ?: 1
      when (page) {
        1 -> viewState.showProgress()
      }

      val result =
        usersInteractor.loadEventAttendees(eventId, page).stateIn(this@AttendeesPresenter).value

      viewState.hideProgress()

      return when (result) {
        is Either.Left -> {
          checkFailure(result.a)
          LoadResult.Error(result.a.throwable)
        }
        is Either.Right -> {
          showAttendeesCount(result.b.totalElements)
          // A null prevKey allows only forward paging, and a null nextKey ends the list.
          LoadResult.Page(
            data = usersDto(result.b.content),
            prevKey = null,
            nextKey = result.b.nextPage()
          )
        }
      }
    }
  }

  fun showAttendeesCount(count: Int) {
    viewState.showAttendeesCount(count)
  }

  fun userClicked(userId: String) {
    viewState.openProfileFragment(userId)
  }
}
