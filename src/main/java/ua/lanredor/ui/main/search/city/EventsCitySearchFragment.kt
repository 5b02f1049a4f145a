/*
 * Shows a paged, searchable list of places (cities, countries and addresses) under a search field
 * in the toolbar, and hands the chosen one back to whoever opened the screen. setUpViews builds
 * the list and registers a menu provider. Inflating that menu creates the SearchView, and
 * setUpSearchView then wires its listeners. Typed text goes to the presenter, which pushes
 * PagingData back through setPositions and reports a choice through setPositionResult. Until the
 * menu is inflated, searchMenuItem and searchBar are null, so the safe calls on them do nothing.
 */
package ua.lanredor.ui.main.search.city

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import ua.lanredor.MappingFactory
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentCitySearchBinding
import ua.lanredor.entity.request.events.SavingPosition
import ua.lanredor.entity.response.events.PositionItem
import ua.lanredor.shared.interactor.CitiesInteractor
import ua.lanredor.shared.interactor.LocationInteractor
import ua.lanredor.utils.Analytics
import ua.lanredor.utils.PagingLoadStateAdapter
import ua.lanredor.utils.WrapContentLinearLayoutManager
import ua.lanredor.utils.extensions.findEditText
import ua.lanredor.utils.extensions.setSearchableInfo
import ua.lanredor.utils.extensions.setUpSearchViewBackground
import ua.lanredor.utils.extensions.setUpSearchViewIcons
import ua.lanredor.utils.extensions.setUpSearchViewTextStyle

class EventsCitySearchFragment: BaseMvpFragment(R.layout.fragment_city_search), EventsCitySearchView {

    private val analytics: Analytics by inject()

    private val citiesInteractor: CitiesInteractor by inject()
    private val locationInteractor: LocationInteractor by inject()

    private val binding: FragmentCitySearchBinding by viewBinding(FragmentCitySearchBinding::bind)

    /**
     * Null until onCreateMenu inflates the search menu. It stays null if the activity is not a
     * MenuHost or the item has no action view.
     */
    private var searchMenuItem: MenuItem? = null

    private var searchBar: SearchView? = null

    /**
     * Set in setUpRecyclerView together with layoutManager and adapter. Reading any of them
     * earlier, for example through refreshCitiesSearch, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cityItemDecoration: CityItemDecoration

    private val args: EventsCitySearchFragmentArgs by navArgs()

    private lateinit var layoutManager: WrapContentLinearLayoutManager
    private lateinit var adapter: RecyclerEventsCitySearchAdapter

    /**
     * Created by moxy on first access. It reads args.citySearchType at that moment, so the
     * navigation arguments must already be present.
     */
    private val presenter by moxyPresenter {
        EventsCitySearchPresenter(
            analytics,
            citiesInteractor,
            locationInteractor,
            args.citySearchType,
            MappingFactory.makeEventUpdatingPositionSavingPresentationMapper(),
            MappingFactory.makePositionItemPresentationMapper(),
            MappingFactory.makePositionsPresentationMapper(MappingFactory.makePositionItemPresentationMapper())
        )
    }

    override fun getFragmentId() = R.id.eventCitySearchFragment

