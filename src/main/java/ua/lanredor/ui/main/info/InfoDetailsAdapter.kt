/*
 * Shows a list of info detail rows, each with an icon on a background, a title and a subtitle, all
 * given as resource ids. The adapter keeps its own copy of the items, which setInfoDetails
 * replaces as a whole, and each view holder reads its row from that copy when it is bound.
 */
package ua.lanredor.ui.main.info

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ua.lanredor.databinding.RecyclerInfoDetailsItemBinding
import ua.lanredor.entity.info.InfoDetailsItem

class InfoDetailsAdapter : RecyclerView.Adapter<InfoDetailsAdapter.InfoDetailsViewHolder>() {

    private val infoDetails = mutableListOf<InfoDetailsItem>()

    override fun onBindViewHolder(holder: InfoDetailsViewHolder, position: Int) {
        holder.bindInfoDetailsItem(infoDetails[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoDetailsViewHolder {
        val binding =
            RecyclerInfoDetailsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InfoDetailsViewHolder(binding)
    }

    override fun getItemCount(): Int = infoDetails.size

    /**
     * Copies the elements, so later changes to the caller's list are not seen until this is called
     * again; notifyDataSetChanged then redraws every row.
     */
    fun setInfoDetails(list: MutableList<InfoDetailsItem>) {
        infoDetails.clear()
        infoDetails.addAll(list)
        notifyDataSetChanged()
    }

    inner class InfoDetailsViewHolder(private val binding: RecyclerInfoDetailsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindInfoDetailsItem(infoDetailsItem: InfoDetailsItem) {
            binding.imageBtn.setImageResource(infoDetailsItem.icon)
            binding.imageBtn.setBackgroundResource(infoDetailsItem.iconBackground)
            binding.title.text = binding.title.resources.getString(infoDetailsItem.title)
            binding.subtitle.text = binding.subtitle.resources.getString(infoDetailsItem.subtitle)
        }
    }
}
