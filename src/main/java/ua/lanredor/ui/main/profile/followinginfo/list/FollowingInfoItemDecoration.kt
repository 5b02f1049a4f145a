/*
 * Draws a divider drawable below visible RecyclerView rows, inset by a fixed pixel margin; the
 * following-info list adds it as an ItemDecoration.
 */
package ua.lanredor.ui.main.profile.followinginfo.list

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ua.lanredor.utils.extensions.getDefaultColoredDivider

class FollowingInfoItemDecoration(context: Context, private val margin: Int) : RecyclerView.ItemDecoration() {

    private var divider: Drawable? = context.getDefaultColoredDivider()

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = margin
        // The left edge ignores parent padding, while the right edge subtracts paddingRight and
        // the margin; for example, width 1080, paddingRight 0 and margin 32 give a span from 32 to
        // 1048.
        val right = parent.width - parent.paddingRight - margin

        for (i in 0 until parent.childCount) {
            val child: View = parent.getChildAt(i)
            val holder = parent.getChildViewHolder(child)
            if (holder.absoluteAdapterPosition != parent.childCount - 1) {
                val params: RecyclerView.LayoutParams = child.layoutParams as RecyclerView.LayoutParams

                val top: Int = child.bottom + params.bottomMargin
                // With no divider drawable the height is 0, and the safe calls below draw nothing.
                val bottom = top + (divider?.intrinsicHeight ?: 0)

                divider?.setBounds(left, top, right, bottom)
                divider?.draw(canvas)
            }
        }
    }
}
