/*
 * Shows a list of settings entries as two kinds of rows: tappable settings rows and plain title
 * rows. setSettingsItems fills the adapter's own list, and getItemViewType, onCreateViewHolder and
 * onBindViewHolder all read from that list. Each item's viewType.type chooses which binding is
 * inflated. A tap on a settings row passes its item to the callback given in the constructor.
 */
package ua.lanredor.ui.main.profile.settings

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ua.lanredor.databinding.RecyclerSettingsItemBinding
import ua.lanredor.databinding.RecyclerSettingsTitleItemBinding
import ua.lanredor.entity.response.settings.SettingsItem
import ua.lanredor.utils.enums.SettingsItemType

class RecyclerSettingsAdapter(
    private val settingsItemChosen: (settingsItem: SettingsItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owned by the adapter and changed only through setSettingsItems. Count, view type and binding
     * all read it, so they always agree on the same contents.
     */
    private val settings: MutableList<SettingsItem> = mutableListOf()

    override fun getItemCount(): Int = settings.size

    /**
     * The view type is the item's viewType.type; onCreateViewHolder renders every value other than
     * SETTINGS as a title row.
     */
    override fun getItemViewType(position: Int): Int = settings[position].viewType.type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item is looked up by the holder's absoluteAdapterPosition, not by the position
        // argument.
        val settingsItem = settings[holder.absoluteAdapterPosition]
        // Each holder class has its own bind call, so the holder's type decides how the item is
        // drawn.
        if (holder is SettingsViewHolder) {
            holder.bindSettingsItem(settingsItem, settingsItemChosen)
        } else if (holder is SettingsTitleViewHolder) {
            holder.bindSettingsTitle(settingsItem)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        if (viewType == SettingsItemType.SETTINGS.type) {
            SettingsViewHolder(
                RecyclerSettingsItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            SettingsTitleViewHolder(
                RecyclerSettingsTitleItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

    /**
     * Replaces the whole list and redraws every row. Passing an empty list clears the screen.
     * Inside apply, notifyDataSetChanged still resolves to the adapter, since the list has no such
     * method.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setSettingsItems(items: List<SettingsItem>) {
        settings.apply {
            clear()
            addAll(items)
            notifyDataSetChanged()
        }
    }

    inner class SettingsTitleViewHolder(
        private val binding: RecyclerSettingsTitleItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindSettingsTitle(settingsItem: SettingsItem) {
            with(binding) {
                settingsTitle.text = settingsItem.text
            }
        }
    }

    inner class SettingsViewHolder(
        private val binding: RecyclerSettingsItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindSettingsItem(
            settingsItem: SettingsItem,
            settingsItemChosen: (settingsItem: SettingsItem) -> Unit
        ) {
            with(binding) {
                settingsTitle.text = settingsItem.text
                // When imageResId is null the icon view is not touched. Otherwise the value is
                // converted with toInt before use.
                settingsItem.imageResId?.let { settingsIcon.setImageResource(it.toInt()) }
                // The listener is set again on every bind, so it always captures the item
                // currently bound to this row.
                root.setOnClickListener { onSettingsItemClicked(settingsItemChosen, settingsItem, it) }
            }
        }

        /**
         * Forwards the tapped item to the callback and does not read the view argument.
         */
        private fun onSettingsItemClicked(
            function: (settingsItem: SettingsItem) -> Unit,
            item: SettingsItem,
            view: View
        ) {
            function.invoke(item)
        }
    }
}
