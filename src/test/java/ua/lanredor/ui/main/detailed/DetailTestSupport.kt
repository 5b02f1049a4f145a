/*
 * Builds, through the server's API, the fixtures the detail tests share: accounts, events, a
 * registration form, a registration with a ticket. Each call goes through AppTestSupport.call with
 * the acting account's token; a token is only fetched by signing in on its first use. The setup
 * calls depend on each other's order: a form has to exist before an event linking to it, and
 * registerWithTicket needs the form's ids and the event's first price. The object also builds the
 * detail presenter and its mappers from MappingFactory for tests that drive presenters without
 * fragments, and waits on WorkManager for tests that launch workers.
 */
package ua.lanredor.ui.main.detailed

import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import ua.lanredor.AppTestSupport
import ua.lanredor.AppTestSupport.call
import ua.lanredor.AppTestSupport.waitUntil
import ua.lanredor.MappingFactory
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.interactor.AuthInteractor
import ua.lanredor.ui.main.attendees.AttendeeImageUtils
import ua.lanredor.ui.main.eventcreation.koin

/**
 * Arranges what the detail tests need on the stub server through its own API, as another user of
 * the service would: accounts, events, a registration form, answers and tickets.
 */
object DetailTestSupport {
    /**
     * Every account registered here shares this password, so both the API sign-in and signInApp
     * can use it.
     */
    const val PASSWORD = "Secret123"

    /**
     * Holds the name and id that registration returned; the name doubles as the username when
     * signing in.
     */
    class Account(val name: String, val id: String) {
        /**
         * The token is fetched lazily, with a form-encoded sign-in on the first read; getString
         * throws if the response lacks access_token.
         */
        val token: String by lazy {
            JSONObject(call("POST", "users/signIn", form = "username=$name&password=$PASSWORD")).getString("access_token")
        }

        /** Signs this account in in the app, as its sign-in screen does. */
        fun signInApp() = runBlocking {
            // Signs in through AuthInteractor with no first argument and the locale "en"; the test
            // fails unless the first emission is a Right.
            assertTrue(koin<AuthInteractor>().signIn(null, name, PASSWORD, "en").first() is Either.Right)
        }
    }

    /**
     * Each account gets a fresh name and is registered as verified; register returns the id kept
     * in Account.
     */
    fun newAccount(): Account = AppTestSupport.newName().let { Account(it, AppTestSupport.register(it, PASSWORD, verify = true)) }

    /**
     * A free event in Kyiv ([city] its code) of [category], [days] ahead; with [registration] its ticket
     * link is the owner's form; [price] (JSON) stands for another price.
     */
    fun createEvent(owner: Account, title: String, registration: Boolean = false, city: String = "kyiv-ua",
                    category: String = "music", days: Int = 2,
                    price: String = if (registration) """{"free":true,"ticketLink":"https://t.me/examplebot?start=formid"}""" else """{"free":true}"""): String {
        // days is multiplied by a Long, so the result is in milliseconds as a Long: days = 2 puts
        // the start 172,800,000 ms after now, and the end is set three hours (3 × 3,600,000 ms)
        // after that.
        val start = System.currentTimeMillis() + days * 86_400_000L
        // Title, category, city and price are inserted into the JSON text as they are, so they
        // have to be free of quotes and backslashes. positionUniqueCode receives the city
        // argument, the value DetailActionsTest chooses as the app's city.
        val body = """{"image":"https://img.example/e.png","title":"$title","description":"Evening of music",
            "timeZone":"Europe/Kyiv","startTime":$start,"endTime":${start + 3 * 3_600_000L},"online":false,"private":false,
            "position":{"latitude":50.45,"longitude":30.52,"address":"Khreshchatyk 1","city":"Kyiv","country":"Ukraine",
            "locale":"en","positionUniqueCode":"$city"},"prices":[$price],"categories":["$category"]}"""
        // The new event's id is what the tests pass around afterwards.
        return JSONObject(call("POST", "events/create", owner.token, json = body)).getString("eventId")
    }

