/*
 * Keeps the link and sends it to the view state once, on the first view attach.
 */
package ua.lanredor.ui.main.web

import moxy.InjectViewState
import ua.lanredor.base.BaseMvpPresenter

@InjectViewState
class WebPresenter(private val linkUrl: String) : BaseMvpPresenter<WebView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.loadUrl(linkUrl)
    }
}
