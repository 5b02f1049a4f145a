/*
 * Shows a numbered list of how-to steps in a RecyclerView. The owner passes a list to
 * setHowToItems, which replaces the adapter's own copy and redraws every row. Each row shows its
 * 1-based position next to the step's title, which is read as a string resource.
 */
package ua.lanredor.ui.main.info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ua.lanredor.databinding.RecyclerHowToItemBinding
import ua.lanredor.entity.info.HowToItem

class HowToAdapter : RecyclerView.Adapter<HowToAdapter.HowToViewHolder>() {

    private val howToItems = mutableListOf<HowToItem>()

    inner class HowToViewHolder(
        private val binding: RecyclerHowToItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindHowToItem(howToItem: HowToItem) = with(binding) {
            // Row numbers are 1-based, so the item at adapter position 0 shows "1" and position 4
            // shows "5".
            val itemNumber = (absoluteAdapterPosition + 1).toString()
            number.text = itemNumber
            title.text = title.resources.getString(howToItem.title)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HowToViewHolder {
        val binding = RecyclerHowToItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HowToViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HowToViewHolder, position: Int) {
        holder.bindHowToItem(howToItems[position])
    }

    override fun getItemCount() = howToItems.size

    /**
     * Copies the given list instead of keeping the caller's reference; an empty list clears every
     * row.
     */
    fun setHowToItems(list: List<HowToItem>) {
        howToItems.clear()
        howToItems.addAll(list)
        notifyDataSetChanged()
    }
}
