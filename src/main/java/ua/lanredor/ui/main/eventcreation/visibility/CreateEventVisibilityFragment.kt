/*
 * Shows the visibility step of event creation, where the user picks public or unlisted, and
 * forwards every tap to CreateEventVisibilityPresenter. The presenter decides the current choice
 * and calls back bindPublicState or bindUnlistedState to check the matching radio button. It calls
 * the open methods to move on to the time step or to the cancel dialog. setUpViews wires the
 * buttons and a toolbar cancel menu, and the progress callbacks do nothing.
 */
package ua.lanredor.ui.main.eventcreation.visibility

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import ua.lanredor.MappingFactory
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentCreateEventVisibilityBinding
import ua.lanredor.shared.interactor.EventsInteractor

class CreateEventVisibilityFragment : BaseMvpFragment(R.layout.fragment_create_event_visibility),
    CreateEventVisibilityView {

    /**
     * View binding delegate tied to the fragment's view, so it is used only while the view exists,
     * as in setUpViews and the bind callbacks.
     */
    private val binding: FragmentCreateEventVisibilityBinding by viewBinding(FragmentCreateEventVisibilityBinding::bind)

    private val eventsInteractor: EventsInteractor by inject()
    /**
     * Moxy builds the presenter through this lambda. It hands over the interactor and two mapper
     * functions: the first turns the stored EventCreation into a SavingEvent when restoring, and
     * the second turns a SavingEvent back into an EventCreation when saving.
     */
    private val presenter by moxyPresenter {
        CreateEventVisibilityPresenter(
            eventsInteractor = eventsInteractor,
            eventCreationDomainDto = MappingFactory.makeEventCreationSavingPresentationMapper(
                positionDto = MappingFactory.makePositionSavingPresentationMapper(),
                priceDto = MappingFactory.makePriceSavingPresentationMapper(),
                pricesDto = MappingFactory.makePricesSavingPresentationMapper(
                    priceDto = MappingFactory.makePriceSavingPresentationMapper()
                )
            ),
            eventCreationPresentationDto = MappingFactory.makeEventCreationPresentationMapper(
                positionDto = MappingFactory.makePositionCreationPresentationMapper(),
                pricesDto = MappingFactory.makePricesCreationPresentationMapper(
                    priceDto = MappingFactory.makePriceCreationPresentationMapper()
                )
            ),
        )
    }

    override fun getFragmentId() = R.id.createEventVisibilityFragment

    override fun openTimePickingFragment() {
        navigateFurther(
            CreateEventVisibilityFragmentDirections.actionCreateEventVisibilityFragmentToCreateEventTimeFragment()
        )
    }

    override fun openEventCreationCancellingConfirmationFragment() {
        navigateFurtherWithoutAnimation(
            CreateEventVisibilityFragmentDirections.actionCreateEventVisibilityFragmentToCancelEventCreationDialog()
        )
    }

    override fun bindUnlistedState() {
        // Both buttons are set explicitly, so the pair shows exactly one choice however the state
        // arrived.
        binding.createEventPublicRadioBtn.isChecked = false
        binding.createEventUnlistedRadioBtn.isChecked = true
    }

    override fun bindPublicState() {
        binding.createEventPublicRadioBtn.isChecked = true
        binding.createEventUnlistedRadioBtn.isChecked = false
    }

    override fun setUpViews() {
        showToolbar()
        hideBottomBar()
        setUpContentBottomPaddingInsetter(binding.root)

        with(binding) {
            createEventContinueBtn.setOnClickListener {
                presenter.nextBtnClicked()
            }

            createEventPublicRadioBtn.setOnClickListener {
                presenter.publicBtnClicked()
            }

            // Each notice text calls the same presenter method as its radio button, so tapping the
            // description also picks that option.
            createEventPublicNotice.setOnClickListener {
                presenter.publicBtnClicked()
            }

            createEventUnlistedRadioBtn.setOnClickListener {
                presenter.unlistedBtnClicked()
            }

            createEventUnlistedNotice.setOnClickListener {
                presenter.unlistedBtnClicked()
            }
        }

        (requireActivity() as? MenuHost)?.addMenuProvider(
            object : MenuProvider {
                // The provider is registered with viewLifecycleOwner at RESUMED, so the cancel
                // item appears only while this view is resumed and goes away with it. If the
                // activity is not a MenuHost, no menu is added at all.
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) =
                    menuInflater.inflate(R.menu.cancel_menu, menu)

                // Returning true marks the cancel item as handled, and false leaves every other
                // item to other handlers.
                override fun onMenuItemSelected(menuItem: MenuItem) = when (menuItem.itemId) {
                    R.id.cancel -> {
                        presenter.cancelEventCreationClicked()
                        true
                    }
                    else -> false
                }
            },
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

    override fun showProgress() {
    }

    override fun hideProgress() {
    }
}
