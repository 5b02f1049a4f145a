package ua.lanredor.ui.main.profile.settings.notifications

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import ua.lanredor.utils.extensions.getDefaultColoredDivider

/**
 * Draws the list divider under every notification row but the last, inset by margin on both sides.
 * The divider comes from the list's own context on the first draw.
 */
class NotificationsItemDecoration(private val margin: Int) : RecyclerView.ItemDecoration() {

    private var divider: Drawable? = null

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: parent.context.getDefaultColoredDivider()?.also { divider = it } ?: return
        val left = parent.paddingLeft + margin
        val right = parent.width - parent.paddingRight - margin
        val last = (parent.adapter?.itemCount ?: 0) - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) == last) continue
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            divider.setBounds(left, top, right, top + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }
}
