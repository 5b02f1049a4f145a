/*
 * Shows a list of earlier event positions with a pick-on-map entry, and returns the user's choice
 * to whichever screen listens for the location result. A Moxy presenter is built from the
 * navigation arguments and drives this view. It pushes the list through setPositions, toggles
 * progress, and either opens the map picker or publishes a chosen SavingPosition. Adapter clicks
 * go straight back to the presenter, so the view keeps no selection state of its own.
 */
package ua.lanredor.ui.main.eventcreation.lastpositions

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.maps.model.LatLng
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import ua.lanredor.MappingFactory
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentLastPositionsBinding
import ua.lanredor.entity.request.events.SavingPosition
import ua.lanredor.entity.response.events.PositionItem
import ua.lanredor.shared.interactor.LocationInteractor

class LastPositionsFragment : BaseMvpFragment(R.layout.fragment_last_positions), LastPositionsView {

    private val locationInteractor: LocationInteractor by inject()
    private val binding: FragmentLastPositionsBinding by viewBinding(FragmentLastPositionsBinding::bind)
    private lateinit var adapter: RecyclerLastPositionsAdapter
    private lateinit var lastPositionsItemDecoration: LastPositionsItemDecoration
    private lateinit var layoutManager: LinearLayoutManager

    override fun getFragmentId(): Int = R.id.lastPositionsFragment

    private val args: LastPositionsFragmentArgs by navArgs()
    /**
     * Moxy creates the presenter lazily from this block. The Float arguments are widened to Double
     * for LatLng, so a screen opened without coordinates starts from 0.0, 0.0.
     */
    private val presenter: LastPositionsPresenter by moxyPresenter {
        LastPositionsPresenter(
            shouldOpenLocationPick = args.openLocationPick,
            locationInteractor = locationInteractor,
            positionLatLng = LatLng(args.latitude.toDouble(), args.longitude.toDouble()),
            positionsDto = MappingFactory.makePositionsPresentationMapper(
                MappingFactory.makePositionItemPresentationMapper()
            ),
            positionDto = MappingFactory.makePositionPresentationMapper(),
            positionSavingPresentationDto = MappingFactory.makeEventUpdatingPositionSavingPresentationMapper()
        )
    }

    /**
     * The adapter is lateinit and assigned only in setUpRecyclerView, so setPositions throws
     * UninitializedPropertyAccessException if the presenter calls it before this setup has run.
     */
    override fun setUpViews() {
        showToolbar()
        hideBottomBar()
        setUpContentBottomPaddingInsetter(binding.root)
        setUpRecyclerView()
    }

    private fun setUpRecyclerView() {
        lastPositionsItemDecoration = LastPositionsItemDecoration(
            firstItemTopMargin = resources.getDimensionPixelSize(R.dimen.last_position_first_item_top_margin),
            pickOnMapItemTopMargin = resources.getDimensionPixelSize(R.dimen.last_position_pick_on_map_item_top_margin)
        )
        layoutManager = LinearLayoutManager(context)
        // The pick-on-map callback carries no data, while the previous-position callback forwards
        // the clicked item to the presenter.
        adapter = RecyclerLastPositionsAdapter(
            pickOnMapClicked = { presenter.pickOnMapClicked() },
            previousPositionClicked = { presenter.previousPositionPicked(it) }
        )
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(lastPositionsItemDecoration)

    }

    override fun setPositions(positions: List<PositionItem>) {
        adapter.setPositions(positions)
    }

    override fun openLocationPickerFragment(latitude: Double?, longitude: Double?) {
        // Null coordinates become 0f, and non-null Doubles are narrowed to Float, so only about
        // seven significant digits survive; for example, 50.4501234567 arrives as about 50.450123.
        navigateFurtherInclusive(
            LastPositionsFragmentDirections.actionLastPositionsFragmentToEventLocationPickerFragment(
                latitude = latitude?.toFloat() ?: 0f,
                longitude = longitude?.toFloat() ?: 0f
            )
        )
    }

    override fun setChosenLocationResult(position: SavingPosition) {
        // The result goes to a listener registered under this request key, which must read the
        // CHOSEN_LOCATION entry; bundleOf throws IllegalArgumentException if SavingPosition is not
        // a type a Bundle can hold.
        setFragmentResult(
            "ua.lanredor.LocationForEvent",
            bundleOf("CHOSEN_LOCATION" to position)
        )
    }

    /**
     * The progress bar and the list are never visible together; hideProgress reverses this.
     */
    override fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
    }

    override fun hideProgress() {
        binding.progressBar.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }
}
