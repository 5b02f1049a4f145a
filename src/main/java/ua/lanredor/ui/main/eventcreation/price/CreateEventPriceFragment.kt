/*
 * Shows the price step of event creation as a tabbed pager with a paid page, a free page and a
 * cancel menu item, passing user actions to the presenter. Page changes are reported to the
 * presenter for analytics, and cancel asks it to open the confirmation dialog. When the presenter
 * requests checkCurrentPricingState, the fragment reads the price info of both pages and hands it
 * back so the presenter can choose which page to show.
 */
package ua.lanredor.ui.main.eventcreation.price

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentCreateEventPriceBinding
import ua.lanredor.entity.request.events.SavingPrice
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.ui.main.eventcreation.price.free.CreateEventFreeFragment
import ua.lanredor.ui.main.eventcreation.price.paid.CreateEventPaidFragment
import ua.lanredor.utils.Analytics
import ua.lanredor.utils.extensions.findFragment

/**
 * Is responsible for handling CreateEventPrice UI logic interaction with user and intercommunication with presenter
 */
class CreateEventPriceFragment :
        BaseMvpFragment(R.layout.fragment_create_event_price),
        CreateEventPriceView {

    private val presenter by moxyPresenter { CreateEventPricePresenter(analytics) }

    private val binding by viewBinding(FragmentCreateEventPriceBinding::bind)
    private lateinit var adapter: CreateEventPriceAdapter

    private val analytics: Analytics by inject()

    override fun setUpViews() {
        showToolbar()
        hideBottomBar()

        setUpViewPager()

        setUpContentBottomPaddingInsetter(binding.root)

        (requireActivity() as? MenuHost)?.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.cancel_menu, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem) = when (menuItem.itemId) {
                R.id.cancel -> {
                    presenter.cancelEventCreationClicked()
                    true
                }

                else -> false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun setUpViewPager() {
        // No event is passed, so both pages start without existing event data.
        adapter = CreateEventPriceAdapter(this, null)

        binding.createEventViewPager.adapter = adapter
        // With only two pages, a limit of 1 keeps the other page created alongside the visible
        // one, which lets checkCurrentPricingState look up both fragments by position.
        binding.createEventViewPager.offscreenPageLimit = 1

        binding.createEventViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                presenter.pageSelected(position)
            }
        })

        // Tab views are set up once, just before the pager is first drawn.
        OneShotPreDrawListener.add(binding.createEventViewPager) {
            binding.createEventTabLayout.setUpCustomTabViews(binding.createEventViewPager)
        }
    }

    override fun setViewPagerPosition(position: Int) {
        binding.createEventViewPager.currentItem = position
    }

    override fun checkCurrentPricingState() {
        val paidEventPriceTitlesFragment = binding.createEventViewPager.findFragment(
            CreateEventPriceAdapter.Companion.PriceType.PAID.position
        ) as? CreateEventPaidFragment

        val freeEventPriceTitlesFragment = binding.createEventViewPager.findFragment(
            CreateEventPriceAdapter.Companion.PriceType.FREE.position
        ) as? CreateEventFreeFragment

        // Only a Right result yields a price list; a Left result or a fragment that is not found
        // becomes null, which the presenter reads as no price on that page.
        presenter.checkPricingViewPagerPosition(
                (paidEventPriceTitlesFragment?.getCurrentPriceInfo() as? Either.Right<List<SavingPrice>>)?.b,
                (freeEventPriceTitlesFragment?.getCurrentPriceInfo() as? Either.Right<List<SavingPrice>>)?.b
        )
    }

    override fun openEventCreationCancellingConfirmationFragment() {
        navigateFurtherWithoutAnimation(
            CreateEventPriceFragmentDirections.actionCreateEventPriceFragmentToCancelEventCreationDialog()
        )
    }

    /**
     * Progress, refresh and scroll requests have no effect on this screen.
     */
    override fun showProgress() {}

    override fun hideProgress() {}

    override fun showRefreshing() {}

    override fun hideRefreshing() {}

    override fun scrollToTop() {}

    override fun getFragmentId() = R.id.createEventPriceFragment
}
