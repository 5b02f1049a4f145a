/*
 * Gives no left or top offset, so the first chip of a row sits flush with the list's left and top
 * edges, while the last chip and the last row still carry trailing space.
 */
package ua.lanredor.ui.main.eventcreation.categories

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for category chips laid out in flowing rows: each chip keeps space at its end and below
 * it, so chips in a row and the rows themselves stand apart by the same amount.
 */
class RecyclerCategoryFlowItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = space
        outRect.bottom = space
    }
}
