/*
 * Draws dividers between neighbouring city rows of the city search list. It works only on the
 * children laid out at the moment and checks each pair by view holder type.
 */
package ua.lanredor.ui.main.search.city

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import ua.lanredor.R
import ua.lanredor.ui.main.search.city.RecyclerEventsCitySearchAdapter.EventsCitySearchViewHolder as CityHolder
import ua.lanredor.utils.extensions.getDefaultColoredDivider

/**
 * Draws a divider between two neighbouring city rows, starting at cities_divider_start_margin;
 * titles, the current location and the empty state get none.
 */
class CityItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * May be null; then nothing is drawn, although the loop still runs.
     */
    private val divider: Drawable? = context.getDefaultColoredDivider()
    private val startMargin = context.resources.getDimensionPixelSize(R.dimen.cities_divider_start_margin)

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val right = parent.width - parent.paddingRight
        // Stops one short of the last child, because a divider goes under child i only when child
        // i + 1 is a city row too. For rows title, city, city, only the gap between children 1 and
        // 2 gets a divider.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            if (parent.getChildViewHolder(child) !is CityHolder ||
                parent.getChildViewHolder(parent.getChildAt(i + 1)) !is CityHolder
            ) continue
            // The divider's top is the child's bottom edge plus its bottom margin, and its height
            // is the drawable's intrinsic height.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            divider?.let {
                // The left edge is indented by startMargin past the list padding; the right edge
                // stops at the right padding.
                it.setBounds(parent.paddingLeft + startMargin, top, right, top + it.intrinsicHeight)
                it.draw(canvas)
            }
        }
    }
}
