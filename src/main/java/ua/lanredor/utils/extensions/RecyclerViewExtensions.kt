package ua.lanredor.utils.extensions

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * E.g. on a 1080 px wide screen this swipes 270 px toward START over 300 ms.
 */
fun RecyclerView.showcaseDeletionFunctionality() {
    // swipe the first visible item a bit to hint that list items can be swiped
    swipeItem(0, context.getCurrentScreenWidth() / 4, ItemTouchHelper.START, 300)
}

/**
 * index is among the children laid out now, not an adapter position. If there is no such child,
 * nothing is dispatched.
 */
fun RecyclerView.swipeItem(index: Int, distance: Int, direction: Int, time: Long) {
    // save time for touch events
    val downAt = SystemClock.uptimeMillis()

    // get childAt view of recyclerview
    val child = getChildAt(index) ?: run {
        return
    }

    // calculate swipe height
    val startX: Float = child.width / 2f
    val childLocation = IntArray(2)
    child.getLocationInWindow(childLocation)
    // E.g. child top 400 and height 200 give startY 500.
    val startY: Float = child.top + child.height / 2f

    // animate click on childview which will be moved
    val down: MotionEvent = MotionEvent.obtain(
        downAt,
        downAt,
        MotionEvent.ACTION_DOWN,
        startX, startY,
        0
    )
    // The down event must come before any moves so the touch handler sees a gesture start.
    dispatchTouchEvent(down)

    // seek value from 0 to distance over the given time
    val valueAnimator: ValueAnimator = ValueAnimator.ofInt(0, distance)
    valueAnimator.duration = time

    val touchY = startY
    valueAnimator.addUpdateListener { animation: ValueAnimator ->
        val value = animation.animatedValue as Int
        // Any other direction puts x at 0.
        val touchX = when (direction) {
            ItemTouchHelper.END -> startX + value
            ItemTouchHelper.START -> startX - value
            else -> 0f
        }
        val move = MotionEvent.obtain(
            downAt,
            SystemClock.uptimeMillis(),
            MotionEvent.ACTION_MOVE,
            touchX, touchY,
            0
        )
        dispatchTouchEvent(move)
    }
    valueAnimator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            // do nothing
        }

        override fun onAnimationEnd(animation: Animator) {
            // Released at startX, not at the last moved x.
            val up = MotionEvent.obtain(
                0, 0,
                MotionEvent.ACTION_UP,
                startX, touchY,
                0
            )
            dispatchTouchEvent(up)
        }

        override fun onAnimationCancel(animation: Animator) {
            // do nothing
        }

        override fun onAnimationRepeat(animation: Animator) {
            // do nothing
        }
    })

    valueAnimator.start()
}