    /** A form with one question; events created after it with a form link use it. Returns its id. */
    fun createForm(owner: Account): Pair<String, String> {
        // The form holds one text question; its id and that question's id are returned together,
        // as registerWithTicket expects them in form.first and form.second.
        val form = JSONObject(call("POST", "registrationForms/create", owner.token,
            json = """{"locale":"en","questions":[{"question":"Your name","type":"TEXT"}]}"""))
        return form.getString("registrationFormId") to form.getJSONArray("questions").getJSONObject(0).getString("questionId")
    }

    /** [attendee] registers with [answer] and takes a free ticket. Returns the ticket's payment id. */
    fun registerWithTicket(attendee: Account, eventId: String, form: Pair<String, String>, answer: String): String {
        // Saving the answer returns an id under userId, which is passed as registeringUserId to
        // the order and the payment lookup below.
        val registrationId = JSONObject(call("POST", "registrationForms/answers/save", attendee.token,
            json = """{"registrationFormId":"${form.first}","eventId":"$eventId",
                "answers":[{"question":{"questionId":"${form.second}"},"answer":"$answer"}]}""")).getString("userId")
        // A free event has a single price, and its priceId is what the order references.
        val priceId = JSONObject(call("GET", "events/details?eventId=$eventId", attendee.token))
            .getJSONArray("prices").getJSONObject(0).getString("priceId")
        call("POST", "order/create", attendee.token, json = """{"eventId":"$eventId","registeringUserId":"$registrationId","prices":["$priceId"]}""")
        // The payment id found by event, registration and price is the ticket a scan can later be
        // checked against.
        return JSONObject(call("GET", "registrationForms/answers/user/payment?eventId=$eventId&registeringUserId=$registrationId&priceId=$priceId",
            attendee.token)).getString("paymentId")
    }

    /** The state the work with [tag] ended in, once all of its [count] requests finished. */
    fun finishedWork(tag: String, count: Int): List<WorkInfo.State> {
        // Waits until the tag has exactly count works and every one has finished; work left over
        // under the same tag would push the size past count, so callers start with a fresh
        // WorkManager. States come back in WorkManager's order, which is why the tests sort them.
        val workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        waitUntil { workManager.getWorkInfosByTag(tag).get().let { it.size == count && it.all { info -> info.state.isFinished } } }
        return workManager.getWorkInfosByTag(tag).get().map { it.state }
    }

    /** The event-item mapper the detail screen hands its presenter. */
    val eventDto = with(MappingFactory) {
        // Built once, when the object initialises, and shared by detailedPresenter and
        // OrganizerToolsTest.
        makeEventItemPresentationMapper(
            makeCategoriesDomainPresentationMapper(makeCategoryItemPresentationMapper()),
            AttendeeImageUtils.createUsersMapper(MappingFactory), makePriceItemPresentationMapper(),
            makePriceItemsPresentationMapper(makePriceItemPresentationMapper()), makePositionItemPresentationMapper(),
            makeUserItemPresentationMapper(makePositionItemPresentationMapper())
        )
    }

    /** The detail screen's presenter, as DetailedFragment builds it from its arguments. */
    fun detailedPresenter(eventId: String) = with(MappingFactory) {
        // The four koin() arguments are resolved by type from the Koin graph; the EventItem holds
        // only the id, so the presenter has to load everything else about the event itself.
        DetailedPresenter(
            koin(), koin(), koin(), koin(), EventItem(eventId = eventId),
            makeCategoriesDomainPresentationMapper(makeCategoryItemPresentationMapper()),
            makeEventCreationSavingDomainPresentationMapper(
                makeEventUpdatingPositionSavingPresentationMapper(), makeEventUpdatingPriceSavingPresentationMapper(),
                makeEventUpdatingPricesSavingPresentationMapper(makeEventUpdatingPriceSavingPresentationMapper())
            ),
            makeEventsPresentationMapper(eventDto), eventDto,
            makeUserItemPresentationMapper(makePositionItemPresentationMapper())
        )
    }
}
