/*
 * Presenter of the search screen's bar. It keeps the submitted keyword across view recreation and
 * sends keyboard and back commands to the view.
 */
package ua.lanredor.ui.main.search

import moxy.InjectViewState
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.shared.data.utils.EMPTY

/**
 * Holds the keyword typed in the search bar and hands it to the tab shown; the tabs debounce and
 * load themselves.
 */
@InjectViewState
class SearchPresenter : BaseMvpPresenter<SearchView>() {

    /**
     * Starts empty. Only searchQuerySubmitted changes it, and setUpSearchView puts it back into
     * the bar.
     */
    private var keyword: String = String.EMPTY

    /**
     * Hides the keyboard before the view detaches, so the command is sent while a view is still
     * attached.
     */
    override fun detachView(view: SearchView?) {
        viewState.hideKeyboard()
        super.detachView(view)
    }

    /** The search bar is recreated with the menu, so it gets the kept keyword back. */
    fun setUpSearchView() {
        viewState.setSearchViewKeyword(keyword)
        viewState.showKeyboard()
    }

    fun searchQuerySubmitted(keyword: String) {
        this.keyword = keyword
        viewState.onKeywordChanged(keyword)
    }

    /**
     * The keyboard is hidden first, so it does not stay open after the screen goes back.
     */
    fun backButtonPressed() {
        viewState.hideKeyboard()
        viewState.onBackButtonPressed()
    }
}
