package ua.lanredor.ui.main.map

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import java.util.UUID
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.lanredor.ui.main.Discover

@RunWith(RobolectricTestRunner::class)
class MapPresenterTest {

    @Test
    fun theMapLoadsTheNearestEventsAsMarkersAndAList() {
        val (organizer, _, _) = Discover.organizer()
        val tag = UUID.randomUUID().toString().take(6)
        val near = Discover.event(organizer, "Near $tag", "Kyiv", 50.4504, 30.5245, "food")
        val far = Discover.event(organizer, "Far $tag", "Lviv", 49.84, 24.03, "food")
        Discover.signInApp()
        val calls = mutableListOf<Pair<String, List<Any?>>>()
        val presenter = MapPresenter(Discover.koin(), Discover.koin(), Discover.koin(), Discover.eventsMapper())
        presenter.attachView(Discover.view<MapView>(calls))

        val bounds = LatLngBounds(LatLng(50.40, 30.45), LatLng(50.50, 30.60))
        presenter.loadNearestEvents(5.0, 50.45, 30.52, bounds, 14f)
        Discover.until { calls.any { it.first == "setEvents" } }

        val markers = calls.filter { it.first == "drawEvent" }.map { it.second[2] }
        assertTrue(markers.toString(), near in markers)
        assertTrue(far !in markers)
        assertTrue(calls.any { it.first == "increaseMapPadding" })
    }
}
