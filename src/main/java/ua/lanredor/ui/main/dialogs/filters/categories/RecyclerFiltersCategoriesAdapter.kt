/*
 * Shows categories as check box rows. Each row's checked state and text colour come from
 * FiltersInteractor rather than from the list, so a row only changes when it is rebound. Taps on
 * the row or on its box both go to the categoryClicked callback, and the adapter never changes the
 * selection itself. The caller must update the interactor and then refresh the row. setCategories
 * replaces the whole list and rebinds every row.
 */
package ua.lanredor.ui.main.dialogs.filters.categories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ua.lanredor.R
import ua.lanredor.databinding.RecyclerCategoryCheckBoxItemBinding
import ua.lanredor.domain.interactor.FiltersInteractor
import ua.lanredor.entity.response.events.CategoryItem

class RecyclerFiltersCategoriesAdapter(
    private val filtersInteractor: FiltersInteractor,
    private val categoryClicked: (CategoryItem) -> Unit
) : RecyclerView.Adapter<RecyclerFiltersCategoriesAdapter.FilterCategoryViewHolder>() {

    /**
     * Filled only through setCategories, which copies the entries, so later changes to the
     * caller's list do not reach the adapter.
     */
    private val categories: MutableList<CategoryItem> = mutableListOf()

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(holder: FilterCategoryViewHolder, position: Int) {
        val category = categories[holder.absoluteAdapterPosition]
        holder.bindCategory(category, filtersInteractor, categoryClicked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterCategoryViewHolder {
        val binding = RecyclerCategoryCheckBoxItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return FilterCategoryViewHolder(binding)
    }

    inner class FilterCategoryViewHolder(
        private val binding: RecyclerCategoryCheckBoxItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindCategory(
            category: CategoryItem,
            filtersInteractor: FiltersInteractor,
            categoryClicked: (CategoryItem) -> Unit
        ) {
            binding.categoryName.text = category.category
            // Selection is read from the interactor on every bind, so a recycled holder always
            // shows the current state instead of the previous row's.
            if (filtersInteractor.isCategorySelected(category.categoryUniqueCode)) {
                binding.categoryName.setTextColor(ContextCompat.getColor(binding.categoryName.context, R.color.colorPrimaryDark))
                binding.categoryCheckBox.isChecked = true
            } else {
                binding.categoryName.setTextColor(ContextCompat.getColor(binding.categoryName.context, R.color.colorBlack))
                binding.categoryCheckBox.isChecked = false
            }
            // Both listeners are set because a tap on the box is handled by the CheckBox and does
            // not reach the row. The box flips its own state on a tap until the row is rebound
            // from the interactor.
            binding.root.setOnClickListener { categoryClicked(category) }
            binding.categoryCheckBox.setOnClickListener { categoryClicked(category) }
        }
    }

    fun setCategories(list: List<CategoryItem>) {
        categories.clear()
        categories.addAll(list)
        // Every row is rebound, because the old and new lists are not compared.
        notifyDataSetChanged()
    }

}
