/*
 * Gives each review the same insets, so the first review also stands safe_area_space below the
 * list's top and nothing is added below the last review.
 */
package ua.lanredor.ui.main.detailed.interactions.reviews

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ua.lanredor.R

/**
 * The review list: the safe area on both sides and the same gap above every review.
 */
class ReviewListerItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Looked up from the parent's resources on each call rather than stored in a field.
        val space = parent.resources.getDimensionPixelSize(R.dimen.safe_area_space)
        outRect.left = space
        outRect.right = space
        outRect.top = space
    }
}
