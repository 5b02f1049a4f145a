/*
 * Runs the real activity. Permissions are granted, the app starts, the test waits for the popular
 * screen, taps the map button and reads the titles from the map's paged adapter. The camera is
 * then moved directly through the SupportMapFragment. The test waits for the retry-search capsule
 * to appear before clicking it.
 */
package ua.lanredor.ui.main.map

import android.Manifest
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import java.util.UUID
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.lanredor.AppTestSupport
import ua.lanredor.AppTestSupport.at
import ua.lanredor.AppTestSupport.click
import ua.lanredor.AppTestSupport.waitUntil
import ua.lanredor.R
import ua.lanredor.ui.main.Discover

/** The map (over the Google Maps stand-in) centres on the chosen city, lists the events near it and searches again where it is moved. */
@RunWith(RobolectricTestRunner::class)
class MapTest {

    @Test
    fun theMapLoadsTheNearestEvents() {
        val (organizer, _, _) = Discover.organizer()
        val tag = UUID.randomUUID().toString().take(6)
        // "Near" uses the Kyiv coordinates; "Far" sits in Lviv at 49.84, 24.03, the point the
        // camera moves to later.
        Discover.event(organizer, "Near $tag", "kyiv-ua", 50.4504, 30.5245, "food")
        Discover.event(organizer, "Far $tag", "lviv-ua", 49.84, 24.03, "food")
        Discover.signInApp()
        // Granted before startApp, so they already hold when the screens first start.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        val (activity, host) = AppTestSupport.startApp()
        waitUntil { host.at(R.id.popularFragment) }

        activity.click(R.id.popular_map_btn)
        waitUntil { host.at(R.id.mapFragment) }
        val list = activity.requireViewById<RecyclerView>(R.id.map_recycler_view)
        // Waits for at least one row before the titles are read.
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }

        // Re-reads the snapshot on every call, since paging keeps replacing it.
        fun titles() = (list.adapter as MapRecyclerAdapter).snapshot().items.map { it.title }
        // On failure, the message prints the titles that were listed.
        assertTrue(titles().toString(), "Near $tag" in titles())
        assertTrue("Far $tag" !in titles())

        // Moved to another city, the map offers to search there, and the search lists its events.
        val redo = activity.requireViewById<View>(R.id.map_retry_search_btn)
        // The capsule must be hidden before the move, so its appearing afterwards can only come
        // from the move.
        Discover.until { !redo.requireViewById<View>(R.id.loading_capsule_btn).isShown }
        // The MapFragment among the nav host's children holds the SupportMapFragment under
        // R.id.map.
        val map = host.childFragmentManager.fragments.filterIsInstance<MapFragment>().single().childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        map.getMapAsync { it.moveCamera(CameraUpdateFactory.newLatLng(LatLng(49.84, 24.03))) }
        Discover.until { redo.requireViewById<View>(R.id.loading_capsule_btn).isShown }
        redo.performClick()
        // The second search must bring in the Lviv event.
        Discover.until { "Far $tag" in titles() }
    }
}
