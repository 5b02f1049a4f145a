/*
 * Drives the profile screens from the app's start against the stub server. Accounts, events,
 * interests and follows are set up through helpers and raw API calls. The test then moves through
 * the real nav host and checks toolbar text, button labels and paged lists. Pager pages are found
 * by the "f" + index tags that ViewPager2's FragmentStateAdapter gives its fragments. Every check
 * polls, because loads finish asynchronously.
 */
package ua.lanredor.ui.main.profile

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.lanredor.AppTestSupport.at
import ua.lanredor.AppTestSupport.call
import ua.lanredor.AppTestSupport.click
import ua.lanredor.AppTestSupport.startApp
import ua.lanredor.AppTestSupport.waitUntil
import ua.lanredor.R
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.entity.response.users.UserItem
import ua.lanredor.shared.interactor.AuthInteractor
import ua.lanredor.ui.main.profile.detailed.ProfileDetailedFragment
import ua.lanredor.ui.main.profile.editprofile.profilelock.ProfileLockBottomSheetDialogFragment
import ua.lanredor.ui.main.Discover.until
import ua.lanredor.ui.main.MainActivity
import ua.lanredor.ui.main.detailed.DetailTestSupport.createEvent
import ua.lanredor.ui.main.detailed.DetailTestSupport.newAccount

