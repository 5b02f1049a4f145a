/*
 * Spaces the price list's items. The item at adapter position 0 gets a top gap of
 * filters_subtitle_margin_top, every other item gets safe_area_space on top, and all items get
 * safe_area_space on the left and right.
 */
package ua.lanredor.ui.main.eventcreation.price.paid

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ua.lanredor.R

class PriceItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView,
                                state: RecyclerView.State) {
        // A view with no adapter position (NO_POSITION, -1) falls into the else branch.
        outRect.top = if (parent.getChildAdapterPosition(view) == 0) {
            context.resources.getDimensionPixelSize(R.dimen.filters_subtitle_margin_top)
        } else {
            context.resources.getDimensionPixelSize(R.dimen.safe_area_space)
        }
        outRect.left = context.resources.getDimensionPixelSize(R.dimen.safe_area_space)
        outRect.right = context.resources.getDimensionPixelSize(R.dimen.safe_area_space)
    }

}
