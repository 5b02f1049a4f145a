/*
 * Shows a list of position items as title rows, selectable previous-position rows and a
 * pick-on-map row, choosing the row kind from each item's positionType value, which also serves as
 * the RecyclerView view type. setPositions replaces the whole list and redraws it. Tapping a
 * position row passes its PositionItem to previousPositionClicked, and tapping the map row calls
 * pickOnMapClicked. Title rows bind nothing.
 */
package ua.lanredor.ui.main.eventcreation.location.lastpositions

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ua.lanredor.databinding.RecyclerLastPositionsItemBinding
import ua.lanredor.databinding.RecyclerLastPositionsPickOnMapItemBinding
import ua.lanredor.databinding.RecyclerLastPositionsTitleItemBinding
import ua.lanredor.shared.data.utils.enums.PositionType
import ua.lanredor.entity.response.events.PositionItem

class RecyclerLastPositionsAdapter(
        private val pickOnMapClicked: () -> Unit,
        private val previousPositionClicked: (PositionItem) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owned by the adapter; setPositions copies the caller's elements into it, so the caller's
     * list object is never kept.
     */
    private val positions = mutableListOf<PositionItem>()

    override fun getItemCount(): Int = positions.size

    /**
     * The view type is the numeric positionType value, and onCreateViewHolder turns it back into a
     * PositionType through fromValue, so the two mappings must stay in step.
     */
    override fun getItemViewType(position: Int): Int = positions[position].positionType.type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LastPositionViewHolder -> {
                // Looks the item up by the holder's absolute adapter position; this local shadows
                // the position parameter.
                val position = positions[holder.absoluteAdapterPosition]
                holder.bindPosition(position, previousPositionClicked)
            }
            is LastPositionPickOnMapViewHolder -> holder.bindPickOnMapItem(pickOnMapClicked)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val positionType = PositionType.fromValue(viewType)

        // TITLE and POSITION get their own layouts; any other resolved type becomes the
        // pick-on-map row.
        return when (positionType) {
            PositionType.TITLE -> LastPositionTitleViewHolder(RecyclerLastPositionsTitleItemBinding.inflate(inflater, parent, false))
            PositionType.POSITION -> LastPositionViewHolder(RecyclerLastPositionsItemBinding.inflate(inflater, parent, false))
            else -> LastPositionPickOnMapViewHolder(RecyclerLastPositionsPickOnMapItemBinding.inflate(inflater, parent, false))
        }
    }

    fun setPositions(list: List<PositionItem>) {
        positions.clear()
        positions.addAll(list)
        // A full refresh, so every visible row is rebound.
        notifyDataSetChanged()
    }

    inner class LastPositionViewHolder(
            private val binding: RecyclerLastPositionsItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindPosition(positionItem: PositionItem, previousPositionClicked: (PositionItem) -> Unit) {
            binding.positionPickerTitle.text = positionItem.displayablePosition
            // The lambda captures this item, so a tap reports the row's current item, and
            // rebinding replaces the listener.
            binding.root.setOnClickListener { previousPositionClicked(positionItem) }
        }
    }

    inner class LastPositionTitleViewHolder(
            binding: RecyclerLastPositionsTitleItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    inner class LastPositionPickOnMapViewHolder(
            private val binding: RecyclerLastPositionsPickOnMapItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindPickOnMapItem(pickOnMapClicked: () -> Unit) {
            binding.root.setOnClickListener { pickOnMapClicked() }
        }
    }
}
