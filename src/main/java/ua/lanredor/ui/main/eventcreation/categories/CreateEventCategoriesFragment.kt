/*
 * Drives the event-creation step where the user picks categories, as a Moxy MVP view whose
 * presenter holds the state. Clicks on "show more", "continue", a category chip and the cancel
 * menu item are forwarded to the presenter. The presenter answers through the view callbacks
 * below, which render the list, toggle the more button and progress, dim the continue button, or
 * navigate. The recycler must be set up in setUpViews before any setCategories call reaches the
 * adapter.
 */
package ua.lanredor.ui.main.eventcreation.categories

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.flexbox.FlexboxLayoutManager

import moxy.ktx.moxyPresenter

import org.koin.android.ext.android.inject

import ua.lanredor.MappingFactory
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentCreateEventCategoriesBinding
import ua.lanredor.entity.response.events.CategoryItem
import ua.lanredor.shared.interactor.CategoriesInteractor
import ua.lanredor.shared.interactor.EventsInteractor

class CreateEventCategoriesFragment : BaseMvpFragment(R.layout.fragment_create_event_categories),
    CreateEventCategoriesView {

    private val binding: FragmentCreateEventCategoriesBinding by viewBinding(FragmentCreateEventCategoriesBinding::bind)
    private val eventsInteractor: EventsInteractor by inject()
    private val categoriesInteractor: CategoriesInteractor by inject()

    /**
     * The factory lambda runs when Moxy creates the presenter. Each mapper is composed here: item
     * mappers are nested inside list mappers, and the prices mapper gets its own fresh price
     * mapper.
     */
    private val presenter: CreateEventCategoriesPresenter by moxyPresenter {
        CreateEventCategoriesPresenter(eventsInteractor, categoriesInteractor,
            categoriesDto = MappingFactory.makeCategoriesDomainPresentationMapper(MappingFactory.makeCategoryItemPresentationMapper()),
            eventCreationDomainDto = MappingFactory.makeEventCreationSavingPresentationMapper(MappingFactory.makePositionSavingPresentationMapper(),
            MappingFactory.makePriceSavingPresentationMapper(), MappingFactory.makePricesSavingPresentationMapper(MappingFactory.makePriceSavingPresentationMapper())),
            eventCreationPresentationDto = MappingFactory.makeEventCreationPresentationMapper(MappingFactory.makePositionCreationPresentationMapper(),
            MappingFactory.makePricesCreationPresentationMapper(MappingFactory.makePriceCreationPresentationMapper()))
        )
    }

    /**
     * These fields are assigned only in setUpCategoriesRecyclerView. Touching them earlier, for
     * example via setCategories, throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: RecyclerCreateEventCategoriesAdapter
    lateinit var layoutManager: FlexboxLayoutManager
    lateinit var itemDecoration: RecyclerCategoryFlowItemDecoration

    override fun getFragmentId(): Int = R.id.createEventCategoriesFragment

    override fun setUpViews() {
        showToolbar()
        hideBottomBar()
        setUpContentBottomPaddingInsetter(binding.root)
        setUpCategoriesRecyclerView()
        binding.createEventCategoriesShowMore.setOnClickListener { presenter.showMoreCategoriesClicked() }
        binding.createEventContinueBtn.setOnClickListener { presenter.nextBtnClicked() }
        (requireActivity() as? MenuHost)?.addMenuProvider(object : MenuProvider {

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.cancel_menu, menu)
            }

            // Returning false for other ids leaves those items to other menu handlers.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
                R.id.cancel -> {
                    presenter.cancelEventCreationClicked()
                    true
                }
                else -> false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun setUpCategoriesRecyclerView() {
        // The adapter only reports the clicked item. The updated selection comes back from the
        // presenter through setCategories.
        adapter = RecyclerCreateEventCategoriesAdapter { presenter.categoryClicked(it) }
        layoutManager = FlexboxLayoutManager(context)
        // Spacing between flex-wrapped chips is read as a pixel size from a dimension resource.
        itemDecoration = RecyclerCategoryFlowItemDecoration(resources.getDimensionPixelSize(R.dimen.attending_left_dimen))
        binding.createEventCategoriesRecyclerView.layoutManager = layoutManager
        binding.createEventCategoriesRecyclerView.addItemDecoration(itemDecoration)
        binding.createEventCategoriesRecyclerView.setHasFixedSize(true)
        binding.createEventCategoriesRecyclerView.adapter = adapter
    }

    /**
     * Only the look changes here. The click listener stays attached, so nextBtnClicked still fires
     * when the button is dimmed.
     */
    override fun changeNextBtnAlpha(alpha: Float) { binding.createEventContinueBtn.alpha = alpha }

    /**
     * The full list and the chosen entries are passed together so the adapter can mark selections
     * while rebinding.
     */
    override fun setCategories(list: List<CategoryItem>, chosenList: List<String>) =
        adapter.setCategories(list, chosenList)

    override fun showCategoriesMoreBtn() { binding.createEventCategoriesShowMore.visibility = View.VISIBLE }

    override fun hideCategoriesMoreBtn() { binding.createEventCategoriesShowMore.visibility = View.GONE }

    /**
     * Content and progress swap visibility, so only one of them is visible at a time.
     */
    override fun showProgress() {
        binding.contentNestedScrollView.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.contentNestedScrollView.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }

    override fun openImageChoosingFragment() =
        navigateFurther(CreateEventCategoriesFragmentDirections.actionCreateEventCategoriesFragmentToCreateEventImageFragment())

    override fun openEventCreationCancellingConfirmationFragment() =
        navigateFurtherWithoutAnimation(CreateEventCategoriesFragmentDirections.actionCreateEventCategoriesFragmentToCancelEventCreationDialog())

    /**
     * These callbacks are required by the view contract, but this screen has no refresh or scroll
     * behaviour, so they do nothing.
     */
    override fun showRefreshing() { }

    override fun hideRefreshing() { }

    override fun scrollToTop() { }

}
