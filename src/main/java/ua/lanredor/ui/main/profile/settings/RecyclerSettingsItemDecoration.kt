/*
 * Draws a horizontal divider under selected rows of the settings list. The constructor fixes the
 * left edge and the adapter positions that get a divider. On every draw pass, onDraw checks each
 * attached child's adapter position against that list and paints the divider just below the
 * matching children.
 */
package ua.lanredor.ui.main.profile.settings

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ua.lanredor.utils.extensions.getDefaultColoredDivider

class RecyclerSettingsItemDecoration(
    context: Context,
    private val marginStart: Int,
    private val settingsItemsWithDividerPositionsList: List<Int>
) : RecyclerView.ItemDecoration() {

    /**
     * If this is null, the safe calls below draw nothing and the height falls back to 0.
     */
    private var divider: Drawable? = context.getDefaultColoredDivider()

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // marginStart is used as an absolute x coordinate and is not added to the parent's left
        // padding.
        val left = marginStart
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        // Only attached children are visited, so listed positions that are off screen are skipped.
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            // Draw a divider only below the items whose adapter positions were listed
            if (settingsItemsWithDividerPositionsList.contains(parent.getChildAdapterPosition(child))) {
                val params = child.layoutParams as RecyclerView.LayoutParams
                val top: Int = child.bottom + params.bottomMargin
                // For a child with bottom 300, bottomMargin 0 and a 2px divider, the divider spans
                // y 300 to 302.
                val bottom: Int = top + (divider?.intrinsicHeight ?: 0)

                divider?.setBounds(left, top, right, bottom)
                divider?.draw(c)
            }
        }
    }
}
