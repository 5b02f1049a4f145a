/*
 * Drives a city search screen: it builds a paged list of positions from the cities interactor for
 * the current search text and pushes each result to the view. Each emitted page set is wrapped
 * with extra header and footer entries: the typed text, a section title, the last chosen city, the
 * current location and an empty-state row. The search text lives in citySearch.
 * searchQuerySubmitted updates it after a delay and asks the view to refresh, and each load reads
 * the value current at that moment. Picking a position logs an analytics event, hands a converted
 * result to the view and navigates up.
 */
package ua.lanredor.ui.main.search.city

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.TerminalSeparatorType
import androidx.paging.cachedIn
import androidx.paging.insertFooterItem
import androidx.paging.insertHeaderItem
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import moxy.InjectViewState
import ua.lanredor.R
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.entity.request.events.SavingPosition
import ua.lanredor.entity.response.events.PositionItem
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.data.utils.enums.PositionType
import ua.lanredor.shared.entity.response.events.Position
import ua.lanredor.shared.exception.Failure
import ua.lanredor.shared.exception.NotAuthorizedError
import ua.lanredor.shared.interactor.CitiesInteractor
import ua.lanredor.shared.interactor.LocationInteractor
import ua.lanredor.utils.Analytics
import ua.lanredor.utils.enums.CitiesSearchType

