/*
 * Draws a date-grouped RecyclerView list: thin dividers between neighbouring regular items, a
 * pinned copy of the first visible date header at the top, and extra space above the first and
 * below the last adapter item. On each frame, onDrawOver draws the dividers first and then the
 * sticky header. The header is drawn from a bitmap held in currentHeaderBitmap, which carries over
 * from one frame to the next. That bitmap is swapped when a header reaches the top.
 */
package ua.lanredor.ui.main.feed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.children
import androidx.core.view.doOnLayout
import androidx.core.view.drawToBitmap
import androidx.recyclerview.widget.RecyclerView
import ua.lanredor.R
import ua.lanredor.utils.extensions.getDefaultColoredDivider

class EventDateSectionItemDecoration(
    context: Context,
    private val topMargin: Int? = null,
    private val bottomMargin: Int? = null,
    private val dividerStartMargin: Int? = null
) : RecyclerView.ItemDecoration() {

    /**
     * Kept across frames and replaced only when nothing is stored yet or the header's y is at or
     * above the top. While the next header is still below the top, the previous bitmap stays
     * pinned.
     */
    private var currentHeaderBitmap: Bitmap? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var divider: Drawable? = context.getDefaultColoredDivider()

    private fun Canvas.drawDivider(left: Int, top: Int, right: Int, bottom: Int) {
        divider?.setBounds(left, top, right, bottom)
        divider?.draw(this)
    }

    private fun drawDividers(canvas: Canvas, parent: RecyclerView) {
        val childCount = parent.childCount
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        var i = 0
        while (i < childCount) {
            val child = parent.getChildAt(i)
            i++
            val nextChild = if (i < childCount) parent.getChildAt(i) else null
            // Dividers only go between two regular items, never next to a date header or after the last child
            if (parent.findContainingViewHolder(child) !is EventDateViewHolder && nextChild != null &&
                parent.findContainingViewHolder(nextChild) !is EventDateViewHolder
            ) {
                // The divider starts below the child's bottom margin, so it sits after any spacing
                // from the layout params.
                val params = child.layoutParams as RecyclerView.LayoutParams
                val top = child.bottom + params.bottomMargin
                // With no divider drawable the height is 0, and drawDivider does nothing.
                val bottom = top + (divider?.intrinsicHeight ?: 0)
                // Both ends are inset by safe_area_space (the start by dividerStartMargin when
                // given), so the divider is narrower than the padded width.
                val safeAreaSpace = child.resources.getDimensionPixelSize(R.dimen.safe_area_space)
                canvas.drawDivider(left + (dividerStartMargin ?: safeAreaSpace), top, right - safeAreaSpace, bottom)
            }
        }
    }

    private fun drawStickyDate(holder: RecyclerView.ViewHolder, canvas: Canvas) {
        val itemView = holder.itemView
        itemView.doOnLayout {
            val bitmap = itemView.drawToBitmap()
            val y = itemView.y
            // For example, y = 0 or -5 stores the new snapshot. If y = 30 and a bitmap already
            // exists, the old one is kept.
            if (currentHeaderBitmap == null || y <= 0f) {
                currentHeaderBitmap = bitmap
            }
            val height = currentHeaderBitmap?.height ?: 0
            // The pinned header is pushed up while the next date header moves into its place
            val top = if (y in 0f..height.toFloat()) y - height else 0f
            // Hides the real header once it has scrolled above the top, so only the pinned bitmap
            // shows.
            itemView.alpha = if (y < 0f) 0f else 1f
            currentHeaderBitmap?.let { canvas.drawBitmap(it, 0f, top, paint) }
        }
    }

    private fun drawStickyDates(canvas: Canvas, parent: RecyclerView) {
        val dateViewHolders = parent.children
            .map { parent.findContainingViewHolder(it) }
            .filter { it is EventDateViewHolder }
        // Resets alpha because an earlier frame may have set it to 0, and views are reused.
        dateViewHolders.forEach { it?.itemView?.alpha = 1f }
        // Only the first visible date header is pinned. When topMargin is set and that header is
        // at adapter position 0, nothing is pinned.
        dateViewHolders.firstOrNull()
            ?.takeIf { topMargin == null || it.absoluteAdapterPosition != 0 }
            ?.let { drawStickyDate(it, canvas) }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Offsets apply only to the first and last adapter positions. A null margin gives 0.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = topMargin ?: 0
        }
        val itemCount = parent.adapter?.itemCount
        // itemCount is null when no adapter is attached, and then no bottom offset is added.
        if (itemCount != null && parent.getChildAdapterPosition(view) == itemCount - 1) {
            outRect.bottom = bottomMargin ?: 0
        }
    }

    /**
     * Dividers are drawn before the sticky header so the pinned bitmap covers them.
     */
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        drawDividers(canvas, parent)
        drawStickyDates(canvas, parent)
    }
}
