/*
 * Base for swipe-to-delete lists. Subclasses supply onSwiped and attach the callback through an
 * ItemTouchHelper. This class only draws the red strip and the icon while a row slides.
 */
package ua.lanredor.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import ua.lanredor.R

/**
 * A row swiped to the left shows a delete mark on a red ground behind it; what a finished swipe
 * does is left to onSwiped. Rows are not moved by drag.
 */
abstract class SwipeToDeleteCallback(context: Context) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    private val background = ColorDrawable(ContextCompat.getColor(context, R.color.colorError))
    /**
     * May be null; then only the red ground is drawn.
     */
    private val icon = ContextCompat.getDrawable(context, R.drawable.ic_delete_white)
    private val iconPadding = context.resources.getDimensionPixelSize(R.dimen.swipe_left_icons_delete_top_bottom_padding)

    /**
     * Drag flags are 0 in the constructor, so no drag starts and rows never move here.
     */
    override fun onMove(
        recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        val item = viewHolder.itemView
        // dX is negative while the row slides left. A rightward or resting row gets nothing drawn
        // behind it.
        if (dX < 0) {
            // Covers only the strip the row has uncovered, from its shifted right edge to its
            // original one.
            background.setBounds(item.right + dX.toInt(), item.top, item.right, item.bottom)
            background.draw(c)
            icon?.let {
                // The icon is square, no larger than its intrinsic height or the row height less
                // the padding top and bottom. A 24 px icon in a 56 px row with 8 px padding stays
                // 24, with its top at 16.
                val size = minOf(it.intrinsicHeight, item.height - iconPadding * 2)
                val top = item.top + (item.height - size) / 2
                // Anchored at the row's right edge. It is drawn under the row, so the row hides it
                // until it slides past.
                it.setBounds(item.right - iconPadding - size, top, item.right - iconPadding, top + size)
                it.draw(c)
            }
        }
        // The default drawing moves the row by dX after the strip is drawn under it.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
