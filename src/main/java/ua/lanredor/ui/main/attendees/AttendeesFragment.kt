/*
 * Shows a paged list of an event's attendees, with a Moxy presenter supplying the data and screen
 * state. The presenter is built from the Koin-resolved UsersInteractor, the event id from the
 * navigation arguments and a user mapper, and it talks back through the AttendeesView callbacks:
 * PagingData goes to setUsers, the spinner is driven by the progress and refreshing methods, and
 * the header comes from showAttendeesCount. setUpViews builds the recycler before anything uses
 * the adapter. Swipe-to-refresh reloads the adapter directly, and row clicks are forwarded to the
 * presenter's userClicked.
 */
package ua.lanredor.ui.main.attendees

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.paging.PagingData
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import ua.lanredor.MappingFactory
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentAttendeesBinding
import ua.lanredor.entity.response.users.UserItem
import ua.lanredor.shared.interactor.UsersInteractor
import ua.lanredor.ui.main.profile.followinginfo.list.FollowingInfoItemDecoration
import ua.lanredor.utils.PagingLoadStateAdapter
import ua.lanredor.utils.WrapContentLinearLayoutManager

class AttendeesFragment : BaseMvpFragment(R.layout.fragment_attendees), AttendeesView {
    override fun getFragmentId() = R.id.attendeesFragment

    /**
     * Moxy calls this factory when it first creates the presenter, so args and usersInteractor are
     * first read at that moment and must be available then.
     */
    private val attendeesPresenter by moxyPresenter {
        val eventId = args.eventId
        AttendeesPresenter(usersInteractor, eventId, AttendeeImageUtils.createUsersMapper(MappingFactory))
    }
    @OptIn(KoinInternalApi::class)
    private val usersInteractor: UsersInteractor by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<UsersInteractor>()
    }

    private val binding by viewBinding(FragmentAttendeesBinding::bind)

    private val args: AttendeesFragmentArgs by navArgs()

    /**
     * Assigned only in setUpRecyclerView; the refresh listener and setUsers both use it, so
     * touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: RecyclerAttendeesAdapter
    lateinit var layoutManager: WrapContentLinearLayoutManager
    lateinit var itemDecoration: FollowingInfoItemDecoration

    override fun setUpViews() {
        showToolbar()
        hideBottomBar()

        setUpContentBottomPaddingInsetter(binding.root)

        // Must come before the refresh listener is set and before any data arrives, since both
        // paths use the lateinit adapter.
        setUpRecyclerView()

        // The initial count comes from the navigation arguments and goes through the presenter
        // instead of being written straight to the view.
        attendeesPresenter.showAttendeesCount(args.attendeesCount)

        binding.attendeesSwipeRefresh.setOnRefreshListener { adapter.refresh() }
    }

    override fun setUsers(users: PagingData<UserItem>) {
        // submitData suspends while this generation of data is active, so it runs in the view
        // lifecycle scope and is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.submitData(users)
        }
    }


    override fun showProgress() {
        // Turns the spinner on only while the list has no attached rows, so a later load does not
        // cover rows that are already shown.
        if (binding.attendeesRecyclerView.childCount == 0) {
            binding.attendeesSwipeRefresh.isRefreshing = true
        }
    }

    override fun showRefreshing() {
        binding.attendeesSwipeRefresh.isRefreshing = true
    }

    override fun hideRefreshing() {
        binding.attendeesSwipeRefresh.isRefreshing = false
    }

    override fun hideProgress() {
        binding.attendeesSwipeRefresh.isRefreshing = false
    }

    override fun showAttendeesCount(count: Int) {
        val context = requireContext()
        val resources = context.resources
        // The count is appended after a bullet, so for a label L and count 42 the text is "L •
        // 42".
        val text = "${resources.getString(R.string.member_list)} \u2022 $count"
        val spannableString = SpannableString(text).also { spannable ->
            spannable.setSpan(object : CharacterStyle() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.typeface = ResourcesCompat.getFont(context, R.font.montserrat_semibold_font)
                    ds.color = ContextCompat.getColor(context, R.color.colorPrimaryDark)
                    ds.isUnderlineText = false
                }
            }, text.length - count.toString().length, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.attendeesCount.text = spannableString
    }

    override fun scrollToTop() {
    }

    override fun openProfileFragment(userId: String) {
        navigateFurther(AttendeesFragmentDirections.actionAttendeesFragmentToProfileFragment(userId))
    }

    private fun setUpRecyclerView() {
        val context = requireContext()

        val organizerId = args.organizerId
        // Each row click passes the clicked user's id straight to the presenter.
        adapter = RecyclerAttendeesAdapter(UsersDiffItemCallback, organizerId) { userId ->
            attendeesPresenter.userClicked(userId)
        }

        val safeSpace = context.resources.getDimensionPixelSize(R.dimen.safe_area_space)
        itemDecoration = FollowingInfoItemDecoration(context, safeSpace)

        layoutManager = WrapContentLinearLayoutManager(context)

        binding.attendeesRecyclerView.setHasFixedSize(true)
        binding.attendeesRecyclerView.layoutManager = layoutManager
        binding.attendeesRecyclerView.addItemDecoration(itemDecoration)
        // withLoadStateFooter wraps the adapter in a concatenated adapter that adds a load-state
        // footer; the adapter field still refers to the paging adapter used for submitData and
        // refresh.
        binding.attendeesRecyclerView.adapter =
            adapter.withLoadStateFooter(PagingLoadStateAdapter())
    }

}
