package ua.lanredor.ui.main.profile.settings

import androidx.work.WorkInfo.State.SUCCEEDED
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ua.lanredor.AppTestSupport.freshWorkManager
import ua.lanredor.MappingFactory
import ua.lanredor.R
import ua.lanredor.entity.request.users.UserUpdatingItem
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.request.users.UserUpdating
import ua.lanredor.shared.interactor.AuthInteractor
import ua.lanredor.ui.main.detailed.DetailTestSupport.PASSWORD
import ua.lanredor.ui.main.detailed.DetailTestSupport.call
import ua.lanredor.ui.main.detailed.DetailTestSupport.eventDto
import ua.lanredor.ui.main.detailed.DetailTestSupport.finishedWork
import ua.lanredor.ui.main.detailed.DetailTestSupport.newAccount
import ua.lanredor.ui.main.eventcreation.attachRecording
import ua.lanredor.ui.main.eventcreation.koin
import ua.lanredor.ui.main.eventcreation.waitFor
import ua.lanredor.ui.main.profile.firstPage
import ua.lanredor.ui.main.profile.settings.archived.ArchivedPresenter
import ua.lanredor.ui.main.profile.settings.notifications.NotificationsPresenter
import ua.lanredor.ui.main.profile.settings.password.PasswordChangePresenter
import ua.lanredor.utils.PasswordStrengthCalculator
import ua.lanredor.worker.UserUpdatingWorker

/** The settings screens against the stub server: password, newsletter setting, archived events. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Before
    fun setUp() = freshWorkManager()
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aShortPasswordIsRefusedAndAGoodOneChangesIt() {
        val me = newAccount().apply { signInApp() }
        val presenter = PasswordChangePresenter(koin(), PasswordStrengthCalculator())
        val view = presenter.attachRecording()

        presenter.changePasswordBtnClicked(PASSWORD, "abc", "abc")
        waitFor("refusal") { view.called("showError") }
        assertEquals(listOf(R.string.new_password_too_short), view.last("showError"))

        presenter.changePasswordBtnClicked(PASSWORD, "Newpass123", "Newpass123")
        waitFor("password changed") { view.called("navigateUp") }
        assertEquals(listOf(R.string.password_changed), view.last("showConfirmationMessage"))
        val signIn = runBlocking { koin<AuthInteractor>().signIn(null, me.name, "Newpass123", "en").first() }
        assertTrue(signIn is Either.Right)
    }

    @Test
    fun theNewsletterSettingIsSavedAndArchivedEventsAreListed() {
        val me = newAccount().apply { signInApp() }
        val presenter = with(MappingFactory) {
            val toItem = makeUserUpdatingItemPresentationMapper(
                makeSavingPositionPresentationMapper(makePositionItemPresentationMapper(), makeEventUpdatingPositionSavingPresentationMapper())
            )
            val toUpdating = makeUserUpdatingPresentationMapper(makePositionCreationPresentationMapper())
            NotificationsPresenter(
                koin(), context.resources.getStringArray(R.array.notifications_array).toList(),
                context.resources.getStringArray(R.array.notifications_notice).toList(),
                toItem, toUpdating, makeUserUpdatingDomainPresentationMapper(toItem, toUpdating)
            )
        }
        val view = presenter.attachRecording()
        waitFor("notification settings") { view.called("setNotifications") }
        val user = view.last("setNotifications")!![1] as UserUpdatingItem
        val wanted = !user.shouldSendEmailNewsletters!!
        user.changeUserNotificationState()
        presenter.userUpdated(user)
        waitFor("upload started") { view.called("launchUserUpdatingWorker") }
        UserUpdatingWorker.launchUserUpdatingWorker(context, view.last("launchUserUpdatingWorker")!![0] as UserUpdating)
        assertEquals(listOf(SUCCEEDED), finishedWork("USER_UPDATING_WORKER", 1))
        assertEquals(wanted, JSONObject(call("GET", "users/profile", me.token)).getBoolean("shouldSendEmailNewsletters"))

        // An event that ended and that the user was interested in is archived.
        val start = System.currentTimeMillis() - 2 * 86_400_000L
        val eventId = JSONObject(call("POST", "events/create", newAccount().token, json = """{"title":"Old gig",
            "image":"https://img.example/e.png","description":"Gone","timeZone":"Europe/Kyiv","startTime":$start,
            "endTime":${start + 3_600_000L},"online":true,"private":false,"prices":[{"free":true}],"categories":["music"]}"""))
            .getString("eventId")
        call("PUT", "events/interests/add?eventId=$eventId", me.token)
        val archived = ArchivedPresenter(koin(), null, MappingFactory.makeEventsPresentationMapper(eventDto))
        assertEquals(listOf("Old gig"), firstPage(archived.EventsPagingSource()).filter { it.eventId.isNotEmpty() }.map { it.title })
    }
}
