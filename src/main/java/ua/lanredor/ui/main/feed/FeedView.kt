/*
 * Declares feed-screen commands that Moxy drops instead of replaying to views attached later.
 */
package ua.lanredor.ui.main.feed

import moxy.viewstate.strategy.alias.Skip

import ua.lanredor.base.BaseMvpView

interface FeedView : BaseMvpView {
    @Skip
    fun hideTodayBtn()

    @Skip
    fun openArchive()

    @Skip
    fun scrollCurrentFragmentToTop()
}