@InjectViewState
class EventsCitySearchPresenter(
    private val analytics: Analytics,
    private val citiesInteractor: CitiesInteractor,
    private val locationInteractor: LocationInteractor,

    private val citySearchType: CitiesSearchType,
    private val positionSavingPresentationDto: (PositionItem) -> SavingPosition,
    private val positionDomainDto: (Position) -> PositionItem,
    private val positionsDomainDto: (List<Position>) -> List<PositionItem>
) : BaseMvpPresenter<EventsCitySearchView>() {

    /**
     * Read by every paging load and by the decorating steps. Changing it affects only loads that
     * start afterwards.
     */
    private var citySearch: String = String.EMPTY

    override fun detachView(view: EventsCitySearchView?) {
        viewState.hideKeyboard()
        super.detachView(view)
    }

    //region paging
    inner class PositionsPagingSource : PagingSource<Int, PositionItem>() {

        /**
         * Always reloads from the first page, ignoring the scroll anchor, so a new query's list
         * starts at the top.
         */
        override fun getRefreshKey(state: PagingState<Int, PositionItem>): Int? {
            return FIRST_PAGE
        }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PositionItem> {
            val page = params.key ?: FIRST_PAGE
            if (page == FIRST_PAGE && citySearch.isNotEmpty())
                viewState.showProgress()
            // The suspending stateIn waits for the flow's first emission and returns it through
            // value. This load uses only that first result.
            val positions =
                citiesInteractor.loadCitiesSearch(
                    citySearch,
                    Locale.getDefault().toLanguageTag(),
                    page
                )
                    .stateIn(this@EventsCitySearchPresenter).value
            viewState.hideProgress()
            return when (positions) {
                is Either.Left -> {
                    // Signs the user out or shows an error before returning the error result to
                    // the pager.
                    checkFailure(positions.a)
                    LoadResult.Error(positions.a.throwable)
                }
                is Either.Right -> {
                    // A null prevKey means pages are only appended. It also lets the
                    // SOURCE_COMPLETE headers appear with the first page.
                    LoadResult.Page(
                        data = positionsDomainDto.invoke(positions.b.content).toMutableList(),
                        prevKey = null,
                        nextKey = positions.b.nextPage()
                    )
                }
            }
        }

    }

    private fun loadCities() {
        launch {
            // Uses 10 items per page, including the first load, and prefetches when 3 items from
            // the end.
            val loadedPositions =
                Pager(
                    PagingConfig(FEED_PAGE_SIZE, PREFETCH_DISTANCE,
                        initialLoadSize = FEED_PAGE_SIZE), // pageSize, prefetchDistance
                    pagingSourceFactory = { PositionsPagingSource() }
                ).flow.map { pagingData ->
                    val data = addCurrentSearchItem(pagingData, citySearch)
                    // Each insertHeaderItem prepends, so later calls land higher. From the top,
                    // the order is current location, last choice, the title, then the typed-search
                    // item, then the loaded cities.
                    val newData = addAvailableCitiesTitleItem(data)
                    val newData2 = addCurrentChoiceItem(newData, citySearch)
                    val newData3 = addCurrentLocationItem(newData2, citySearch)
                    // The footer appears only once appending ends, that is, when a page returns a
                    // null nextKey.
                    val newData4 = addEmptyStateItem(newData3)
                    newData4
                }.cachedIn(this)

            // Suspends for the coroutine's lifetime, sending each new PagingData to the view.
            loadedPositions.collect {
                viewState.setPositions(it)
            }
        }
    }

    //endregion

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.hideProgress()
        // Runs only on the first attach, so one Pager and collector exists per presenter.
        loadCities()
    }

    /**
     * Each call launches its own delayed coroutine without cancelling earlier ones, so rapid calls
     * are applied in order and the last text wins.
     */
    fun searchQuerySubmitted(keyword: String) {
        launch {
            delay(DELAY_BEFORE_SEARCH)
            citySearchTextChanged(keyword)
        }
    }

    private fun citySearchTextChanged(query: String) {
        // Skips a refresh when the text is unchanged, for example when the same query is submitted
        // twice.
        if (citySearch != query) {
            citySearch = query
            viewState.refreshCitiesSearch()
        }
    }

    fun setUpSearchView() {
        // Restores the last applied search text into the search view.
        viewState.setSearchViewKeyword(citySearch)
        viewState.showKeyboard()
    }

    private fun checkFailure(failure: Failure) {
        // An authorization failure signs the user out. Any other failure shows a generic message.
        if (failure is NotAuthorizedError) {
            viewState.signOutUser()
        } else {
            viewState.showError(R.string.something_went_wrong)
        }
    }

    fun backButtonPressed() {
        viewState.hideKeyboard()
        viewState.navigateUp()
    }

    fun checkChosenPosition(position: PositionItem) {
        viewState.hideKeyboard()
        analytics.logEvent(
            "City Changed", mapOf(
                "city" to position.city
            )
        )
        // Sets the result before navigating up so the previous screen receives it.
        viewState.setPositionResult(position = positionSavingPresentationDto.invoke(position))
        viewState.navigateUp()
    }

    //region title items (search results)
    private fun addCurrentSearchItem(
        pagingData: PagingData<PositionItem>,
        citySearch: String
    ): PagingData<PositionItem> {
        var newPagingData: PagingData<PositionItem> = pagingData
        // Only for users-city search with typed text, the text itself becomes a selectable first
        // result.
        if (citySearchType == CitiesSearchType.USERS_CITY_SEARCH) {
            if (citySearch.isNotEmpty()) {
                val currentSearchPosition = Position(citySearch)
                newPagingData = newPagingData.insertHeaderItem(
                    TerminalSeparatorType.SOURCE_COMPLETE,
                    item = positionDomainDto.invoke(currentSearchPosition)
                )
            }
        }
        return newPagingData
    }

    private fun addEmptyStateItem(
        pagingData: PagingData<PositionItem>
    ): PagingData<PositionItem> {
        var newPagingData: PagingData<PositionItem> = pagingData
        // Every search type except users-city search gets the empty-state footer.
        if (citySearchType != CitiesSearchType.USERS_CITY_SEARCH) {
            val emptySearchPosition = Position(PositionType.EMPTY_STATE)
            newPagingData = newPagingData.insertFooterItem(
                TerminalSeparatorType.SOURCE_COMPLETE,
                item = positionDomainDto.invoke(emptySearchPosition)
            )
        }
        return newPagingData
    }

    private fun addCurrentChoiceItem(
        pagingData: PagingData<PositionItem>,
        citySearch: String
    ): PagingData<PositionItem> {
        // Built from the interactor's last city and its code. It is inserted only when it passes
        // isInSearchResults for the text, the type is not users-city search, and the city name is
        // not empty.
        val currentPosition =
            Position(citiesInteractor.getLastCity(), citiesInteractor.getLastCityUniqueCode())
        return if (currentPosition.isInSearchResults(citySearch)
            && citySearchType != CitiesSearchType.USERS_CITY_SEARCH
            && currentPosition.city.isNotEmpty()
        ) {
            pagingData.insertHeaderItem(
                TerminalSeparatorType.SOURCE_COMPLETE,
                item = positionDomainDto.invoke(currentPosition)
            )
        } else pagingData
    }

    private fun addAvailableCitiesTitleItem(pagingData: PagingData<PositionItem>): PagingData<PositionItem> {
        // The title header is added for every search type.
        val availableCitiesTitleHeader = Position(PositionType.AVAILABLE_CITIES)
        return pagingData.insertHeaderItem(
            TerminalSeparatorType.SOURCE_COMPLETE,
            item = positionDomainDto.invoke(availableCitiesTitleHeader)
        )
    }

    private suspend fun addCurrentLocationItem(
        pagingData: PagingData<PositionItem>,
        citySearch: String
    ): PagingData<PositionItem> {
        // Runs for every emitted PagingData and suspends the map until the first location result
        // arrives. A Left result adds no header.
        val currentLocation =
            locationInteractor.loadLastLocationGeocoded(Locale.getDefault().toLanguageTag())
                .stateIn(this).value
        if (currentLocation is Either.Right) {
            val locationPosition = currentLocation.b
            if (locationPosition.isInSearchResults(citySearch)) {
                // Retypes the geocoded position as CURRENT_USER_POSITION before converting it for
                // display.
                val currentPosition = locationPosition.copy(
                    positionType = PositionType.CURRENT_USER_POSITION
                )
                return pagingData.insertHeaderItem(
                    TerminalSeparatorType.SOURCE_COMPLETE,
                    item = positionDomainDto.invoke(currentPosition)
                )
            }
        }
        return pagingData
    }
    //endregion

    fun hideKeyboard() {
        viewState.hideKeyboard()
    }

    companion object {
        /**
         * The wait in milliseconds before a submitted query is applied.
         */
        private const val DELAY_BEFORE_SEARCH = 300L
        private const val FEED_PAGE_SIZE = 10
        private const val PREFETCH_DISTANCE = 3
        /**
         * Page numbering starts at 1. It is both the initial key and the refresh key.
         */
        private const val FIRST_PAGE = 1
    }
}
