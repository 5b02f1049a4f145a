/*
 * Signs a follower in, then enqueues the follow worker twice for the same user and reads every
 * work tagged FOLLOW_WORKER. The first run must succeed. After the second one, both runs must be
 * finished, and their states must be one SUCCEEDED and one FAILED.
 */
package ua.lanredor.worker

import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ua.lanredor.AppTestSupport.freshWorkManager
import ua.lanredor.AppTestSupport.newName
import ua.lanredor.AppTestSupport.register
import ua.lanredor.AppTestSupport.waitUntil
import ua.lanredor.shared.interactor.AuthInteractor
import ua.lanredor.ui.main.eventcreation.koin

/** The follow worker that the profile screens enqueue: a follow, then the same follow again. */
@RunWith(RobolectricTestRunner::class)
class FollowChangeWorkerTest {

    @Before
    fun setUp() = freshWorkManager()

    @Test
    fun followSucceedsAndASecondFollowFails() {
        val follower = newName()
        register(follower, "Secret123", verify = true)
        val followedId = register(newName(), "Secret123", verify = true)
        // The sign-in is awaited so that the worker acts as the follower.
        val signIn = koin<AuthInteractor>().signIn(null, follower, "Secret123", "en")
        runBlocking { signIn.first() }
        val context = RuntimeEnvironment.getApplication()
        val workManager = WorkManager.getInstance(context)

        FollowChangeWorker.launchUserFollowWorker(context, followedId)
        // Waits until exactly one tagged work exists and has finished, so the second launch starts
        // only after the first has settled.
        waitUntil { workManager.getWorkInfosByTag("FOLLOW_WORKER").get().let { it.size == 1 && it.single().state.isFinished } }
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfosByTag("FOLLOW_WORKER").get().single().state)

        FollowChangeWorker.launchUserFollowWorker(context, followedId)
        // Both tagged works must be finished before their states are compared.
        waitUntil { workManager.getWorkInfosByTag("FOLLOW_WORKER").get().let { it.size == 2 && it.all { info -> info.state.isFinished } } }
        // The states are compared as a set, so the order does not matter, and the first run is
        // already known to have succeeded.
        assertEquals(setOf(WorkInfo.State.SUCCEEDED, WorkInfo.State.FAILED), workManager.getWorkInfosByTag("FOLLOW_WORKER").get().map { it.state }.toSet())
    }
}
