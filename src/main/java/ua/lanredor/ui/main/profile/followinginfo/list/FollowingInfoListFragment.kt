/*
 * Shows one tab of a user's following information as a paged, pull-to-refresh list of users driven
 * by a Moxy presenter. The presenter is built lazily from the navigation arguments that
 * newInstance fills, and it pushes PagingData back through setUsers into the adapter. Row clicks
 * go to the presenter, and openProfile and count updates are forwarded to the parent pager
 * fragment. The adapter and decoration are lateinit, so setUpRecyclerView must run before a
 * refresh or any data delivery touches them.
 */
package ua.lanredor.ui.main.profile.followinginfo.list

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.paging.PagingData

import by.kirich1409.viewbindingdelegate.viewBinding

import kotlinx.coroutines.launch

import moxy.ktx.moxyPresenter

import org.koin.android.ext.android.inject

import ua.lanredor.MappingFactory
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentFollowingInfoBinding
import ua.lanredor.entity.response.users.UserItem
import ua.lanredor.shared.interactor.UsersInteractor
import ua.lanredor.ui.main.attendees.UsersDiffItemCallback
import ua.lanredor.ui.main.attendees.AttendeeImageUtils
import ua.lanredor.ui.main.profile.followinginfo.list.FollowingInfoPresenter.Companion.FollowingType
import ua.lanredor.ui.main.profile.followinginfo.pager.FollowingInfoPagerFragment
import ua.lanredor.utils.PagingLoadStateAdapter
import ua.lanredor.utils.WrapContentLinearLayoutManager

class FollowingInfoListFragment : BaseMvpFragment(R.layout.fragment_following_info), FollowingInfoView {

    companion object {
        /**
         * The type value is stored as the position argument, so one number identifies both the tab
         * and the following type the presenter reads back.
         */
        fun newInstance(userId: String?, type: Int) = FollowingInfoListFragment().apply {
            arguments = FollowingInfoListFragmentArgs(position = type, userId = userId).toBundle()
        }
    }

    private val usersInteractor: UsersInteractor by inject()

    /**
     * Reads args on first access, so arguments must already be set by newInstance or navigation.
     */
    private val followingInfoPresenter by moxyPresenter {
        FollowingInfoPresenter(
            usersInteractor = usersInteractor,
            userId = args.userId,
            type = FollowingType.fromTypeValue(args.position),
            usersDto = AttendeeImageUtils.createUsersMapper(MappingFactory)
        )
    }

    private val args: FollowingInfoListFragmentArgs by navArgs()

    private val binding by viewBinding(FragmentFollowingInfoBinding::bind)

    lateinit var layoutManager: WrapContentLinearLayoutManager

    lateinit var itemDecoration: FollowingInfoItemDecoration

    lateinit var recyclerFollowingInfoAdapter: RecyclerFollowingInfoAdapter

    override fun getFragmentId() = R.id.followingInfoListFragment

    override fun setUpViews() {
        setUpContentBottomPaddingInsetter(binding.root)
        setUpRecyclerView()
        binding.interestsSwipeRefresh.setOnRefreshListener { recyclerFollowingInfoAdapter.refresh() }
    }

    override fun setUsers(users: PagingData<UserItem>) {
        // Launched in the view lifecycle scope so the suspending submitData is cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { recyclerFollowingInfoAdapter.submitData(users) }
    }

    override fun scrollToTop() { }

    override fun openProfile(userId: String) { (parentFragment as? FollowingInfoPagerFragment)?.onOpenUserProfile(userId) }

    /**
     * Evaluates to Unit when the parent is not the pager fragment, so the count is dropped.
     */
    override fun updateCurrentInfoCount(count: Int) = (parentFragment as? FollowingInfoPagerFragment)?.updateFollowingCountInfo(args.position, count) ?: Unit

    private fun setUpRecyclerView() {
        val context = requireContext()

        recyclerFollowingInfoAdapter = RecyclerFollowingInfoAdapter(
            diffCallback = UsersDiffItemCallback,
            userClicked = { userId -> followingInfoPresenter.userClicked(userId) }
        )

        val safeAreaSpaceDimen = context.resources.getDimensionPixelSize(R.dimen.safe_area_space)
        itemDecoration = FollowingInfoItemDecoration(context, safeAreaSpaceDimen)

        layoutManager = WrapContentLinearLayoutManager(context)

        binding.interestsRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = this@FollowingInfoListFragment.layoutManager
            addItemDecoration(itemDecoration)

            // The load-state footer wraps the paging adapter, so the RecyclerView's adapter is a
            // concatenation rather than recyclerFollowingInfoAdapter itself.
            adapter = recyclerFollowingInfoAdapter.withLoadStateFooter(PagingLoadStateAdapter())
        }
    }

    override fun showProgress() {
        // Shows the spinner only when no rows are drawn yet, so reloads over an existing list
        // don't trigger it.
        if (binding.interestsRecyclerView.childCount == 0) binding.interestsSwipeRefresh.isRefreshing = true
    }
    override fun hideProgress() { binding.interestsSwipeRefresh.isRefreshing = false }

    override fun showRefreshing() { binding.interestsSwipeRefresh.isRefreshing = true }
    override fun hideRefreshing() { binding.interestsSwipeRefresh.isRefreshing = false }

}
