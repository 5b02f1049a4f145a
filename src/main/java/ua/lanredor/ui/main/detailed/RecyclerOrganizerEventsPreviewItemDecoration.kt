/*
 * Gives every row the same offsets whatever its position, so the first row also gets
 * topMarginPadding and nothing is added below the last row.
 */
package ua.lanredor.ui.main.detailed

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ua.lanredor.R

/**
 * The vertical preview of a few events: topMarginPadding above every row, the safe area on both
 * sides.
 */
class RecyclerOrganizerEventsPreviewItemDecoration(
    context: Context,
    private val topMarginPadding: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Read once, in pixels, when the decoration is built, and reused by getItemOffsets for every
     * row.
     */
    private val safeAreaSpace = context.resources.getDimensionPixelSize(R.dimen.safe_area_space)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = topMarginPadding
        outRect.left = safeAreaSpace
        outRect.right = safeAreaSpace
    }
}
