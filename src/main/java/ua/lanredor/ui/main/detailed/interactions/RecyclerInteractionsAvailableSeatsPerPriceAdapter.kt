/*
 * Shows one row per price level of seat data in a RecyclerView and keeps its own copy of the list.
 * Callers push data through setAvailableSeatsPerPrice, which sorts and stores the list and
 * triggers a full rebind. Each bound row shows a title, the occupied count and the seat limit, and
 * hides the limit when it is zero.
 */
package ua.lanredor.ui.main.detailed.interactions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ua.lanredor.R
import ua.lanredor.databinding.RecyclerInteractionAvailableSeatItemBinding
import ua.lanredor.entity.response.registration.AvailableSeatsPerPriceItem

class RecyclerInteractionsAvailableSeatsPerPriceAdapter :
    RecyclerView.Adapter<RecyclerInteractionsAvailableSeatsPerPriceAdapter.InteractionsAvailableSeatsPerPriceViewHolder>() {

    /**
     * Owned copy of the rows; setAvailableSeatsPerPrice replaces it as a whole, and the bind and
     * count methods read it by position.
     */
    private val availableSeatsPerPrice = mutableListOf<AvailableSeatsPerPriceItem>()

    fun setAvailableSeatsPerPrice(seatsPerPrice: List<AvailableSeatsPerPriceItem>) {
        availableSeatsPerPrice.clear()
        // Sorted by ascending price amount, so the fallback titles below number the rows in this
        // order.
        availableSeatsPerPrice.addAll(seatsPerPrice.sortedBy { it.price.priceAmount })
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InteractionsAvailableSeatsPerPriceViewHolder {
        val binding = RecyclerInteractionAvailableSeatItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InteractionsAvailableSeatsPerPriceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InteractionsAvailableSeatsPerPriceViewHolder, position: Int) {
        holder.bindAvailableSeatsPerPrice(availableSeatsPerPrice[holder.absoluteAdapterPosition])
    }

    override fun getItemCount(): Int = availableSeatsPerPrice.size

    inner class InteractionsAvailableSeatsPerPriceViewHolder(private val binding: RecyclerInteractionAvailableSeatItemBinding): RecyclerView.ViewHolder(binding.root) {

        fun bindAvailableSeatsPerPrice(seatsPerPrice: AvailableSeatsPerPriceItem) {
            // A blank price title falls back to the ticket title string plus the row's 1-based
            // position, so the third row gets that string followed by №3.
            binding.interactionsAvailableSeatsTitle.text = seatsPerPrice.price.title.takeIf { it.isNotEmpty() }
                ?: "${binding.root.resources.getString(R.string.ticket_title)} №${absoluteAdapterPosition + 1}"
            binding.interactionsOccupiedCount.text = seatsPerPrice.occupiedSeats.toString()
            binding.interactionsFreeCount.text = seatsPerPrice.seatsLimit.toString()

            // A limit of 0 hides both the label and the count. Both branches set visibility
            // explicitly because holders are reused across rows.
            if (seatsPerPrice.seatsLimit == 0L) {
                binding.interactionsFreeTitle.visibility = View.GONE
                binding.interactionsFreeCount.visibility = View.GONE
            } else {
                binding.interactionsFreeTitle.visibility = View.VISIBLE
                binding.interactionsFreeCount.visibility = View.VISIBLE
            }
        }
    }
}
