/*
 * Helpers shared by the event-creation and profile presenter tests. A test signs up a new user
 * through the app, builds a presenter and attaches a proxy view that records every call made on
 * it. It then polls those records with waitFor while the main looper runs. The draft mappers are
 * built once at top level and reused by every presenter that needs them.
 */
package ua.lanredor.ui.main.eventcreation

import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import moxy.MvpPresenter
import moxy.MvpView
import org.junit.Assert.assertTrue
import org.koin.java.KoinJavaComponent
import ua.lanredor.AppTestSupport.get
import ua.lanredor.AppTestSupport.mailCode
import ua.lanredor.AppTestSupport.waitUntil
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.interactor.AuthInteractor

/**
 * Reified, so a bare koin() used as a constructor argument takes its type from the parameter it
 * fills.
 */
inline fun <reified T : Any> koin(): T = KoinJavaComponent.get(T::class.java)

/** A view that records each call the presenter makes on it (name to arguments) in [calls]. */
class RecordingView<V : MvpView>(
    type: Class<V>,
    val calls: MutableList<Pair<String, List<Any?>>> = CopyOnWriteArrayList(),
) {

    // The proxy implements the view interface. Object methods are answered by identity; every
    // other call is appended by name with its arguments (an empty list for no-argument methods)
    // and returns null.
    @Suppress("UNCHECKED_CAST")
    val view: V = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
        when (method.name) {
            "equals" -> proxy === args?.get(0)
            "hashCode" -> System.identityHashCode(proxy)
            "toString" -> "RecordingView(${type.simpleName})"
            else -> { calls += method.name to args.orEmpty().toList(); null }
        }
    } as V

    // Moxy holds attached views weakly, so each recording view is kept here: a GC mid-test would drop its calls.
    init { kept += view }

    // True if the method was called at least once, at any point so far.
    fun called(name: String) = calls.any { it.first == name }
    // Arguments of the latest call with that name, or null if it never happened, so a `!!` on it
    // fails as an NPE.
    fun last(name: String): List<Any?>? = calls.lastOrNull { it.first == name }?.second

    private companion object {
        /**
         * Lives for the whole test run and is never cleared, so every recording view stays
         * reachable.
         */
        val kept: MutableList<Any> = CopyOnWriteArrayList()
    }
}

/**
 * The reified V supplies the interface class the proxy implements; the view is attached as soon as
 * it is built.
 */
inline fun <reified V : MvpView> MvpPresenter<V>.attachRecording(): RecordingView<V> =
    RecordingView(V::class.java).also { attachView(it.view) }

/** Runs the main looper (presenters' coroutines) until [done] holds, or fails after [seconds]. */
fun waitFor(what: String, seconds: Int = 20, done: () -> Boolean) = waitUntil(seconds * 1000L, what, done)

/** Registers a fresh user through the app, confirms the e-mail from the stub's outbox and signs in. */
fun signInNewUser(): String {
    val auth = koin<AuthInteractor>()
    // The name is "creator" plus nanoTime mod 1e9; for example 12,345,678,901 gives
    // "creator345678901", which keeps users distinct within a run.
    val name = "creator" + System.nanoTime() % 1_000_000_000
    val email = "$name@example.com"
    runBlocking {
        // first() takes the flow's first emission; it must be a Right, or the test fails before
        // any presenter runs.
        assertTrue(auth.signUp(null, name, "secret12", email, "en", true).first() is Either.Right)
        get("users/verify?token=" + mailCode(email, "email-verification"))
        assertTrue(auth.signIn(null, name, "secret12", "en").first() is Either.Right)
    }
    return name
}

/** The draft mappers the creation screens hand their presenters. */
val toSaving = with(ua.lanredor.MappingFactory) {
    // Built once, when the top-level values are first touched, and shared by every presenter that
    // takes them.
    makeEventCreationSavingPresentationMapper(
        makePositionSavingPresentationMapper(), makePriceSavingPresentationMapper(),
        makePricesSavingPresentationMapper(makePriceSavingPresentationMapper())
    )
}
val toCreation = with(ua.lanredor.MappingFactory) {
    makeEventCreationPresentationMapper(
        makePositionCreationPresentationMapper(), makePricesCreationPresentationMapper(makePriceCreationPresentationMapper())
    )
}

/** The draft as the SQLDelight cache holds it now. */
fun storedDraft() = runBlocking { koin<ua.lanredor.shared.interactor.EventsInteractor>().restoreEventCreationState().first() }
