/*
 * Shows the user's previously used positions during event creation, together with a pick-on-map
 * entry, and forwards taps to the presenter. onCreate builds a Dagger component from the main
 * component and the navigation arguments, then injects the presenter before the base class runs.
 * The presenter drives the screen back through setPositions, showProgress, hideProgress and
 * openLocationPickerFragment.
 */
package ua.lanredor.ui.main.eventcreation.location.lastpositions

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentLastPositionsBinding
import ua.lanredor.di.main.eventcreation.location.lastpositions.DaggerLastPositionsComponent
import ua.lanredor.di.main.eventcreation.location.lastpositions.LastPositionsComponent
import ua.lanredor.di.main.eventcreation.location.lastpositions.LastPositionsModule
import ua.lanredor.entity.response.events.PositionItem
import ua.lanredor.ui.main.MainActivity

class LastPositionsFragment :
        BaseMvpFragment(R.layout.fragment_last_positions),
        LastPositionsView {
    private val binding: FragmentLastPositionsBinding by viewBinding(FragmentLastPositionsBinding::bind)

    private val args: LastPositionsFragmentArgs by navArgs()

    private lateinit var adapter: RecyclerLastPositionsAdapter
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var lastPositionsItemDecoration: LastPositionsItemDecoration

    private lateinit var component: LastPositionsComponent

    @Inject
    @InjectPresenter
    lateinit var presenter: LastPositionsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate. If the base class asks Moxy for the presenter
        // there, providesPresenter reads the lateinit presenter, which would throw if it had not
        // been injected yet.
        component = DaggerLastPositionsComponent.builder()
                .mainComponent(MainActivity.mainComponent)
                .lastPositionsModule(LastPositionsModule(args.latitude, args.longitude, args.openLocationPick))
                .build()
        component.inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun setUpViews() {
        showToolbar()
        hideBottomBar()
        setUpContentBottomPaddingInsetter(binding.root)
        setUpRecyclerView()
    }

    private fun setUpRecyclerView() {
        // The decoration adds one top margin to the first row and another to the last row, both
        // taken from dimension resources.
        lastPositionsItemDecoration = LastPositionsItemDecoration(
                firstItemTopMargin = resources.getDimensionPixelSize(R.dimen.last_position_first_item_top_margin),
                lastItemTopMargin = resources.getDimensionPixelSize(R.dimen.last_position_pick_on_map_item_top_margin)
        )
        layoutManager = LinearLayoutManager(context)
        // The first callback serves the pick-on-map row and takes no argument; the second passes
        // the tapped position item on to the presenter.
        adapter = RecyclerLastPositionsAdapter(
                { presenter.pickOnMapClicked() },
                { presenter.previousPositionPicked(it) }
        )
        binding.recyclerView.layoutManager = layoutManager
        // setHasFixedSize tells RecyclerView that adapter changes do not alter the list's own
        // size, so it can skip relayout of the RecyclerView itself.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(lastPositionsItemDecoration)
    }

    override fun getFragmentId(): Int {
        return R.id.lastPositionsFragment
    }

    override fun setPositions(positions: List<PositionItem>) {
        adapter.setPositions(positions)
    }

    /**
     * Progress and list are mutually exclusive: one is VISIBLE while the other is GONE, and
     * hideProgress reverses both.
     */
    override fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
    }

    override fun hideProgress() {
        binding.progressBar.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    override fun openLocationPickerFragment(latitude: Double?, longitude: Double?) {
        // Doubles are narrowed to Float for the navigation arguments, and null falls back to 0f.
        // For example, latitude null with longitude 30.52 yields the arguments 0f and 30.52f.
        navigateFurtherInclusive(LastPositionsFragmentDirections.actionLastPositionsFragmentToEventLocationPickerFragment(
                latitude?.toFloat() ?: 0f,
                longitude?.toFloat() ?: 0f))
    }

    @ProvidePresenter
    fun providesPresenter(): LastPositionsPresenter {
        // Returns the Dagger-injected instance, so the binder's providePresenter hands Moxy this
        // object instead of Moxy building a new one.
        return presenter
    }

}
