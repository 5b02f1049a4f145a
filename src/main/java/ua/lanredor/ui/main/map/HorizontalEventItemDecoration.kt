/*
 * Sizes and spaces the items of a horizontal RecyclerView. Each item gets the same top and bottom
 * margins and a width derived from the screen width. Its side gaps depend on whether it is first,
 * last or the only item.
 */
package ua.lanredor.ui.main.map

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ua.lanredor.utils.extensions.getCurrentScreenWidth

class HorizontalEventItemDecoration(
    val marginTop: Int,
    val marginBottom: Int,
    val padding: Int,
    val safeAreaSpace: Int,
) : RecyclerView.ItemDecoration() {

    private fun setViewWidth(view: View) {
        view.layoutParams = (view.layoutParams as ViewGroup.LayoutParams).apply {
            // Four safe-area units are taken off the screen width, so a 1080 px screen with
            // safeAreaSpace 16 gives 1080 - 64 = 1016 px.
            width = view.context.getCurrentScreenWidth() - safeAreaSpace * 4
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = marginTop
        outRect.bottom = marginBottom

        setViewWidth(view)

        val adapter = parent.adapter
        val itemCount = adapter?.itemCount ?: 0

        // With two or more items, the first one gets safeAreaSpace on its outer left edge and
        // padding on its right, and the last one mirrors this.
        if (itemCount >= 2 && parent.getChildAdapterPosition(view) == 0) {
            outRect.right = padding
            outRect.left = safeAreaSpace
        } else if (itemCount >= 2 && adapter != null && parent.getChildAdapterPosition(view) == (itemCount - 1)) {
            outRect.right = safeAreaSpace
            outRect.left = padding
        } else if (adapter != null && itemCount == 1) {
            outRect.right = safeAreaSpace * 2
            outRect.left = safeAreaSpace
        } else {
            outRect.right = padding
            outRect.left = padding
        }

    }
}
