/*
 * Shows the users tab of the search screen, following the presenter's instructions. The parent
 * screen forwards typed text through searchTextChanged to the presenter. The presenter then calls
 * back into this view to submit paged results, switch between the start-typing, empty and progress
 * states, and report a result count to the parent's tab title. Row clicks go to
 * presenter.userClicked, which can lead back to openProfile. setUpViews must run before the
 * presenter calls setUsers or refreshUsersSearch, because both use the adapter created there.
 */
package ua.lanredor.ui.main.search.users

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import ua.lanredor.MappingFactory
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentUsersSearchBinding
import ua.lanredor.entity.response.users.UserItem
import ua.lanredor.shared.interactor.UsersInteractor
import ua.lanredor.ui.main.attendees.UsersDiffItemCallback
import ua.lanredor.ui.main.attendees.AttendeeImageUtils
import ua.lanredor.ui.main.profile.followinginfo.list.FollowingInfoItemDecoration
import ua.lanredor.ui.main.search.SearchFragment
import ua.lanredor.ui.main.search.SearchFragmentDirections
import ua.lanredor.utils.PagingLoadStateAdapter
import ua.lanredor.utils.WrapContentLinearLayoutManager

class UsersSearchFragment : BaseMvpFragment(R.layout.fragment_users_search), UsersSearchView {

    companion object {
        /**
         * The users tab's index in the parent's pager, passed with the count so the parent updates
         * the matching tab title.
         */
        private const val USER_SEARCH_PAGER_POSITION = 1

        fun newInstance(): UsersSearchFragment {
            return UsersSearchFragment()
        }
    }

    override fun getFragmentId(): Int = R.id.usersSearchFragment

    private val usersInteractor: UsersInteractor by inject()
    private val binding: FragmentUsersSearchBinding by viewBinding(FragmentUsersSearchBinding::bind)
    /**
     * moxyPresenter builds the presenter lazily with the injected interactor and a user mapper.
     */
    private val presenter: UsersSearchPresenter by moxyPresenter {
        UsersSearchPresenter(
            usersInteractor = usersInteractor,
            usersDto = AttendeeImageUtils.createUsersMapper(MappingFactory)
        )
    }

    /**
     * Assigned in setUpRecyclerView. Calling setUsers or refreshUsersSearch before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: RecyclerUsersSearchAdapter
    private lateinit var layoutManager: WrapContentLinearLayoutManager

    override fun setUpViews() {
        hideBottomBar()
        showToolbar()

        setUpContentBottomPaddingInsetter(binding.root)

        setUpRecyclerView()
    }

    override fun scrollToTop() {
    }

    fun searchTextChanged(keyword: String) {
        presenter.searchTextEdited(keyword)
    }

    override fun refreshUsersSearch() {
        // Makes the PagingDataAdapter reload its data from the start.
        adapter.refresh()
    }

    override fun openProfile(userId: String) {
        navigateFurther(
            SearchFragmentDirections.actionSearchFragmentToProfileFragment(profileId = userId)
        )
    }

    /**
     * This state and showEmptyState fill the same empty-state layout with different texts. The two
     * hide methods clear the same container, so either one hides whichever state is showing.
     */
    override fun showStartTypingState() = with(binding.emptyState) {
        emptyTitle.text = resources.getString(R.string.start_typing_search_query_title)
        emptyNotice.text = resources.getString(R.string.try_blink)
        emptyImage.setImageResource(R.drawable.search_view_illustration)
        emptyBtn.isVisible = false
        emptyState.isVisible = true
    }

    override fun hideStartTypingState() {
        binding.emptyState.emptyState.isVisible = false
    }

    override fun showEmptyState() = with(binding.emptyState) {
        emptyTitle.text = resources.getString(R.string.nothing_found)
        emptyNotice.text = resources.getString(R.string.try_with_another_search)
        emptyImage.setImageResource(R.drawable.search_view_illustration)
        emptyBtn.isVisible = false
        emptyState.isVisible = true
    }

    override fun hideEmptyState() {
        binding.emptyState.emptyState.isVisible = false
    }

    override fun setUsers(users: PagingData<UserItem>) {
        // submitData suspends while it collects the paging stream. Launching it in the view
        // lifecycle scope stops that collection when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.submitData(users)
        }
    }

    override fun updateUsersTitleCount(count: Int) {
        // The safe cast drops the count when this fragment is not hosted inside SearchFragment.
        val fragment = (parentFragment as? SearchFragment)
        fragment?.updateTabTitlesCountInfo(USER_SEARCH_PAGER_POSITION, count)
    }

    override fun showRefreshing() {
    }

    override fun hideRefreshing() {
    }

    /**
     * The progress bar and the list are shown alternately, never together.
     */
    override fun showProgress() {
        binding.progressBar.isVisible = true
        binding.recyclerView.isVisible = false
    }

    override fun hideProgress() {
        binding.progressBar.isVisible = false
        binding.recyclerView.isVisible = true
    }

    private fun setUpRecyclerView() {
        adapter = RecyclerUsersSearchAdapter(
            diffCallback = UsersDiffItemCallback,
            userClicked = { userId ->
                presenter.userClicked(userId = userId)
            }
        )
        // Inside this block `this` is the Context, so resources must be qualified with the
        // fragment.
        with(requireContext()) {
            layoutManager = WrapContentLinearLayoutManager(this)
            binding.recyclerView.layoutManager = layoutManager
            // This is valid only while item changes never alter the RecyclerView's own size.
            binding.recyclerView.setHasFixedSize(true)
            val spacing = this@UsersSearchFragment.resources.getDimensionPixelSize(R.dimen.safe_area_space)
            binding.recyclerView.addItemDecoration(FollowingInfoItemDecoration(this, spacing))
        }
        // withLoadStateFooter returns a combined adapter that adds a loading or error row at the
        // end. That combined adapter, not the plain one, is what the RecyclerView gets.
        binding.recyclerView.adapter = adapter.withLoadStateFooter(PagingLoadStateAdapter())
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // This reacts only when a user drag starts, so programmatic scrolls and settling
                // flings keep the keyboard open.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    presenter.hideKeyboard()
                }
            }
        })
    }
}
