/*
 * Sets a bottom offset on the last item of the schedule list alone; other items keep zero offsets.
 */
package ua.lanredor.ui.main.schedule

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves bottomSpace under the last schedule item, so the list can scroll clear of what covers its
 * end (a safe area or a floating button). Without it the list gets no offsets.
 */
class SchedulesItemDecoration(private val bottomSpace: Int = 0) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemCount = parent.adapter?.itemCount ?: 0
        // The itemCount > 0 check stops a view with NO_POSITION (-1) from matching itemCount - 1
        // when the adapter is empty.
        if (itemCount > 0 && parent.getChildAdapterPosition(view) == itemCount - 1) {
            outRect.bottom = bottomSpace
        }
    }
}
