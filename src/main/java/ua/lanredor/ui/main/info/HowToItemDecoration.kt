/*
 * Adds spacing around each how-to list row: a top, left and right offset on every row, plus an
 * extra bottom offset only on the last row.
 */
package ua.lanredor.ui.main.info

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ua.lanredor.R

class HowToItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // With 5 items the last index is 4, so only the row at adapter position 4 gets the bottom
        // offset; a missing adapter counts as false.
        val isLastPosition = parent.adapter?.let {
            val position = it.itemCount - 1
            parent.getChildAdapterPosition(view) == position
        } ?: false
        if (isLastPosition) {
            outRect.bottom = context.resources.getDimensionPixelSize(R.dimen.create_event_edit_text_margin_top)
        }
        outRect.top = context.resources.getDimensionPixelSize(R.dimen.create_event_edit_text_margin_top)
        outRect.left = context.resources.getDimensionPixelSize(R.dimen.safe_area_space)
        outRect.right = context.resources.getDimensionPixelSize(R.dimen.safe_area_space)
    }
}
