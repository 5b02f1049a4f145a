/*
 * Overrides LinearSnapHelper's two hooks for horizontal linear lists. findSnapView picks the view
 * to settle on. calculateDistanceToFinalSnap gives the scroll that brings that view's start to the
 * start padding. Both share one cached OrientationHelper.
 */
package ua.lanredor.utils

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps a horizontal list so that an item starts at the list's start edge (after its padding),
 * not at its centre. At the end of the list nothing snaps, so the last item stays reachable.
 */
class SnapHelper : LinearSnapHelper() {

    private var helper: OrientationHelper? = null

    /**
     * The cache is rebuilt when the layout manager changes, so one snap helper can be attached to
     * another list.
     */
    private fun helperFor(layoutManager: RecyclerView.LayoutManager): OrientationHelper =
        helper?.takeIf { it.layoutManager === layoutManager }
            ?: OrientationHelper.createHorizontalHelper(layoutManager).also { helper = it }

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray {
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            val helper = helperFor(layoutManager)
            // Positive when the view starts past the padding, so the list scrolls forward: a start
            // at 40 with 16 px padding scrolls by 24. The vertical distance stays 0.
            out[0] = helper.getDecoratedStart(targetView) - helper.startAfterPadding
        }
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        // Vertical lists and layout managers that are not linear keep LinearSnapHelper's centre
        // snapping.
        if (layoutManager !is LinearLayoutManager || !layoutManager.canScrollHorizontally()) {
            return super.findSnapView(layoutManager)
        }
        val first = layoutManager.findFirstVisibleItemPosition()
        // Returns null when nothing is laid out, or once the last item is fully visible, so a
        // scroll to the end is left where it stops.
        if (first == RecyclerView.NO_POSITION ||
            layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1
        ) {
            return null
        }
        val child = layoutManager.findViewByPosition(first) ?: return null
        val helper = helperFor(layoutManager)
        // The first item wins while at least half of it is still shown, else the next one.
        return if (helper.getDecoratedEnd(child) - helper.startAfterPadding >=
            helper.getDecoratedMeasurement(child) / 2
        ) {
            child
        } else {
            // Null if the next item is not laid out; then nothing snaps.
            layoutManager.findViewByPosition(first + 1)
        }
    }
}
