/*
 * Shows a two-tab pager of event and user search pages under a toolbar search bar. setUpViews
 * builds the pager and registers a menu provider; once the menu is inflated, the search view is
 * styled, its listeners are attached and the presenter is notified. Typed text goes to the
 * presenter, which calls onKeywordChanged to pass the keyword to the current page. Collapsing the
 * search item is reported to the presenter as a back press.
 */
package ua.lanredor.ui.main.search

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.Lifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import java.util.concurrent.TimeUnit
import moxy.ktx.moxyPresenter
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentSearchBinding
import ua.lanredor.ui.main.search.events.EventsSearchFragment
import ua.lanredor.ui.main.search.users.UsersSearchFragment
import ua.lanredor.utils.extensions.findCurrentFragment
import ua.lanredor.utils.extensions.findEditText
import ua.lanredor.utils.extensions.setSearchableInfo
import ua.lanredor.utils.extensions.setUpSearchViewBackground
import ua.lanredor.utils.extensions.setUpSearchViewIcons
import ua.lanredor.utils.extensions.setUpSearchViewTextStyle

class SearchFragment : BaseMvpFragment(R.layout.fragment_search), SearchView {

    private val binding by viewBinding(FragmentSearchBinding::bind)
    private val presenter by moxyPresenter { SearchPresenter() }
    private lateinit var adapter: SearchAdapter
    /**
     * Null until the menu provider inflates the menu; every use goes through a safe call, so
     * earlier calls do nothing.
     */
    private var searchBar: androidx.appcompat.widget.SearchView? = null
    private var searchMenuItem: MenuItem? = null

    override fun setUpViews() {
        setUpSharedTransitionConfig()
        hideBottomBar()
        showToolbar()
        setUpViewPager()

        (requireActivity() as? MenuHost)?.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.search_view_menu, menu)
                searchMenuItem = menu.findItem(R.id.searchMenuItem)
                searchBar = searchMenuItem?.actionView as? androidx.appcompat.widget.SearchView
                setUpSearchView()
            }

            // Returning false leaves item clicks unhandled here.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean = false
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun setUpSearchView() {
        searchBar?.apply {
            this.setUpSearchViewTextStyle()
            this.setUpSearchViewIcons()
            this.setUpSearchViewBackground()
            this.setSearchableInfo(requireActivity().componentName)

            this.setOnQueryTextListener(object : androidx.appcompat.widget.SearchView.OnQueryTextListener {
                // Returning false on submit lets the SearchView apply its default submit action.
                override fun onQueryTextSubmit(query: String?) = false
                override fun onQueryTextChange(newText: String?): Boolean {
                    // Text changes are only forwarded while this fragment is visible
                    if (this@SearchFragment.isVisible && newText != null) {
                        presenter.searchQuerySubmitted(newText)
                    }
                    return true
                }
            })
        }

        searchMenuItem?.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(menuItem: MenuItem): Boolean = true
            // Collapsing the search item is treated as leaving the screen: the presenter is told,
            // and returning true allows the collapse.
            override fun onMenuItemActionCollapse(menuItem: MenuItem): Boolean {
                presenter.backButtonPressed()
                return true
            }
        })

        // Called last, after the listeners exist, so any keyword or keyboard request the presenter
        // sends back finds a configured search bar.
        presenter.setUpSearchView()
    }

    private fun setUpSharedTransitionConfig() {
        // Delays the enter transition by at most 20 ms, after which it starts anyway.
        postponeEnterTransition(20, TimeUnit.MILLISECONDS)
    }

    private fun setUpViewPager() {
        adapter = SearchAdapter(this)
        binding.searchViewPager.adapter = adapter
        // Keeps one neighbouring page alive, which with two pages means both search fragments stay
        // created.
        binding.searchViewPager.offscreenPageLimit = 1
        binding.searchTabLayout.setUpCustomTabViews(binding.searchViewPager)
    }

    fun updateTabTitlesCountInfo(type: Int, count: Int) {
        binding.searchTabLayout.updateTabCounter(type, count)
    }

    override fun setSearchViewKeyword(keyword: String) {
        // The query and hint are applied right before the search bar is next drawn
        searchBar?.let { sv ->
            OneShotPreDrawListener.add(sv) {
                searchBar?.setQuery(keyword, false)
                searchBar?.queryHint = resources.getString(R.string.searching)
            }
        }
    }

    override fun onBackButtonPressed() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Only the fragment found as current receives the keyword; a page of any other type is
     * ignored.
     */
    override fun onKeywordChanged(keyword: String) {
        when (val fragment =
            binding.searchViewPager.findCurrentFragment()) {
            is EventsSearchFragment -> fragment.searchTextChanged(keyword)
            is UsersSearchFragment -> fragment.searchTextChanged(keyword)
        }
    }

    /**
     * Expands the action view first, so the search bar is shown before it takes focus and its text
     * field gets the keyboard.
     */
    override fun showKeyboard() {
        searchMenuItem?.expandActionView()
        searchBar?.requestFocus()
        searchBar?.findEditText()?.let { showKeyboard(it) }
    }

    override fun getFragmentId(): Int = R.id.searchFragment

    override fun showProgress() {}

    override fun hideProgress() {}
}
