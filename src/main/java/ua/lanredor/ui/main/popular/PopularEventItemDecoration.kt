/*
 * Sets a top offset only on the first event and a bottom offset on every event; left and right
 * stay zero.
 */
package ua.lanredor.ui.main.popular

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The explore bar overlays the list, so the first event starts below the bar (plus its extra
 * bottom margin); every event keeps itemBottomMargin below it and the last one also the safe area.
 */
class PopularEventItemDecoration(
    private val itemBottomMargin: Int,
    private val safeAreaSpace: Int,
    private val exploreBarHeight: Int,
    private val exploreBarBottomMargin: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // For example, a bar height of 56 and a bar margin of 8 give the first event a top offset
        // of 64.
        if (position == 0) outRect.top = exploreBarHeight + exploreBarBottomMargin
        outRect.bottom = itemBottomMargin
        // state.itemCount is the count for the current layout pass. With itemBottomMargin 12 and
        // safeAreaSpace 24, the last event gets a bottom offset of 36, and a lone event gets both
        // the first-row top and this bottom.
        if (position == state.itemCount - 1) outRect.bottom += safeAreaSpace
    }
}
