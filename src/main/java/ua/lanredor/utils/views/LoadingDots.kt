/*
 * Builds its dots once in init from styled attributes and animates them all with one shared
 * ValueAnimator. The animator runs a linear clock from 0 to the loop length. On each tick it lifts
 * every child along a half sine during that child's own time window. startAnimation and
 * stopAnimation pair around the animator field, which is null whenever the dots rest. Attach,
 * detach and visibility changes call them.
 */
package ua.lanredor.utils.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import kotlin.math.sin
import ua.lanredor.R

/**
 * A row of dots that jump one after another, shown while a button's action runs. Attributes
 * (styleable LoadingDots): auto_play, dots_color, dots_count, dots_size, dots_space, jump_duration,
 * jump_height, loop_duration and loop_start_delay, all durations in ms.
 */
class LoadingDots @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val autoPlay: Boolean
    private val dotsColor: Int
    private val dotsCount: Int
    private val dotSize: Int
    private val dotSpace: Int
    private val jumpDuration: Int
    private val jumpHeight: Int
    private val loopDuration: Int
    private val loopStartDelay: Int
    /**
     * Non-null exactly while an animation runs. startAnimation uses it as a guard, so repeated
     * starts do not stack animators.
     */
    private var animator: ValueAnimator? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.LoadingDots)
        autoPlay = a.getBoolean(R.styleable.LoadingDots_LoadingDots_auto_play, true)
        dotsColor = a.getColor(R.styleable.LoadingDots_LoadingDots_dots_color, Color.GRAY)
        dotsCount = a.getInt(R.styleable.LoadingDots_LoadingDots_dots_count, DEFAULT_DOTS_COUNT)
        dotSize = a.getDimensionPixelSize(
            R.styleable.LoadingDots_LoadingDots_dots_size,
            resources.getDimensionPixelSize(R.dimen.LoadingDots_dots_size_default)
        )
        dotSpace = a.getDimensionPixelSize(
            R.styleable.LoadingDots_LoadingDots_dots_space,
            resources.getDimensionPixelSize(R.dimen.LoadingDots_dots_space_default)
        )
        jumpDuration = a.getInt(R.styleable.LoadingDots_LoadingDots_jump_duration, DEFAULT_JUMP_DURATION)
        jumpHeight = a.getDimensionPixelSize(
            R.styleable.LoadingDots_LoadingDots_jump_height,
            resources.getDimensionPixelSize(R.dimen.LoadingDots_jump_height_default)
        )
        loopDuration = a.getInt(R.styleable.LoadingDots_LoadingDots_loop_duration, DEFAULT_LOOP_DURATION)
        loopStartDelay = a.getInt(R.styleable.LoadingDots_LoadingDots_loop_start_delay, DEFAULT_LOOP_START_DELAY)
        // Recycled as soon as every value is read; the TypedArray must not be used afterwards.
        a.recycle()

        orientation = HORIZONTAL
        // Bottom gravity keeps resting dots on one baseline. Jumps move them only through
        // translationY, so the layout never changes while they animate.
        gravity = Gravity.BOTTOM
        // Room for the jump above the dots.
        setPadding(paddingLeft, paddingTop + jumpHeight, paddingRight, paddingBottom)
        // Lets children draw into the top padding added above; with clipping on, a lifted dot
        // would be cut off at the padding edge.
        clipChildren = false
        clipToPadding = false
        repeat(dotsCount) { index ->
            addView(ImageView(context).apply {
                // mutate gives each dot its own drawable state, so tinting one does not change
                // other drawables loaded from the same resource.
                setImageDrawable(ContextCompat.getDrawable(context, R.drawable.loading_dots_dot)?.mutate()?.let {
                    DrawableCompat.wrap(it).apply { DrawableCompat.setTint(this, dotsColor) }
                })
            }, LayoutParams(dotSize, dotSize).apply { if (index > 0) marginStart = dotSpace })
        }
    }

    /**
     * One loop lasts the delay before the first jump, the jumps themselves (each dot starts
     * loop_duration / dots_count after the previous one) and the last dot's jump.
     */
    fun startAnimation() {
        if (animator != null) return
        // Guards against dots_count of 0, which would otherwise divide by zero.
        val stagger = if (dotsCount > 0) loopDuration / dotsCount else 0
        // With the defaults, stagger is 600 / 3 = 200 and total is 100 + 200 × 2 + 400 = 900 ms.
        val total = (loopStartDelay + stagger * (dotsCount - 1) + jumpDuration).toLong()
        animator = ValueAnimator.ofInt(0, total.toInt()).apply {
            duration = total
            interpolator = LinearInterpolator()
            // Each repeat restarts the clock at 0, so the pause before the first jump comes back
            // every loop.
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { anim ->
                val time = anim.animatedValue as Int
                // Goes over childCount, not dotsCount, so any other child added to the layout is
                // lifted too.
                for (i in 0 until childCount) {
                    // Time since dot i's jump began. At 450 ms with the defaults, dot 1 is at 450
                    // − 100 − 200 = 150, partway through its 400 ms jump.
                    val local = time - loopStartDelay - i * stagger
                    // Sine over 0 to π rises to 1 mid-jump and falls back to 0, so the peak is
                    // jumpHeight at local = 200. The value is negative because up is negative y,
                    // and outside its window a dot rests at 0.
                    getChildAt(i).translationY = if (local in 0..jumpDuration) {
                        -jumpHeight * sin(Math.PI * local / jumpDuration).toFloat()
                    } else {
                        0f
                    }
                }
            }
            start()
        }
    }

    fun stopAnimation() {
        animator?.cancel()
        animator = null
        // Cancelling leaves the dots wherever the last tick put them, so each one is reset to
        // rest.
        for (i in 0 until childCount) getChildAt(i).translationY = 0f
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starts only if the view is visible when attached; a view attached while GONE waits for
        // onVisibilityChanged.
        if (autoPlay && visibility == View.VISIBLE) startAnimation()
    }

    override fun onDetachedFromWindow() {
        stopAnimation()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Visibility changes before attachment are ignored; onAttachedToWindow decides at that
        // point.
        if (!isAttachedToWindow) return
        // isShown also covers hidden ancestors, because changedView may be a parent. Hiding stops
        // the dots even without auto play, but showing restarts them only with it.
        if (autoPlay && isShown) startAnimation() else if (!isShown) stopAnimation()
    }

    private companion object {
        const val DEFAULT_DOTS_COUNT = 3
        const val DEFAULT_JUMP_DURATION = 400
        const val DEFAULT_LOOP_DURATION = 600
        const val DEFAULT_LOOP_START_DELAY = 100
    }
}
