/*
 * Tests profile presenters against the stub server through recording views, with firstPage loading
 * one page from a paging source. WorkManager is reset before each test, so follow-worker runs are
 * counted from zero. A follow or unfollow updates the view at once and asks the view to launch a
 * worker. The recording view does nothing, so the test launches FollowChangeWorker itself, waits
 * for it and then checks the server's follower list. The edit test saves a cropped image and text
 * fields, then changes the e-mail through the mailed confirmation token.
 */
package ua.lanredor.ui.main.profile

import android.net.Uri
import androidx.paging.PagingSource
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ua.lanredor.AppTestSupport.freshWorkManager
import ua.lanredor.AppTestSupport.get
import ua.lanredor.AppTestSupport.mailCode
import ua.lanredor.MappingFactory
import ua.lanredor.R
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.entity.response.users.User
import ua.lanredor.shared.interactor.UsersInteractor
import ua.lanredor.ui.main.attendees.AttendeeImageUtils
import ua.lanredor.ui.main.detailed.DetailTestSupport.finishedWork
import ua.lanredor.ui.main.detailed.DetailTestSupport.newAccount
import ua.lanredor.ui.main.eventcreation.attachRecording
import ua.lanredor.ui.main.eventcreation.koin
import ua.lanredor.ui.main.eventcreation.waitFor
import ua.lanredor.ui.main.profile.editprofile.EditProfilePresenter
import ua.lanredor.ui.main.profile.editprofile.editemail.EditEmailPresenter
import ua.lanredor.ui.main.profile.followinginfo.list.FollowingInfoPresenter
import ua.lanredor.ui.main.profile.followinginfo.list.FollowingInfoPresenter.Companion.FollowingType
import ua.lanredor.worker.FollowChangeWorker

/** The first page a screen's paging source loads; the main looper runs meanwhile. */
internal fun <T : Any> firstPage(source: PagingSource<Int, T>): List<T> {
    // Unconfined starts the load on this thread; a Refresh with a null key, load size 10 and no
    // placeholders.
    val page = CoroutineScope(Dispatchers.Unconfined).async { source.load(PagingSource.LoadParams.Refresh(null, 10, false)) }
    // Polled with waitFor so the looper keeps running; awaiting at once would block this thread.
    waitFor("first page") { page.isCompleted }
    // The load has already completed, so await returns at once; any result other than a Page fails
    // the cast.
    return (runBlocking { page.await() } as PagingSource.LoadResult.Page<Int, T>).data
}

/** Profiles on the stub server: one's own and another's, following, followers, editing, e-mail. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    @Before
    fun setUp() = freshWorkManager()
    private val context = RuntimeEnvironment.getApplication()
    private val userDto = MappingFactory.makeUserItemPresentationMapper(MappingFactory.makePositionItemPresentationMapper())

    /**
     * A null id opens the signed-in user's own profile.
     */
    private fun profile(profileId: String?) =
        ProfilePresenter(profileId, koin(), koin(), koin(), userDto, AttendeeImageUtils.createUsersMapper(MappingFactory))

    private fun followers(userId: String): List<String> = firstPage(
        FollowingInfoPresenter(koin(), userId, FollowingType.FOLLOWERS, AttendeeImageUtils.createUsersMapper(MappingFactory))
            .UsersPagingSource()
    ).map { it.userName }

    // The own profile comes first from the local store, then from the server.
    private fun currentUser(): User = runBlocking { (koin<UsersInteractor>().loadUsersProfile(null).last() as Either.Right).b }

    @Test
    fun profilesOpenAndAUserIsFollowedAndUnfollowed() {
        val me = newAccount().apply { signInApp() }
        val other = newAccount()

        val own = profile(null).attachRecording()
        // The edit button is the sign that the own profile has been laid out.
        waitFor("own profile") { own.called("showEditProfileBtn") }
        assertEquals(listOf(me.name), own.last("showUsername"))
        assertTrue(own.called("showSignOutBtn") && own.called("hideReportMenu"))

        val presenter = profile(other.id)
        val view = presenter.attachRecording()
        waitFor("other profile") { view.called("showFollowStateBtn") }
        assertEquals(listOf(other.name), view.last("showUsername"))
        assertTrue(view.called("showReportMenu") && view.called("hideEditProfileBtn"))

        // The first click follows: the view is asked to launch the worker, and the count shows "1"
        // at once.
        presenter.profileActionBtnClicked()
        assertEquals(listOf(other.id), view.last("launchUserFollowWorker"))
        assertEquals(listOf("1"), view.last("showFollowersCount"))
        // finishedWork is given the running count of finished runs: 1 here, and 2 after the
        // unfollow.
        FollowChangeWorker.launchUserFollowWorker(context, other.id)
        finishedWork("FOLLOW_WORKER", 1)
        assertEquals(listOf(me.name), followers(other.id))

        // The second click on the same presenter unfollows.
        presenter.profileActionBtnClicked()
        assertEquals(listOf(other.id), view.last("launchUserUnfollowWorker"))
        FollowChangeWorker.launchUserUnfollowWorker(context, other.id)
        finishedWork("FOLLOW_WORKER", 2)
        assertEquals(emptyList<String>(), followers(other.id))
        // Any other failure of the unfollow takes it back: followed again, and shown so.
        presenter.followWorkerDataObserved(other.id, "Server error")
        assertEquals(listOf("1"), view.last("showFollowersCount"))
        // The latest state-button call must be the followed one, after the reported failure.
        assertEquals("showFollowedStateBtn", view.calls.last { it.first.endsWith("StateBtn") }.first)
    }

    @Test
    fun nameAndPhotoAreEditedAndTheEmailIsChanged() {
        val me = newAccount().apply { signInApp() }
        val presenter = with(MappingFactory) {
            EditProfilePresenter(
                context, false, koin(), koin(), koin(),
                makeUserUpdatingItemPresentationMapper(
                    makeSavingPositionPresentationMapper(makePositionItemPresentationMapper(), makeEventUpdatingPositionSavingPresentationMapper())
                ),
                makeUserUpdatingPresentationMapper(makePositionCreationPresentationMapper())
            )
        }
        val view = presenter.attachRecording()
        waitFor("profile to edit") { view.called("showUsername") }

        // A small file in the cache directory is passed as the cropped image.
        val photo = File(context.cacheDir, "me.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 1, 2, 3)) }
        presenter.imageCropped(Uri.fromFile(photo))
        // The username is kept as it is; the full name and description are checked afterwards.
        presenter.saveClicked(me.name, "Ann Smith", "", "Hello")
        waitFor("profile saved") { view.called("navigateUp") }
        val user = currentUser()
        assertEquals("Ann Smith" to "Hello", user.fullName to user.description)
        // The uploaded photo's path must contain "/files/"; the message prints the path on
        // failure.
        assertTrue(user.photo, user.photo.contains("/files/"))

        val email = EditEmailPresenter(koin())
        val emailView = email.attachRecording()
        // An invalid address is refused with email_not_valid.
        email.changeEmailClicked("not-an-email")
        waitFor("refusal") { emailView.called("showErrorMessage") }
        assertEquals(listOf(R.string.email_not_valid), emailView.last("showErrorMessage"))
        val address = "new${me.name}@example.com"
        email.changeEmailClicked(address)
        waitFor("confirmation screen") { emailView.called("openConfirmationFragment") }
        get("email/confirm?token=" + mailCode(address, "email-change"))
        assertEquals(address, currentUser().email)
    }
}
