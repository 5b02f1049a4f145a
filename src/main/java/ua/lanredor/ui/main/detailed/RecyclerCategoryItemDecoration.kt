/*
 * Sets only the horizontal offsets of the category chips, so top and bottom stay at zero.
 */
package ua.lanredor.ui.main.detailed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The horizontal category chips: space between chips, safeAreaSpace before the first and after the
 * last.
 */
class RecyclerCategoryItemDecoration(
    private val space: Int,
    private val safeAreaSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.left = if (position == 0) safeAreaSpace else space / 2
        // Each inner edge takes space / 2, so with space 16 two neighbours stand 8 + 8 apart. A
        // lone chip is both first and last, so it gets safeAreaSpace on both sides.
        outRect.right = if (position == last) safeAreaSpace else space / 2
    }
}
