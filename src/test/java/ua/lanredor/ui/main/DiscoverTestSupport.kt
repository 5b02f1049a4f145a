/*
 * Seeds the stub server with organizers and events over HTTP, and signs the app's own
 * AuthInteractor in. It runs suspend and paging code on the main dispatcher by turning the
 * Robolectric main looper itself. Tests call organizer, then event with its bearer, then signInApp
 * before they open a discovery screen or presenter. await and until must be called from the test
 * thread, since they turn the main looper themselves.
 */
package ua.lanredor.ui.main

import android.os.Looper
import androidx.paging.PagingSource
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import moxy.MvpView
import org.robolectric.Shadows.shadowOf
import ua.lanredor.AppTestSupport.call
import ua.lanredor.MappingFactory
import ua.lanredor.shared.interactor.AuthInteractor
import ua.lanredor.shared.interactor.CitiesInteractor
import ua.lanredor.shared.entity.response.events.Position
import ua.lanredor.ui.main.attendees.AttendeeImageUtils
import ua.lanredor.ui.main.eventcreation.RecordingView

/** Test helpers of the discovery screens: seeding the stub server, signing the app in, fake views. */
object Discover {
    /**
     * Passes through to the eventcreation koin, so tests in this package have one name to import.
     */
    inline fun <reified T : Any> koin(): T = ua.lanredor.ui.main.eventcreation.koin()

    /** A fresh organizer account on the stub (social sign-in takes any token); returns (bearer, userId, username). */
    fun organizer(): Triple<String, String, String> {
        // A random token means a new account on every call.
        val token = json(call("POST", "users/google/signIn?token=org-${UUID.randomUUID()}"))
        // Each !! throws when the answer lacks that field.
        return Triple(
            token["access_token"]!!.jsonPrimitive.content, token["userId"]!!.jsonPrimitive.content,
            token["username"]!!.jsonPrimitive.content
        )
    }

    /** Creates a free event starting in [days] days in a seeded city ([city] is its code); returns its id. */
    fun event(bearer: String, title: String, city: String, lat: Double, lon: Double, category: String, days: Int = 2): String {
        // The Long constant keeps the product in Long: days = 2 gives 172_800_000 ms ahead.
        val start = System.currentTimeMillis() + days * 86_400_000L
        // The event ends 7_200_000 ms (two hours) after it starts. The city code is used both as
        // the city and as positionUniqueCode.
        val body = """{"image":"https://img.example/e.png","title":"$title","description":"About $title",
            "timeZone":"Europe/Kyiv","startTime":$start,"endTime":${start + 7_200_000},"online":false,
            "position":{"latitude":$lat,"longitude":$lon,"address":"Main St, 1","city":"$city",
            "positionUniqueCode":"$city"},"categories":["$category"],"prices":[{"free":true}]}"""
        // The bearer argument is call's token, so the event is created as the organizer.
        return json(call("POST", "events/create", bearer, json = body))["eventId"]!!.jsonPrimitive.content
    }

    private fun json(answer: String): JsonObject = Json.parseToJsonElement(answer).jsonObject

    /** Signs the app in as a new user, with the seeded city [code] ([name]) chosen. */
    fun signInApp(name: String = "Kyiv", code: String = "kyiv-ua") {
        // A random token signs in a new viewer every time; await lets the flow run on the main
        // dispatcher.
        val signedIn = await { koin<AuthInteractor>().signInWithGoogle(null, "viewer-${UUID.randomUUID()}", "en").first() }
        // Fails with IllegalStateException, showing the Left, when sign-in did not succeed.
        check(signedIn.isRight) { "sign-in failed: $signedIn" }
        // The chosen city has the given name and the seeded code, which events made with the same
        // code share.
        koin<CitiesInteractor>().cityChosen(Position(name).copy(positionUniqueCode = code))
    }

    /** Runs [block] on the main thread's dispatcher, turning the main looper until it ends. */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun <T> await(block: suspend () -> T): T {
        // Under Robolectric, the Main dispatcher runs only when the main looper is turned, which
        // until does below.
        val job = GlobalScope.async(Dispatchers.Main) { block() }
        until { job.isCompleted }
        // getCompleted returns the value, or rethrows what the block threw.
        return job.getCompleted()
    }

    /** Turns the main looper (10 ms of its clock a turn, so delays pass) until [done]. */
    fun until(done: () -> Boolean) {
        // The deadline is 20 s of wall-clock time, apart from the looper's own clock.
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            // idleFor moves the looper clock 10 ms and runs what is then due, so a 1 s delay
            // passes in about 100 turns.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            // The short real sleep lets network threads post their results between turns.
            Thread.sleep(2)
        }
    }

    /** The items of the first page [source] loads. */
    fun <T : Any> firstPage(source: PagingSource<Int, T>): List<T> = await {
        // A refresh with no key, a load size of 10 and no placeholders, as a first page is loaded.
        source.load(PagingSource.LoadParams.Refresh(null, 10, false))
    }.let { (it as? PagingSource.LoadResult.Page)?.data ?: error("load failed: $it") }

    /** A view of type [T] that records every call the presenter makes on it into [calls]. */
    inline fun <reified T : MvpView> view(calls: MutableList<Pair<String, List<Any?>>>): T =
        RecordingView(T::class.java, calls).view

    /** The events mapper the screens build. */
    fun eventsMapper() = with(MappingFactory) {
        // Builds the mapper from MappingFactory's smaller mappers, in the order the screens use,
        // with this as the factory the users mapper needs.
        makeEventsPresentationMapper(
            makeEventItemPresentationMapper(
                makeCategoriesDomainPresentationMapper(makeCategoryItemPresentationMapper()),
                AttendeeImageUtils.createUsersMapper(this),
                makePriceItemPresentationMapper(),
                makePriceItemsPresentationMapper(makePriceItemPresentationMapper()),
                makePositionItemPresentationMapper(),
                makeUserItemPresentationMapper(makePositionItemPresentationMapper())
            )
        )
    }
}
