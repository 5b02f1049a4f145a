/*
 * Sets the spacing around each row of the info-details list: the first row gets one top margin,
 * every later row another, the last row also a bottom margin, and every row the safe-area inset on
 * both sides.
 */
package ua.lanredor.ui.main.info

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ua.lanredor.R
import ua.lanredor.ui.main.attendees.HorizontalDividerItemDecoration

class InfoDetailsItemDecoration(private val context: Context) : HorizontalDividerItemDecoration(context, context.resources.getDimensionPixelSize(R.dimen.safe_area_space)) {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = context.resources.getDimensionPixelSize(R.dimen.event_attendees_margin_bottom)
        } else {
            // With a null adapter isLast is false; a one-item list gets no bottom margin, as
            // position 0 takes the first branch.
            val isLast = parent.getChildAdapterPosition(view) == parent.adapter?.itemCount?.minus(1)

            outRect.top = context.resources.getDimensionPixelSize(R.dimen.event_footer_margin_bottom)
            if (isLast) outRect.bottom = context.resources.getDimensionPixelSize(R.dimen.event_footer_margin_bottom)
        }

        outRect.left = context.resources.getDimensionPixelSize(R.dimen.safe_area_space)
        outRect.right = context.resources.getDimensionPixelSize(R.dimen.safe_area_space)
    }
}
