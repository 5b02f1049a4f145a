/*
 * Hosts the first step of event creation. In onCreate it builds its own Dagger component on top of
 * the activity's main component and injects the presenter, which Moxy then receives through
 * providesPresenter. setUpViews hides the toolbar and bottom bar, pads the content for the bottom
 * inset and forwards close and confirm taps to the presenter, which decides where to navigate. The
 * progress callbacks do nothing.
 */
package ua.lanredor.ui.main.eventcreation.start

import android.os.Bundle

import by.kirich1409.viewbindingdelegate.viewBinding

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentCreateEventStartBinding
import ua.lanredor.di.main.eventcreation.start.CreateEventStartComponent
import ua.lanredor.di.main.eventcreation.start.CreateEventStartModule
import ua.lanredor.di.main.eventcreation.start.DaggerCreateEventStartComponent
import ua.lanredor.ui.main.MainActivity

class CreateEventStartFragment : BaseMvpFragment(R.layout.fragment_create_event_start),
        CreateEventStartView {

    @Inject
    @InjectPresenter
    lateinit var presenter: CreateEventStartPresenter

    /**
     * Returns the injected instance, so Moxy uses the Dagger-built presenter and does not create
     * its own.
     */
    @ProvidePresenter
    fun providesPresenter(): CreateEventStartPresenter = presenter

    lateinit var createEventStartComponent: CreateEventStartComponent
    private val binding by viewBinding(FragmentCreateEventStartBinding::bind)

    override fun getFragmentId(): Int {
        return R.id.createEventStartFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        createEventStartComponent = DaggerCreateEventStartComponent.builder()
                .createEventStartModule(CreateEventStartModule())
                .mainComponent(MainActivity.mainComponent)
                .build()
        // Injection runs before super.onCreate so presenter is already set if the base class asks
        // for it there; in the other order providesPresenter would read an uninitialised lateinit.
        createEventStartComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun openCreateEventTitleFragment() {
        // Moves to the title step along the start-to-title navigation action.
        navigateFurtherInclusive(CreateEventStartFragmentDirections.actionCreateEventStartFragmentToCreateEventTitleFragment())
    }

    override fun setUpViews() {
        hideToolbar()
        hideBottomBar()

        // Pads the root so content clears the bottom system inset.
        setUpContentBottomPaddingInsetter(binding.root)

        binding.apply {
            createEventCloseBtn.setOnClickListener {
                presenter.closeBtnClicked()
            }

            createEventConfirmBtn.setOnClickListener {
                presenter.continueBtnClicked()
            }
        }
    }

    override fun showProgress() {
    }

    override fun hideProgress() {
    }

}
