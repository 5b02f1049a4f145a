/*
 * Gives the RecyclerView a line under every visible row except the adapter's last item. Each line
 * runs between the list's padding plus margin on both sides, and is as tall as the drawable's
 * intrinsic height.
 */
package ua.lanredor.ui.main.attendees

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import ua.lanredor.utils.extensions.getDefaultColoredDivider

/**
 * Draws the list divider under every row but the last, inset by margin on both sides. Subclasses
 * add their own offsets.
 */
open class HorizontalDividerItemDecoration(context: Context, private val margin: Int) : RecyclerView.ItemDecoration() {

    private val divider: Drawable? = context.getDefaultColoredDivider()

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + margin
        val right = parent.width - parent.paddingRight - margin
        // The position of the last adapter item. With 10 items this is 9, and that row gets no
        // line. With no adapter it is -1.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) == last) continue
            // The line starts below the row's bottom margin, so it is not drawn over the row's
            // content.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            divider?.setBounds(left, top, right, top + (divider.intrinsicHeight))
            divider?.draw(canvas)
        }
    }
}
