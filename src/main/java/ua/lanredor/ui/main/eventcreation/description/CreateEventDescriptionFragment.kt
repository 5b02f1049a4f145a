/*
 * Shows the event-description step of event creation: a text field with a live character counter,
 * a continue button and a cancel menu entry. The presenter is built from MappingFactory mappers
 * and the injected events interactor. It drives the screen through the view callbacks here, while
 * user input flows back through nextBtnClicked, descriptionTextChanged and
 * cancelEventCreationClicked. Text checking starts only when the presenter calls
 * requestDescriptionCheck. From then on, navigation leads either to location choosing or to the
 * cancel confirmation dialog.
 */
package ua.lanredor.ui.main.eventcreation.description

import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import androidx.annotation.StringRes
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle

import by.kirich1409.viewbindingdelegate.viewBinding

import moxy.ktx.moxyPresenter

import org.koin.android.ext.android.inject

import ua.lanredor.MappingFactory
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentCreateEventDescriptionBinding
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.interactor.EventsInteractor
import ua.lanredor.utils.extensions.hideError
import ua.lanredor.utils.extensions.showError

class CreateEventDescriptionFragment : BaseMvpFragment(R.layout.fragment_create_event_description),
    CreateEventDescriptionView {

    private val binding: FragmentCreateEventDescriptionBinding by viewBinding(FragmentCreateEventDescriptionBinding::bind)

    private val eventsInteractor: EventsInteractor by inject()

    /**
     * moxyPresenter creates the presenter lazily and keeps it across configuration changes. The
     * price saving mapper is built twice: once on its own and once inside the prices saving
     * mapper.
     */
    private val presenter by moxyPresenter {
        with(MappingFactory) {
            CreateEventDescriptionPresenter(
                eventsInteractor,
                makeEventCreationSavingPresentationMapper(
                    makePositionSavingPresentationMapper(),
                    makePriceSavingPresentationMapper(),
                    makePricesSavingPresentationMapper(
                        makePriceSavingPresentationMapper()
                    )
                ),
                makeEventCreationPresentationMapper(
                    makePositionCreationPresentationMapper(),
                    makePricesCreationPresentationMapper(
                        makePriceCreationPresentationMapper()
                    )
                )
            )
        }
    }

    override fun getFragmentId(): Int = R.id.createEventDescriptionFragment

    override fun setUpViews() {
        showToolbar()
        hideBottomBar()
        setUpContentBottomPaddingInsetter(binding.root)
        // The text is read at click time, so the presenter gets the field's current content rather
        // than the last value passed to descriptionTextChanged.
        binding.createEventContinueBtn.setOnClickListener { presenter.nextBtnClicked(binding.createEventEditText.text.toString()) }
        (requireActivity() as? MenuHost)?.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.cancel_menu, menu)
            }

            // Only the cancel item is consumed; any other item returns false so other handlers can
            // process it.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
                if (menuItem.itemId == R.id.cancel) {
                    presenter.cancelEventCreationClicked()
                    true
                } else false
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun openLocationChoosingFragment() {
        navigateFurther(CreateEventDescriptionFragmentDirections.actionCreateEventDescriptionFragmentToCreateEventLocationFragment())
    }

    override fun openEventCreationCancellingConfirmationFragment() {
        navigateFurtherWithoutAnimation(CreateEventDescriptionFragmentDirections.actionCreateEventDescriptionFragmentToCancelEventCreationDialog())
    }

    /**
     * Both progress callbacks are left empty, so this screen shows no indicator while the
     * presenter works.
     */
    override fun hideProgress() {

    }

    override fun showProgress() {

    }

    /**
     * Focus is requested first so the keyboard opens for the description field.
     */
    override fun showKeyboard() {
        binding.createEventEditText.requestFocus()
        showKeyboard(binding.createEventEditText)
    }

    override fun showDescription(description: String) {
        binding.createEventEditText.setText(description)
        // Moves the cursor to the end of the restored text: a 12-character description puts the
        // cursor at position 12.
        binding.createEventEditText.setSelection(description.length)
    }

    override fun hideDescriptionError() {
        binding.createEventEditText.hideError(binding.createEventEditTextError)
    }

    override fun changeNextBtnAlpha(alpha: Float) {
        binding.createEventContinueBtn.alpha = alpha
    }

    override fun updateDescriptionCounterAmount(count: Int) {
        // Pairs the current count with the limit text from resources: a count of 40 with a limit
        // string of 500 renders 40/500.
        binding.descriptionCount.text = "$count/${resources.getString(R.string.description_max_length)}"
    }

    override fun showDescriptionError(@StringRes error: Int) {
        binding.createEventEditText.showError(binding.nestedScrollView, binding.createEventEditTextError, error)
    }

    override fun requestDescriptionCheck() {
        // Reports the current text immediately, so the counter and button state match a restored
        // description, and then reports every later edit. A null text is reported as an empty
        // string.
        presenter.descriptionTextChanged(binding.createEventEditText.text?.toString() ?: String.EMPTY)
        binding.createEventEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                presenter.descriptionTextChanged(s?.toString() ?: String.EMPTY)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }
}
