/*
 * Shows a list of categories with an icon marking each as chosen or not chosen, and reports taps
 * to the callback passed to the constructor. `setCategories` replaces the category list and the
 * chosen-code list together and then redraws every row. `onBindViewHolder` passes the row's
 * category, the shared chosen list and the callback to the holder, which sets the title, the icon
 * and the click listener. Tapping a row does not change its icon; new chosen codes take effect
 * only through another `setCategories` call.
 */
package ua.lanredor.ui.main.eventcreation.categories

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ua.lanredor.R
import ua.lanredor.databinding.RecyclerCategoryChoosingItemBinding
import ua.lanredor.entity.response.events.CategoryItem

class RecyclerCreateEventCategoriesAdapter(
    private val categoryClicked: (CategoryItem) -> Unit
) : RecyclerView.Adapter<RecyclerCreateEventCategoriesAdapter.ChoosingCategoryViewHolder>() {

    /**
     * Row order is the order of the list given to `setCategories`.
     */
    private val categories = mutableListOf<CategoryItem>()
    /**
     * Holds `categoryUniqueCode` values; a row counts as chosen when its code equals any entry
     * here.
     */
    private val chosenCategories = mutableListOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoosingCategoryViewHolder {
        val binding = RecyclerCategoryChoosingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChoosingCategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChoosingCategoryViewHolder, position: Int) {
        // The holder's absolute adapter position indexes `categories`, so it must stay within
        // `categories.size`.
        holder.bindCategory(categories[holder.absoluteAdapterPosition], chosenCategories, categoryClicked)
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    fun setCategories(list: List<CategoryItem>, chosenList: List<String>) {
        this.categories.clear()
        this.categories.addAll(list)

        this.chosenCategories.clear()
        this.chosenCategories.addAll(chosenList)

        // Rebinds every row, so both the titles and the chosen icons match the new lists.
        notifyDataSetChanged()
    }

    inner class ChoosingCategoryViewHolder(private val binding: RecyclerCategoryChoosingItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindCategory(
            category: CategoryItem,
            chosenCategories: List<String>,
            categoryClicked: (CategoryItem) -> Unit
        ) {
            binding.categoryTitle.text = category.category

            // For example, with chosen codes ["a", "b"], a category with code "b" gets the chosen
            // icon at the start of the title, and one with code "c" gets the not-chosen icon.
            chosenCategories.firstOrNull { it == category.categoryUniqueCode }?.let {
                binding.categoryTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_category_chosen, 0, 0, 0)
            } ?: binding.categoryTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_category_not_chosen, 0, 0, 0)

            // The listener is set again on each bind, so a reused holder always reports the
            // category it currently shows.
            binding.root.setOnClickListener { categoryClicked.invoke(category) }
        }
    }
}
