/*
 * Offsets only the top of rows; left, right and bottom stay zero for every row.
 */
package ua.lanredor.ui.main.eventcreation.lastpositions

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ua.lanredor.shared.data.utils.enums.PositionType

/**
 * Puts firstItemTopMargin above the first row (the title) and pickOnMapItemTopMargin above the
 * "pick on map" row that closes the list.
 */
class LastPositionsItemDecoration(
    private val firstItemTopMargin: Int,
    private val pickOnMapItemTopMargin: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // NO_POSITION comes back when the view's adapter position is unknown, for example during
        // pending adapter updates, and such a view gets no offset.
        if (position == RecyclerView.NO_POSITION) return
        outRect.top = when {
            position == 0 -> firstItemTopMargin
            // Position 0 is tested first, so a pick-on-map row at position 0 takes
            // firstItemTopMargin. For example, the types title, position, position, pick-on-map
            // give the top offsets firstItemTopMargin, 0, 0, pickOnMapItemTopMargin.
            parent.adapter?.getItemViewType(position) == PositionType.PICK_ON_MAP.type -> pickOnMapItemTopMargin
            else -> 0
        }
    }
}
