/*
 * Feeds a paged list of PositionItem into a RecyclerView and picks one of five row layouts for
 * each item from its positionType. getItemViewType maps an item to an integer type,
 * onCreateViewHolder inflates the matching binding and holder for that type, and onBindViewHolder
 * fills the holder and attaches a click handler. Three row kinds each route a tap to their own
 * constructor callback, so the caller decides what choosing a listed city, the current location or
 * the current choice does.
 */
package ua.lanredor.ui.main.search.city

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import ua.lanredor.R
import ua.lanredor.databinding.EmptyStateBinding
import ua.lanredor.databinding.RecyclerAvailableCitiesTitleBinding
import ua.lanredor.databinding.RecyclerCityItemBinding
import ua.lanredor.databinding.RecyclerCurrentChoiceItemBinding
import ua.lanredor.databinding.RecyclerCurrentPositionItemBinding
import ua.lanredor.entity.response.events.PositionItem
import ua.lanredor.shared.data.utils.enums.PositionType

/**
 * diffCallback goes to PagingDataAdapter to compare items between pages, and the three lambdas are
 * handed to the holders on each bind.
 */
class RecyclerEventsCitySearchAdapter(
    diffCallback: PositionsDiffItemCallback,
    private val cityClicked: (PositionItem) -> Unit,
    private val currentCityClicked: (PositionItem) -> Unit,
    private val currentlyChosenCityClicked: (PositionItem) -> Unit
)  :
    PagingDataAdapter<PositionItem, RecyclerView.ViewHolder>(diffCallback) {

    override fun getItemViewType(position: Int): Int {
        // A null item, such as an unloaded placeholder, or an item with no positionType falls back
        // to POSITION, which reaches the else branch of onCreateViewHolder and becomes a plain
        // city row.
        return getItem(position)?.positionType?.type ?: PositionType.POSITION.type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Looks the item up by the holder's absoluteAdapterPosition rather than the position
        // argument, and substitutes an empty PositionItem for null so every holder still gets
        // bound.
        val city: PositionItem = getItem(holder.absoluteAdapterPosition) ?: PositionItem()

        // Dispatch is by holder class, not by view type, and the title holder has no bind step, so
        // it keeps its inflated layout unchanged.
        if (holder is EventsCitySearchViewHolder) {
            holder.bindCity(city, cityClicked)
        } else if (holder is EventsCitySearchCurrentPositionViewHolder)
            holder.bindCurrentPosition(city, currentCityClicked)
        else if (holder is EventsCitySearchCurrentChoiceViewHolder)
            holder.bindPosition(city, currentlyChosenCityClicked)
        else if (holder is EventsCitySearchAvailableCitiesTitleViewHolder) {
        } else if (holder is EventsCitySearchEmptyStateViewHolder)
            holder.bindEmptyState()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        // Each branch checks viewType against one PositionType's type value: an item whose
        // positionType is CURRENT_CHOICE gets CURRENT_CHOICE.type from getItemViewType and lands
        // in the second branch. Any value matching none of the four becomes a city row.
        if (viewType ==  PositionType.CURRENT_USER_POSITION.type) {
            val binding = RecyclerCurrentPositionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            viewHolder = EventsCitySearchCurrentPositionViewHolder(binding)
        } else if (viewType == PositionType.CURRENT_CHOICE.type) {
            val binding = RecyclerCurrentChoiceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            viewHolder = EventsCitySearchCurrentChoiceViewHolder(binding)
        } else if (viewType ==  PositionType.AVAILABLE_CITIES.type) {
            val binding = RecyclerAvailableCitiesTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            viewHolder = EventsCitySearchAvailableCitiesTitleViewHolder(binding)
        } else if (viewType == PositionType.EMPTY_STATE.type) {
            val binding = EmptyStateBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            viewHolder = EventsCitySearchEmptyStateViewHolder(binding)
        } else {
            val binding = RecyclerCityItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            viewHolder = EventsCitySearchViewHolder(binding)
        }

        return viewHolder
    }


    inner class EventsCitySearchEmptyStateViewHolder(private val binding : EmptyStateBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Content comes only from resources, not from the bound item. It hides the button, then
         * sets the illustration, the texts and the title font, and finally makes the container
         * visible.
         */
        fun bindEmptyState() {
            binding.emptyBtn.visibility = View.GONE
            binding.emptyImage.setImageResource(R.drawable.cities_empty_state_illustration)
            binding.emptyTitle.text = binding.root.resources.getString(R.string.cities_empty_state)
            binding.emptyNotice.text =
                binding.root.resources.getString(R.string.cities_empty_state_notice)
            binding.emptyTitle.typeface = ResourcesCompat.getFont(binding.root.context, R.font.montserrat_semibold_font)
            binding.emptyState.visibility = View.VISIBLE
        }
    }

    inner class EventsCitySearchCurrentChoiceViewHolder(private val binding: RecyclerCurrentChoiceItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindPosition(position: PositionItem,
            currentlyChosenCityClicked: (PositionItem) -> Unit) {
            binding.locationCurrentPosition.text = position.city

            // The listener is replaced on every bind, so a recycled holder reports the item it
            // shows now and not one it showed earlier.
            binding.root.setOnClickListener {
                currentlyChosenCityClicked(position)
            }
        }
    }

    inner class EventsCitySearchCurrentPositionViewHolder(private val binding: RecyclerCurrentPositionItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindCurrentPosition(position: PositionItem,
                       currentCityClicked: (PositionItem) -> Unit) {
            binding.locationCurrentPosition.text = position.city

            binding.root.setOnClickListener {
                currentCityClicked(position)
            }
        }
    }

    /**
     * The binding is not kept, because this row only shows its inflated root and is never filled.
     */
    inner class EventsCitySearchAvailableCitiesTitleViewHolder(binding: RecyclerAvailableCitiesTitleBinding) : RecyclerView.ViewHolder(binding.root)

    inner class EventsCitySearchViewHolder(private val binding: RecyclerCityItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Same pattern as the other holders: sets the city text and routes a tap to the
         * cityClicked lambda passed in.
         */
        fun bindCity(position: PositionItem,
                   cityClicked: (PositionItem) -> Unit) {
            binding.citySearchTitle.text = position.city

            binding.root.setOnClickListener {
                cityClicked(position)
            }
        }
    }
}