/** From the app's start: a signed-in user opens the profile tab, its previews and lists, another user's profile. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest {

    /**
     * Waits for the home screen first, so the profile tab is pressed only once navigation is in
     * place.
     */
    private fun openOwnProfile(): Pair<MainActivity, NavHostFragment> {
        val (activity, host) = startApp()
        waitUntil { host.at(R.id.popularFragment) }
        activity.click(R.id.profile_navigation)
        waitUntil { host.at(R.id.profileFragment) }
        return activity to host
    }

    /** The view of page [index] of the pager screen that is open. */
    private fun NavHostFragment.page(index: Int): View? =
        childFragmentManager.primaryNavigationFragment?.childFragmentManager?.findFragmentByTag("f$index")?.view

    /** What a paged list shows (date-section rows of event lists are left out). */
    private fun View?.listed(list: Int): List<Any> {
        // A null view or a missing list gives an empty list, so a polling condition just stays
        // false.
        val adapter = this?.findViewById<RecyclerView>(list)?.adapter ?: return emptyList()
        // Event lists wrap the paged adapter in a ConcatAdapter; user lists do not.
        val paged = ((adapter as? ConcatAdapter)?.adapters?.first() ?: adapter) as PagingDataAdapter<*, *>
        // Drops placeholder nulls and events without an id; every other item is cast to UserItem.
        return paged.snapshot().items.filterNotNull().mapNotNull {
            when (it) {
                is EventItem -> it.title.takeIf { _ -> it.eventId.isNotEmpty() }
                else -> (it as UserItem).userName
            }
        }
    }

    @Test
    fun ownProfileOpensFromTheTabAndAnotherUserIsFollowed() {
        val me = newAccount().apply { signInApp() }
        val other = newAccount()
        val (activity, host) = openOwnProfile()
        // The toolbar title holds the username of the profile shown.
        val title = { activity.supportActionBar?.title?.toString() }
        waitUntil { title() == me.name }

        // Opening the profile destination with another id shows that user's profile.
        host.navController.navigate(R.id.profileFragment, bundleOf("profile_id" to other.id))
        // The follow label starts with its icon, so it is compared without the leading spaces.
        val action = { activity.requireViewById<TextView>(R.id.profile_action_btn).text.toString().trim() }
        waitUntil { title() == other.name && action() == activity.getString(R.string.follow) }
        // Label and count change right after the click, with no wait.
        activity.click(R.id.profile_action_btn)
        assertEquals(activity.getString(R.string.following), action())
        assertEquals("1 " + activity.getString(R.string.followers),
            activity.requireViewById<TextView>(R.id.profile_followers_count).text.toString())
    }

    @Test
    fun previewsListCreatedEventsAndPlansAndOpenTheirFullLists() {
        val me = newAccount().apply { signInApp() }
        // Created one after another, the user's events start in this order.
        val mine = (1..4).map { createEvent(me, "Gig $it") }
        val other = newAccount()
        // The interests are the user's own first gig, another user's upcoming gig and that user's
        // gig from two days ago.
        listOf(mine[0], createEvent(other, "Their gig"), createEvent(other, "Old gig", days = -2))
            .forEach { call("PUT", "events/interests/add?eventId=$it", me.token) }
        val (_, host) = openOwnProfile()
        // The previews count only while the profile itself is the current destination; page 0
        // holds them.
        val previews = { host.page(0).takeIf { host.childFragmentManager.primaryNavigationFragment is ProfileFragment } }
        // The first three created events; plans leave out ended events and those the created preview shows.
        until { previews().listed(R.id.profile_created_events_recycler_view) == listOf("Gig 1", "Gig 2", "Gig 3") &&
            previews().listed(R.id.profile_planned_events_recycler_view) == listOf("Their gig") }

        // Page 0 lists upcoming plans including the user's own Gig 1; page 1 lists the ended Old
        // gig.
        previews()!!.requireViewById<View>(R.id.profile_see_all_planned_events).performClick()
        until { host.at(R.id.plansPreviewPagerFragment) && host.page(0).listed(R.id.archived_recycler_view) == listOf("Gig 1", "Their gig") &&
            host.page(1).listed(R.id.archived_recycler_view) == listOf("Old gig") }
        // After going back, the previews are built again, so the test waits for them before the
        // next click.
        host.navController.popBackStack()
        until { previews() != null }
        previews()!!.requireViewById<View>(R.id.profile_see_all_created_events).performClick()
        // The full list shows all four created events, not just the three in the preview.
        until { host.at(R.id.createdEventsPagerFragment) && host.page(0).listed(R.id.created_events_recycler_view).size == 4 }
    }

    @Test
    fun theFollowingsCountOpensTheListOfFollowedUsers() {
        val me = newAccount().apply { signInApp() }
        val followed = newAccount()
        // The follow is made before the profile opens, so the count starts at 1.
        call("PUT", "users/follow/add?userId=" + followed.id, me.token)
        val (activity, host) = openOwnProfile()
        until { activity.requireViewById<TextView>(R.id.profile_follows_count).text.startsWith("1 ") }
        activity.click(R.id.profile_follows_count)
        // Page 2 of the following info screen lists the followed user's name.
        until { host.at(R.id.followingInfoFragment) && host.page(2).listed(R.id.interests_recycler_view) == listOf(followed.name) }
        // The tabs are titled in the pages' order, and the follows' page is the one shown.
        val tabs = activity.requireViewById<TabLayout>(R.id.tabs_tab_layout)
        assertEquals(listOf(R.string.fellow_following, R.string.followers, R.string.follows).map(activity::getString),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString().substringBefore(" (") })
        assertEquals(2, tabs.selectedTabPosition)
    }

    @Test
    fun theLockMakesTheProfilePrivateForOtherUsers() {
        // Gives both accounts a Kyiv position, so the location row has something to show or hide.
        val city = """{"position":{"city":"Kyiv","country":"Ukraine","latitude":50.45,"longitude":30.52,"positionUniqueCode":"kyiv-ua"}}"""
        val (owner, open) = newAccount() to newAccount()
        listOf(owner, open).forEach { call("PUT", "users/update", it.token, json = city) }
        owner.signInApp()
        val (activity, host) = openOwnProfile()
        activity.click(R.id.profile_edit_btn)
        val lock = { host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<TextView>(R.id.edit_profile_lock_subtitle)?.text.toString() }
        // A new profile starts with the lock subtitle reading "everyone".
        until { host.at(R.id.editProfileFragment) && lock() == activity.getString(R.string.everyone) }
        // Under the own, valid username the hint states the username rule.
        assertTrue(activity.requireViewById<TextView>(R.id.edit_profile_username_hint).text.contains(AuthInteractor.USERNAME_LENGTH.toString()))
        activity.click(R.id.edit_profile_lock_wrapper)
        val sheet = { host.childFragmentManager.fragments.filterIsInstance<ProfileLockBottomSheetDialogFragment>().firstOrNull()?.view }
        until { sheet() != null }
        // Choosing private must switch the subtitle to "only me" before saving.
        sheet()!!.requireViewById<View>(R.id.private_radio_btn).performClick()
        until { lock() == activity.getString(R.string.only_me) }
        activity.click(R.id.save_text)
        until { host.at(R.id.profileFragment) }
        // The server profile must now report personalDataPrivate as true.
        assertTrue(JSONObject(call("GET", "users/profile", owner.token)).getBoolean("personalDataPrivate"))

        // Another user sees the city and e-mail button of a public profile, neither of the locked one; a profile
        // without events has only its description page.
        newAccount().signInApp()
        // The open profile is visited first, then the locked owner. For each, the test waits for
        // member text and the title, then records whether location and the e-mail button are
        // visible.
        val shown = listOf(open, owner).map { user ->
            host.navController.navigate(R.id.profileFragment, bundleOf("profile_id" to user.id))
            val about = { (host.childFragmentManager.primaryNavigationFragment as? ProfileFragment)?.childFragmentManager
                ?.fragments?.filterIsInstance<ProfileDetailedFragment>()?.lastOrNull()?.view }
            until { about()?.findViewById<TextView>(R.id.profile_member)?.text?.isNotEmpty() == true &&
                activity.supportActionBar?.title == user.name }
            listOf(about()!!.requireViewById<View>(R.id.profile_location), activity.requireViewById(R.id.profile_email_btn)).map { it.isVisible }
        }
        // Open profile: both visible; locked profile: both hidden.
        assertEquals(listOf(listOf(true, true), listOf(false, false)), shown)
        // Read after the last navigation, so it counts the pages of the locked owner's profile.
        assertEquals(1, activity.requireViewById<ViewPager2>(R.id.profile_view_pager).adapter!!.itemCount)
    }
}
