/*
 * Resolves interactors from the Koin graph that BlinkApplication starts and calls them against the
 * stub server, with no screen involved. Each test makes its own user through the server helpers
 * (newUser), then signs in through AuthInteractor (newSignedInUser), so the later calls run with
 * the session that sign-in stored. Results come back as Either, and the tests cast to Either.Right
 * to reach the data. A wrong cast fails the test with a ClassCastException.
 */
package ua.lanredor.shared

import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import ua.lanredor.AppTestSupport.register
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.data.utils.errorEventUploadingResponse
import ua.lanredor.shared.data.utils.errorServicePaymentsCommissionResponse
import ua.lanredor.shared.entity.request.events.EventCreation
import ua.lanredor.shared.entity.request.events.PositionCreation
import ua.lanredor.shared.entity.request.events.PriceCreation
import ua.lanredor.shared.exception.EventTitleNotSpecifiedError
import ua.lanredor.shared.exception.GeneralError
import ua.lanredor.shared.exception.InvalidGrantError
import ua.lanredor.shared.interactor.AuthInteractor
import ua.lanredor.shared.interactor.CategoriesInteractor
import ua.lanredor.shared.interactor.CitiesInteractor
import ua.lanredor.shared.interactor.CurrenciesInteractor
import ua.lanredor.shared.interactor.EventsInteractor
import ua.lanredor.shared.interactor.FilesInteractor
import ua.lanredor.shared.interactor.FiltersInteractor
import ua.lanredor.shared.interactor.LocationInteractor
import ua.lanredor.shared.interactor.RegistrationInteractor
import ua.lanredor.shared.interactor.ReviewInteractor
import ua.lanredor.shared.interactor.ScheduleInteractor
import ua.lanredor.shared.interactor.SignOutInteractor
import ua.lanredor.shared.interactor.StorageInteractor
import ua.lanredor.shared.interactor.UsersInteractor
import ua.lanredor.shared.interactor.VersioningInteractor
import ua.lanredor.ui.main.eventcreation.koin
import ua.lanredor.utils.Analytics
import ua.lanredor.utils.PasswordStrengthCalculator

/** The shared layer as the app's Koin graph (started by BlinkApplication) builds it, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class SharedLayerTest {

    /**
     * Takes only the first emission of the sign-in flow, which is the Either the callers compare.
     */
    private fun signIn(name: String, password: String = PASSWORD) = runBlocking {
        koin<AuthInteractor>().signIn(null, name, password, "en").first()
    }

    /** Signs a user up on the stub server (as another client would) and opens the mailed link. */
    private fun newUser(): String = ("shared" + System.nanoTime() % 1_000_000_000).also { register(it, PASSWORD, verify = true) }

    /**
     * Fails the test right away unless sign-in answers Right(true).
     */
    private fun newSignedInUser(): String = newUser().also { assertEquals(Either.Right(true), signIn(it)) }

    /**
     * Starts 86_400_000 ms (one day) ahead and ends 90_000_000 ms ahead, so the event lasts an
     * hour. The two clock reads may differ by a few milliseconds.
     */
    private fun event(title: String) = EventCreation(
        image = "https://img.example/e.png", title = title, description = "Open air",
        timeZone = "Europe/Kyiv", startTime = System.currentTimeMillis() + 86_400_000L,
        endTime = System.currentTimeMillis() + 90_000_000L,
        position = PositionCreation(
            latitude = 50.45, longitude = 30.52, address = "Khreshchatyk 1", city = "Kyiv",
            country = "Ukraine", locale = "en", positionUniqueCode = "kyiv"
        ),
        prices = listOf(PriceCreation(free = true)), categories = listOf("music"), online = false, private = false
    )

    @Test
    fun everythingTheScreensInjectResolves() {
        // KoinJavaComponent.get throws when a type has no definition, so resolving each entry is
        // the whole check; no assertion is needed.
        listOf(
            AuthInteractor::class, CategoriesInteractor::class, CitiesInteractor::class, CurrenciesInteractor::class,
            EventsInteractor::class, FilesInteractor::class, FiltersInteractor::class, LocationInteractor::class,
            RegistrationInteractor::class, ReviewInteractor::class, ScheduleInteractor::class, SignOutInteractor::class,
            StorageInteractor::class, UsersInteractor::class, VersioningInteractor::class,
            // what the screens take besides interactors
            Analytics::class, GoogleSignInClient::class, CallbackManager::class, LoginManager::class,
            AppUpdateManager::class, ReviewManager::class, SmsRetrieverClient::class, PasswordStrengthCalculator::class
        ).forEach { KoinJavaComponent.get<Any>(it.java) }
    }

    @Test
    fun signInKeepsTheSessionAndLoadsTheOwnProfile() = runBlocking {
        val name = newSignedInUser()
        // The session stored at sign-in is what makes the user count as signed in.
        assertTrue(koin<UsersInteractor>().isUserSignedIn())
        // last() waits for the flow to end and keeps only its final emission.
        val profile = koin<UsersInteractor>().loadUsersProfile(null).last()
        assertEquals(name, (profile as Either.Right).b.userName)
    }

    @Test
    fun wrongPasswordIsAnInvalidGrant() {
        // The account exists and is verified, so only the password is wrong; the mapped error is
        // InvalidGrantError.
        assertEquals(Either.Left(InvalidGrantError), signIn(newUser(), "Wrong123"))
    }

    @Test
    fun savedEventComesBackInPopularEventsAndDetails() = runBlocking {
        newSignedInUser()
        val events = koin<EventsInteractor>()
        // Saving needs the session from newSignedInUser; the Right holds the new event's id.
        val saved = events.saveEvent(false, event("Concert")).first() as Either.Right
        // Asks for page 1 of popular events with a time zone and a locale.
        val popular = events.loadPopularEvents(1, "Europe/Kyiv", "en").first() as Either.Right
        assertTrue(popular.b.content.any { it.eventId == saved.b.eventId })
        val details = events.loadEventDetails(eventId = saved.b.eventId, locale = "en").first() as Either.Right
        assertEquals("Concert", details.b.title)
        assertEquals("Kyiv", details.b.position.city)
    }

    @Test
    fun invalidEventIsRejectedBeforeAnyRequest() = runBlocking {
        // No user is signed in here; the title check answers Left on its own.
        assertEquals(Either.Left(EventTitleNotSpecifiedError), koin<EventsInteractor>().saveEvent(false, event("")).first())
    }

    @Test
    fun aFailureWhoseCauseIsPlainTextIsMappedNotThrown() {
        // The cause's message is plain text, not a server error body; both mappers return a
        // GeneralError carrying the outer message.
        val timeout = Throwable("timeout", Throwable("connect timed out"))
        assertEquals("timeout", (timeout.errorEventUploadingResponse() as GeneralError).message)
        assertEquals("timeout", (timeout.errorServicePaymentsCommissionResponse() as GeneralError).message)
    }

    @Test
    fun anExpiredAccessTokenIsRefreshed() = runBlocking {
        newSignedInUser()
        // Overwriting the stored token makes the next request use a token the server refuses.
        koin<StorageInteractor>().accessToken = "expired"
        assertTrue(koin<UsersInteractor>().loadUsersProfile(null).last() is Either.Right)
        // The stored token changed, so the refresh wrote a new one back to storage.
        assertTrue(koin<StorageInteractor>().accessToken != "expired")
    }

    private companion object {
        /**
         * Shared by newUser's registration and by signIn's default.
         */
        const val PASSWORD = "Secret123"
    }
}
