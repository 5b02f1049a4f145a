/*
 * Wraps a HorizontalDividerItemDecoration and forwards each draw call to it, so only the margin is
 * needed at construction time.
 */
package ua.lanredor.ui.main.profile.settings.notifications

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import ua.lanredor.ui.main.attendees.HorizontalDividerItemDecoration

/**
 * Draws the list divider under every notification row but the last, inset by margin on both sides
 * (HorizontalDividerItemDecoration, built from the list's own context on the first draw).
 */
class NotificationsItemDecoration(private val margin: Int) : RecyclerView.ItemDecoration() {

    /**
     * Null until the first onDraw, because building the divider needs a context. The first list's
     * context is kept for every later draw.
     */
    private var divider: HorizontalDividerItemDecoration? = null

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        (divider ?: HorizontalDividerItemDecoration(parent.context, margin).also { divider = it })
            .onDraw(canvas, parent, state)
    }
}
