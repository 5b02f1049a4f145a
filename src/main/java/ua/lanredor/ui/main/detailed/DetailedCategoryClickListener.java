/*
 * Routes a click on a category row to one of four static view-holder handlers in three adapters,
 * forwarding the stored callback, CategoryItem and clicked view; an index fixed at construction
 * picks the handler, so one class serves several lists.
 */
package ua.lanredor.ui.main.detailed;

import android.view.View;

import kotlin.jvm.functions.Function1;

import ua.lanredor.entity.response.events.CategoryItem;
import ua.lanredor.ui.main.eventcreation.categories.RecyclerCreateEventCategoriesAdapter;
import ua.lanredor.ui.main.filters.categories.RecyclerFiltersCategoriesAdapter;

final public class DetailedCategoryClickListener implements View.OnClickListener {
    final public Function1 callback;

    final public CategoryItem item;

    // Selects which view holder handler onClick dispatches to.
    final public int index;

    public DetailedCategoryClickListener(Function1 callback, CategoryItem item, int index) {
        this.index = index;
        this.callback = callback;
        this.item = item;
    }

    @Override
    final public void onClick(View v) {
        // Indices 2 and beyond both go to the filter holder, 2 for its root and any other value,
        // such as 3 or 7, for its check box.
        switch (index) {
            case 0:
                RecyclerCategoriesAdapter.CategoriesViewHolder.dispatchCategoryClick(callback, item, v);
                break;
            case 1:
                RecyclerCreateEventCategoriesAdapter.ChoosingCategoryViewHolder.onCategoryClick(callback, item, v);
                break;
            case 2:
                RecyclerFiltersCategoriesAdapter.FilterCategoryViewHolder.onRootClicked(callback, item, v);
                break;
            default:
                RecyclerFiltersCategoriesAdapter.FilterCategoryViewHolder.onCheckBoxClicked(callback, item, v);
                break;
        }
    }
}
