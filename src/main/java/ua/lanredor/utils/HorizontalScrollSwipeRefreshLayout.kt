/*
 * Tracks each gesture from ACTION_DOWN and decides once whether it is horizontal. From then on,
 * interception is refused for the rest of that gesture, and the child keeps the touches.
 */
package ua.lanredor.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

/**
 * SwipeRefreshLayout that leaves a mainly horizontal gesture to its children (pagers, horizontal
 * lists); only a vertical pull starts a refresh.
 */
class HorizontalScrollSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    /**
     * The minimum distance in pixels, taken from the system's settings, before a move counts as a
     * drag.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f
    /**
     * Set once a gesture is judged horizontal and kept until the next ACTION_DOWN, so the child
     * keeps the gesture even if it later turns vertical.
     */
    private var horizontalGesture = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                horizontalGesture = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (horizontalGesture) return false
                val dx = abs(ev.x - startX)
                // A move 30 px right and 10 px down, past the slop, counts as horizontal. A move
                // 10 px right and 30 px down is left to the refresh layout.
                if (dx > touchSlop && dx > abs(ev.y - startY)) {
                    horizontalGesture = true
                    return false
                }
            }
        }
        // Down events, vertical moves, and up or cancel all use SwipeRefreshLayout's own decision.
        return super.onInterceptTouchEvent(ev)
    }
}
