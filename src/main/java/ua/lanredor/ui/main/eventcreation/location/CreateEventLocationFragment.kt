/*
 * Runs the location step of event creation, where the user either picks a physical location or
 * marks the event as online and then continues. Clicks on the continue button, both radio buttons,
 * the address field and the cancel menu item all go to the presenter. The presenter calls back
 * through the view methods to toggle the radio state, show the chosen address or an error, change
 * the continue button's alpha and navigate. A location picked elsewhere comes back as a fragment
 * result under a fixed key, and the presenter decides when that listener is registered and
 * cleared. The presenter is built from Koin-injected interactors and mappers made by
 * MappingFactory.
 */
package ua.lanredor.ui.main.eventcreation.location

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle

import by.kirich1409.viewbindingdelegate.viewBinding

import moxy.ktx.moxyPresenter

import org.koin.android.ext.android.inject

import ua.lanredor.MappingFactory
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentCreateEventLocationBinding
import ua.lanredor.entity.request.events.SavingPosition
import ua.lanredor.shared.interactor.EventsInteractor
import ua.lanredor.shared.interactor.LocationInteractor
import ua.lanredor.utils.extensions.hideError
import ua.lanredor.utils.extensions.showError

class CreateEventLocationFragment : BaseMvpFragment(R.layout.fragment_create_event_location),
    CreateEventLocationView {

    private val eventsInteractor: EventsInteractor by inject()
    private val locationInteractor: LocationInteractor by inject()

    private val binding by viewBinding(FragmentCreateEventLocationBinding::bind)

    /**
     * The presenter receives three mappers. The saving mapper is composed from position, price and
     * prices mappers. The creation mapper is composed from position and prices mappers. The third
     * is a separate position creation mapper.
     */
    private val presenter by moxyPresenter {
        CreateEventLocationPresenter(
            eventsInteractor,
            locationInteractor,
            MappingFactory.makeEventCreationSavingPresentationMapper(
                MappingFactory.makePositionSavingPresentationMapper(),
                MappingFactory.makePriceSavingPresentationMapper(),
                MappingFactory.makePricesSavingPresentationMapper(
                    MappingFactory.makePriceSavingPresentationMapper())
            ),
            MappingFactory.makeEventCreationPresentationMapper(
                MappingFactory.makePositionCreationPresentationMapper(),
                MappingFactory.makePricesCreationPresentationMapper(
                    MappingFactory.makePriceCreationPresentationMapper())
            ),
            MappingFactory.makePositionCreationPresentationMapper()
        )
    }

    /**
     * Sets both radio buttons so that exactly one is checked. The address field is shown only in
     * this location-choosing mode and is hidden by bindOnlineState.
     */
    override fun bindLocationChoosingState() {
        binding.createEventLocationRadioBtn.isChecked = true
        binding.createEventLocationOnlineRadioBtn.isChecked = false
        binding.createEventEditText.isVisible = true
    }

    override fun bindOnlineState() {
        binding.createEventLocationRadioBtn.isChecked = false
        binding.createEventLocationOnlineRadioBtn.isChecked = true
        binding.createEventEditText.isVisible = false
    }

    override fun changeNextBtnAlpha(alpha: Float) {
        binding.createEventContinueBtn.alpha = alpha
    }

    /**
     * The key must match the one registered in setFragmentResultListener. Once it is cleared,
     * results sent under that key no longer reach the presenter.
     */
    override fun clearFragmentResultListener() {
        clearFragmentResultListener("ua.lanredor.LocationForEvent")
    }

    override fun displayChosenPosition(address: String) {
        binding.createEventEditText.setText(address)
    }

    override fun getFragmentId() = R.id.createEventLocationFragment

    override fun hideLocationError() {
        binding.createEventEditText.hideError(binding.createEventEditTextError)
    }

    /**
     * Both progress hooks are empty, so the presenter's progress calls have no visible effect on
     * this screen.
     */
    override fun hideProgress() {}

    override fun openEventCreationCancellingConfirmationFragment() {
        val direction = CreateEventLocationFragmentDirections
            .actionCreateEventLocationFragmentToCancelEventCreationDialog()
        navigateFurtherWithoutAnimation(direction)
    }

    /**
     * The navigation arguments are floats, so a null coordinate becomes 0.0f. For example,
     * latitude 50.45 is passed as 50.45f, and a missing one as 0.0f.
     */
    override fun openLastPositionsFragment(latitude: Double?, longitude: Double?) {
        val direction = CreateEventLocationFragmentDirections
            .actionCreateEventLocationFragmentToLastPositionsFragment(
                latitude?.toFloat() ?: 0.0f,
                longitude?.toFloat() ?: 0.0f
            )
        navigateFurther(direction)
    }

    /**
     * Uses the same null-to-zero float conversion as openLastPositionsFragment, but opens the map
     * picker.
     */
    override fun openLocationPickingFragment(latitude: Double?, longitude: Double?) {
        val direction = CreateEventLocationFragmentDirections
            .actionCreateEventLocationFragmentToEventLocationPickerFragment(
                latitude?.toFloat() ?: 0.0f,
                longitude?.toFloat() ?: 0.0f
            )
        navigateFurther(direction)
    }

    override fun openVisibilityFragment() {
        val direction = CreateEventLocationFragmentDirections
            .actionCreateEventLocationFragmentToCreateEventVisibilityFragment()
        navigateFurther(direction)
    }

    override fun setFragmentResultListener() {
        // The bundle is expected to carry a SavingPosition under CHOSEN_LOCATION. If the entry is
        // missing or has another type, result is null and the presenter is not called.
        setFragmentResultListener("ua.lanredor.LocationForEvent") { _, bundle: Bundle ->
            // The typed getParcelable is only used above API 33
            val result = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("CHOSEN_LOCATION", SavingPosition::class.java)
            } else {
                // The untyped overload is deprecated, so the value is read as Parcelable and then
                // safely cast.
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("CHOSEN_LOCATION") as? SavingPosition
            }

            result?.let {
                presenter.handleChosenPosition(it)
            }
        }
    }

    override fun setUpViews() {
        showToolbar()
        hideBottomBar()
        setUpContentBottomPaddingInsetter(binding.root)

        binding.createEventContinueBtn.setOnClickListener {
            presenter.nextBtnClicked()
        }
        binding.createEventLocationRadioBtn.setOnClickListener {
            presenter.chooseLocationBtnClicked()
        }
        binding.createEventLocationOnlineRadioBtn.setOnClickListener {
            presenter.onlineBtnClicked()
        }
        binding.createEventEditText.setOnClickListener {
            presenter.pickLocationClicked()
        }

        (requireActivity() as? MenuHost)?.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.cancel_menu, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    // Returning true marks the cancel item as handled. Any other item returns
                    // false so another provider can handle it.
                    R.id.cancel -> {
                        presenter.cancelEventCreationClicked()
                        true
                    }
                    else -> false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * The error value is handed to the showError extension together with the scroll view and the
     * error label that belong to the address field.
     */
    override fun showLocationError(error: Int) {
        binding.createEventEditText.showError(binding.nestedScrollView,
            binding.createEventEditTextError, error)
    }

    override fun showProgress() {}
}
