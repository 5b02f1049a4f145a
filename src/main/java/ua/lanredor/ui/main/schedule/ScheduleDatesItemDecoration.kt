/*
 * Sets horizontal offsets on only the first and last item of a date row; every other item gets
 * none.
 */
package ua.lanredor.ui.main.schedule

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The horizontal row of schedule dates: safeAreaSpace before the first date and after the last, so
 * they line up with the screen's side margins.
 */
class ScheduleDatesItemDecoration(private val safeAreaSpace: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == 0) outRect.left = safeAreaSpace
        // With a single item both checks hold, so that item gets safeAreaSpace on both sides.
        if (position == (parent.adapter?.itemCount ?: 0) - 1) outRect.right = safeAreaSpace
    }
}