    private fun setUpRecyclerView() {

        // The city, country and address click callbacks all go to the same presenter method.
        adapter = RecyclerEventsCitySearchAdapter(PositionsDiffItemCallback, { citySearchCity ->
            presenter.checkChosenPosition(citySearchCity)
        }, { countrySearchCountry ->
            presenter.checkChosenPosition(countrySearchCountry)
        }, { addressSearchAddress ->
            presenter.checkChosenPosition(addressSearchAddress)
        })

        layoutManager = WrapContentLinearLayoutManager(requireContext())
        cityItemDecoration = CityItemDecoration(requireContext())
        with(binding.citySearchRecyclerView) {
            // The qualified this is needed because inside with(...) a bare layoutManager or
            // adapter would resolve to the RecyclerView's own property.
            layoutManager = this@EventsCitySearchFragment.layoutManager
            setHasFixedSize(true)
            // The RecyclerView receives a concatenated adapter with a load-state footer. The plain
            // paging adapter stays in the field, so submitData and refresh still reach it.
            adapter = this@EventsCitySearchFragment.adapter.withLoadStateFooter(
                footer = PagingLoadStateAdapter()
            )
            addItemDecoration(cityItemDecoration)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Only a user drag hides the keyboard; settling or programmatic scrolls do
                    // not.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        presenter.hideKeyboard()
                    }
                }
            })
        }
    }

    private fun setUpSearchView() {
        searchBar?.setUpSearchViewTextStyle()
        searchBar?.setUpSearchViewIcons()
        searchBar?.setUpSearchViewBackground()
        searchBar?.setSearchableInfo(requireActivity().componentName)

        searchBar?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false leaves submit to SearchView's default handling, because searches
                // are already driven by each text change.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Text changes that arrive while the fragment is not visible are dropped, and a
                // null text is also ignored. Returning true marks the change as handled.
                if (isVisible) {
                    newText?.let { query -> presenter.searchQuerySubmitted(query) }
                }
                return true
            }
        })

        searchMenuItem?.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                return true
            }

            // Collapsing the search action view is treated the same as pressing back.
            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                presenter.backButtonPressed()
                return true
            }
        })

        // Runs last, so the presenter's setup happens after the listeners above are attached.
        presenter.setUpSearchView()
    }

    override fun setSearchViewKeyword(keyword: String) {
        searchBar?.apply {
            // Waits until the SearchView's next pre-draw, runs once and then removes itself.
            // setQuery with submit=false still triggers onQueryTextChange, so the keyword reaches
            // presenter.searchQuerySubmitted when the fragment is visible.
            OneShotPreDrawListener.add(this) {
                searchBar?.setQuery(keyword, false)
                searchBar?.queryHint = this@EventsCitySearchFragment.resources.getString(R.string.try_lviv)
            }
        }
    }

    override fun setUpViews() {
        showToolbar()
        hideBottomBar()

        setUpContentBottomPaddingInsetter(binding.root)

        setUpRecyclerView()

        (requireActivity() as? MenuHost)?.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.search_view_menu, menu)

                searchMenuItem = menu.findItem(R.id.searchMenuItem)
                searchBar = searchMenuItem?.actionView as? SearchView
                setUpSearchView()
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun showKeyboard() {
        // The action view is expanded first so the SearchView's text field is shown before it
        // takes focus and the keyboard.
        searchMenuItem?.expandActionView()
        searchBar?.requestFocus()
        searchBar?.findEditText()?.let { showKeyboard(it) }
    }

    override fun scrollToTop() {}

    override fun refreshCitiesSearch() { adapter.refresh() }

    override fun setPositions(positions: PagingData<PositionItem>) {
        // submitData suspends for as long as this PagingData is in use. Running it in the view's
        // lifecycle scope cancels it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { adapter.submitData(positions) }
    }

    override fun setPositionResult(position: SavingPosition) {
        // Sends the position under the CHOSEN_CITY key to the listener registered for
        // CITY_CHOSEN_RESULT. bundleOf throws IllegalArgumentException if SavingPosition is not a
        // type a Bundle can hold.
        setFragmentResult(CITY_CHOSEN_RESULT, bundleOf(CHOSEN_CITY to position))
    }

    override fun showProgress() {
        with(binding) {
            // The progress bar and the list are never shown together. The list is GONE while
            // loading and comes back in hideProgress.
            citySearchProgressBar.visibility = View.VISIBLE
            citySearchRecyclerView.visibility = View.GONE
        }
    }

    override fun hideProgress() {
        with(binding) {
            citySearchProgressBar.visibility = View.GONE
            citySearchRecyclerView.visibility = View.VISIBLE
        }
    }

    override fun showRefreshing() {}

    override fun hideRefreshing() {}

    companion object {
        /**
         * These keys are shared with the screen that receives the result, and both sides must use
         * the same strings.
         */
        const val CHOSEN_CITY = "CHOSEN_CITY"
        const val CITY_CHOSEN_RESULT = "CITY_CHOSEN_RESULT"
    }
}
