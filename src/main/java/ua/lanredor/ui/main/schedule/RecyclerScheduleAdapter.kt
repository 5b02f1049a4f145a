/*
 * Shows schedule rows in a RecyclerView. Each holder hands its item, the list size, its own
 * adapter position and one shared HappeningNowSchedules to the bindSchedule binding extension.
 * calculateHappeningNowScheduleItems recomputes that shared state from whatever list it is given,
 * but rows are indexed by the list from setSchedules. The recomputation does not trigger a redraw,
 * so new highlights appear only when rows are next bound.
 */
package ua.lanredor.ui.main.schedule

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ua.lanredor.databinding.RecyclerScheduleItemBinding
import ua.lanredor.entity.response.schedule.ScheduleItem
import ua.lanredor.utils.binding.bindSchedule

class RecyclerScheduleAdapter : RecyclerView.Adapter<RecyclerScheduleAdapter.ScheduleViewHolder>() {
    
    inner class ScheduleViewHolder(
        private val binding: RecyclerScheduleItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindSchedule(
            happeningNowSchedules: HappeningNowSchedules,
            schedule: ScheduleItem,
            schedulesSize: Int
        ) {
            binding.bindSchedule(schedule, schedulesSize, absoluteAdapterPosition, happeningNowSchedules)
        }
    }
    
    private val happeningNowSchedules = HappeningNowSchedules()
    private val schedules = mutableListOf<ScheduleItem>()
    
    override fun onBindViewHolder(holder: ScheduleViewHolder, position: Int) {
        // Reads the holder's absoluteAdapterPosition rather than the position argument. The same
        // index is passed on inside bindSchedule.
        holder.bindSchedule(happeningNowSchedules, schedules[holder.absoluteAdapterPosition], itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ScheduleViewHolder(
            RecyclerScheduleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    
    fun calculateHappeningNowScheduleItems(items: List<ScheduleItem>) {
        // The returned list of positions to update is dropped here.
        happeningNowSchedules.calculateHappeningNowPositions(items)
    }
    
    override fun getItemCount(): Int = schedules.size
    
    fun setSchedules(list: List<ScheduleItem>) {
        schedules.clear()
        schedules.addAll(list)
        // Rebinds every row so they all pick up the new list and its size.
        notifyDataSetChanged()
    }
}
