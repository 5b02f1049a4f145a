/*
 * Gives Moxy presenters a coroutine scope backed by presenterScope, so work launched here ends
 * when Moxy destroys the presenter.
 */
package ua.lanredor.base

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import moxy.MvpPresenter
import moxy.MvpView
import moxy.presenterScope

abstract class BaseMvpPresenter<View: MvpView> : MvpPresenter<View>(), CoroutineScope {

    fun <T> cancelPreviousThenRun(block: () -> T): T {
        // Cancels every child job of the scope, not only those from earlier calls, then runs block
        // on the calling thread.
        presenterScope.coroutineContext.cancelChildren()
        return block()
    }

    override val coroutineContext: CoroutineContext
        get() = presenterScope.coroutineContext
}
