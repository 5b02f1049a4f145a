/*
 * Adds displayPolicies to the shared base view calls; Moxy keeps only its latest text and replays
 * it on reattach.
 */
package ua.lanredor.ui.main.profile.settings.policies

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView

interface PoliciesView : BaseMvpView, BaseMainFlowView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun displayPolicies(policies: String)

}
