/*
 * Shows a list of categories as clickable rows. setCategories replaces the whole list and redraws
 * every row, and each row passes its category to the callback given to the constructor.
 */
package ua.lanredor.ui.main.detailed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ua.lanredor.databinding.RecyclerCategoryItemBinding
import ua.lanredor.entity.response.events.CategoryItem

class RecyclerCategoriesAdapter(private val categoryClicked: (CategoryItem) -> Unit) :
    RecyclerView.Adapter<RecyclerCategoriesAdapter.CategoriesViewHolder>() {
    /**
     * The adapter owns this list: setCategories copies the caller's items in, so an empty list
     * shows no rows.
     */
    private val categories = mutableListOf<CategoryItem>()

    override fun onBindViewHolder(holder: CategoriesViewHolder, position: Int) {
        // The category is read by the holder's adapter position and bound along with the shared
        // click callback.
        holder.bindCategory(categories[holder.absoluteAdapterPosition], categoryClicked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesViewHolder {
        return CategoriesViewHolder(
            RecyclerCategoryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount() = categories.size

    @SuppressLint("NotifyDataSetChanged")
    fun setCategories(list: List<CategoryItem>) {
        this.categories.clear()
        this.categories.addAll(list)

        notifyDataSetChanged()
    }

    inner class CategoriesViewHolder(private val binding: RecyclerCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindCategory(
            category: CategoryItem,
            categoryClicked: (CategoryItem) -> Unit
        ) {
            binding.categoryTitle.text = category.category

            // The listener is set again on every bind, so a recycled row reports the category it
            // currently shows.
            binding.root.setOnClickListener {
                categoryClicked.invoke(category)
            }
        }
    }
}
