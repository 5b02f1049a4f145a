/*
 * Shows a strip of schedule dates. Every holder reads the adapter's single chosenDate when it
 * binds, and tapping a row passes that row's item to the dateClicked callback given at
 * construction. setChosenDate and setDates each store new state and rebind all rows, so the
 * chosen-date appearance updates across the whole strip.
 */
package ua.lanredor.ui.main.schedule

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ua.lanredor.databinding.RecyclerScheduleDateItemBinding
import ua.lanredor.entity.response.schedule.ScheduleDateItem
import ua.lanredor.utils.binding.bindDate

class RecyclerScheduleDateAdapter(
    private val dateClicked: (ScheduleDateItem) -> Unit
) : RecyclerView.Adapter<RecyclerScheduleDateAdapter.DateViewHolder>() {
    
    inner class DateViewHolder(
        private val binding: RecyclerScheduleDateItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        
        fun bindDate(scheduleDate: ScheduleDateItem, dateClicked: (ScheduleDateItem) -> Unit) {
            binding.bindDate(scheduleDate, chosenDate)
            // The listener is set again on every bind, so a recycled view reports the item it
            // currently shows.
            binding.root.setOnClickListener { dateClicked(scheduleDate) }
        }
    }
    
    /**
     * Stays 0L until setChosenDate is called. bindDate compares each item against this value.
     */
    private var chosenDate = 0L
    private val dates = mutableListOf<ScheduleDateItem>()
    
    override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
        holder.bindDate(dates[holder.absoluteAdapterPosition], dateClicked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DateViewHolder(
            RecyclerScheduleDateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    
    override fun getItemCount() = dates.size
    
    fun setChosenDate(date: Long) {
        chosenDate = date
        // Rebinds every row because both the old and the new chosen date may need redrawing.
        notifyDataSetChanged()
    }
    
    fun setDates(list: List<ScheduleDateItem>) {
        dates.clear()
        dates.addAll(list)
        notifyDataSetChanged()
    }
}
