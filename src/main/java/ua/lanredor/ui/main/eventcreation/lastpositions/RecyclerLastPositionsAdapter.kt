/*
 * Shows a list of PositionItem rows in which each item's positionType picks the row layout: a
 * plain title, a previous position, or a pick-on-map entry. Callers replace the whole list through
 * setPositions, which redraws every row. Tapping a position row passes that item to
 * previousPositionClicked, and tapping the pick-on-map row calls pickOnMapClicked. Title rows get
 * no binding and no click handling.
 */
package ua.lanredor.ui.main.eventcreation.lastpositions

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ua.lanredor.databinding.RecyclerLastPositionsItemBinding
import ua.lanredor.databinding.RecyclerLastPositionsPickOnMapItemBinding
import ua.lanredor.databinding.RecyclerLastPositionsTitleItemBinding
import ua.lanredor.entity.response.events.PositionItem
import ua.lanredor.shared.data.utils.enums.PositionType

class RecyclerLastPositionsAdapter(private val pickOnMapClicked: () -> Unit,
                                   private val previousPositionClicked: (PositionItem) -> Unit):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Adapter-owned copy of the rows. Only setPositions changes it, so edits to the caller's list
     * after that call do not show up here.
     */
    private val positions: MutableList<PositionItem> = mutableListOf()

    override fun getItemCount(): Int {
        return positions.size
    }

    /**
     * The view type is the numeric type of the item's PositionType. onCreateViewHolder maps it
     * back with PositionType.fromValue, so the two conversions must round-trip.
     */
    override fun getItemViewType(position: Int): Int {
        val positionItem = positions[position]
        return positionItem.positionType.type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LastPositionViewHolder) {
            // The item is read through the holder's absoluteAdapterPosition. Title holders fall
            // through both branches and are left unbound.
            val positionItem = positions[holder.absoluteAdapterPosition]
            holder.bindPosition(positionItem, previousPositionClicked)
        } else if (holder is LastPositionPickOnMapViewHolder) {
            holder.bindPickOnMapItem(pickOnMapClicked)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every PositionType other than TITLE or POSITION gets the pick-on-map layout.
        return when (PositionType.fromValue(viewType)) {
            PositionType.TITLE -> {
                val binding = RecyclerLastPositionsTitleItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                LastPositionTitleViewHolder(binding)
            }
            PositionType.POSITION -> {
                val binding = RecyclerLastPositionsItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                LastPositionViewHolder(binding)
            }
            else -> {
                val binding = RecyclerLastPositionsPickOnMapItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                LastPositionPickOnMapViewHolder(binding)
            }
        }
    }

    /**
     * Clears and refills the list, then rebinds all rows. An empty list leaves the list with no
     * rows.
     */
    fun setPositions(list: List<PositionItem>) {
        positions.clear()
        positions.addAll(list)

        notifyDataSetChanged()
    }

    inner class LastPositionViewHolder(private val
                                            binding: RecyclerLastPositionsItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bindPosition(positionItem: PositionItem,
                         previousPositionClicked: (PositionItem) -> Unit) {
            binding.positionPickerTitle.text = positionItem.displayablePosition
            // The listener is replaced on every bind, so a recycled row always reports the item it
            // currently shows.
            binding.root.setOnClickListener {
                previousPositionClicked(positionItem)
            }
        }
    }

    inner class LastPositionTitleViewHolder(binding: RecyclerLastPositionsTitleItemBinding)
        : RecyclerView.ViewHolder(binding.root)

    inner class LastPositionPickOnMapViewHolder(private val binding:
                                                RecyclerLastPositionsPickOnMapItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bindPickOnMapItem(pickOnMapClicked: () -> Unit) {
            binding.root.setOnClickListener {
                pickOnMapClicked()
            }
        }
    }
}
