/*
 * Declares what the profile detail screen can be told to do. Each annotation picks the Moxy
 * strategy that decides whether a call is kept and replayed to a view that attaches later.
 */
package ua.lanredor.ui.main.profile.detailed

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.Skip

import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView

interface ProfileDetailedView : BaseMvpView, BaseMainFlowView {

    @AddToEndSingle
    fun showDescription(description: String)

    @AddToEndSingle
    fun showPosition(position: String)

    @AddToEndSingle
    fun hidePosition()

    @AddToEndSingle
    fun showLink(link: String)

    @AddToEndSingle
    fun hideDescription()

    @AddToEndSingle
    fun hideLink()

    /**
     * Skip means the link is opened only by views attached at call time and is never replayed.
     */
    @Skip
    fun openUserLink(link: String)

    @AddToEndSingle
    fun showMembershipStartDate(startDate: String)

}
