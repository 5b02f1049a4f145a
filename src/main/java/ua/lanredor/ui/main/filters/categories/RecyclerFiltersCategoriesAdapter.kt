/*
 * Shows category items as checkbox rows. Each row's checked state and text colour come from asking
 * the filters interactor whether that category's unique code is selected. The adapter keeps its
 * own copy of the list, which only setCategories replaces, and it does so wholesale. Taps on the
 * row and on its checkbox go to the categoryClicked callback and change no selection here, so the
 * owner must update the interactor and then ask for the row to be rebound.
 */
package ua.lanredor.ui.main.filters.categories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ua.lanredor.R
import ua.lanredor.databinding.RecyclerCategoryCheckBoxItemBinding
import ua.lanredor.entity.response.events.CategoryItem
import ua.lanredor.shared.interactor.FiltersInteractor

class RecyclerFiltersCategoriesAdapter(
    private val filtersInteractor: FiltersInteractor,
    private val categoryClicked: (category: CategoryItem) -> Unit
) : RecyclerView.Adapter<RecyclerFiltersCategoriesAdapter.FilterCategoryViewHolder>() {

    /**
     * onBindViewHolder indexes into this list, so it is changed only through setCategories, which
     * also notifies the adapter.
     */
    private val categories = mutableListOf<CategoryItem>()

    //Views--------------------------------------------------------------------------------------------------------------------------------------------------------
    class FilterCategoryViewHolder(private val binding: RecyclerCategoryCheckBoxItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindCategory(
            category: CategoryItem,
            filtersInteractor: FiltersInteractor,
            categoryClicked: (category: CategoryItem) -> Unit
        ) {
            binding.apply {
                categoryName.text = category.category
                // Both branches set the colour and the checkbox, because a recycled holder keeps
                // the state of the row it showed before.
                if (filtersInteractor.isCategorySelected(category.categoryUniqueCode)) {
                    categoryName.setTextColor(
                        ContextCompat.getColor(categoryName.context, R.color.colorPrimaryDark)
                    )
                    categoryCheckBox.isChecked = true
                } else {
                    categoryName.setTextColor(
                        ContextCompat.getColor(categoryName.context, R.color.colorBlack)
                    )
                    categoryCheckBox.isChecked = false
                }
                root.setOnClickListener {
                    categoryClicked(category)
                }
                // A CheckBox toggles itself when tapped, so its look matches the interactor again
                // only once the row is rebound after the callback.
                categoryCheckBox.setOnClickListener {
                    categoryClicked(category)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterCategoryViewHolder {
        val view = RecyclerCategoryCheckBoxItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FilterCategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: FilterCategoryViewHolder, position: Int) {
        val category = categories[holder.absoluteAdapterPosition]
        holder.bindCategory(category, filtersInteractor, categoryClicked)
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    fun setCategories(list: List<CategoryItem>) {
        categories.clear()
        categories.addAll(list)
        // Every visible row is rebound, and each one reads its selection from the interactor
        // again.
        notifyDataSetChanged()
    }
}
