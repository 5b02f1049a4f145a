/*
 * A view contract whose loadUrl call is kept, latest only, for replay to views that attach again.
 */
package ua.lanredor.ui.main.web

import moxy.viewstate.strategy.alias.AddToEndSingle
import ua.lanredor.base.BaseMvpView

interface WebView : BaseMvpView {

    @AddToEndSingle
    fun loadUrl(linkUrl: String)
}
