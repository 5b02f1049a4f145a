/*
 * Shows a full-size overlay that cuts a rounded rectangular window out of its own background. The
 * constructors read the window size and corner radius from layout attributes, falling back to
 * dimension resources. onDraw centers that window, outlines it with a thin white stroke and clears
 * its interior to transparency. The view is forced into a software layer so the CLEAR paint
 * removes this view's own pixels. onLayout is empty, so this class never positions any children
 * added to it.
 */
package ua.lanredor.utils.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.ViewGroup

import ua.lanredor.R

class Viewport : ViewGroup {

    private var portWidth = 0
    private var portHeight = 0
    /**
     * Pixel sizes of the window. The one-argument constructor reads no attributes and leaves
     * portWidth at 0, which makes onDraw clear the entire view.
     */
    private var cornerRadius = 0f

    /**
     * CLEAR mode zeroes every pixel it covers, which is how both the window and the empty-port
     * case become transparent.
     */
    private val eraserPaint: Paint = Paint().apply {
        isAntiAlias = true
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    private val strokePaint: Paint = Paint().apply {
        isAntiAlias = true
        strokeWidth = 2f
        color = Color.WHITE
        style = Paint.Style.STROKE
    }

    private val path = Path()

    init {
        // A ViewGroup without a background skips onDraw unless drawing is switched on.
        setWillNotDraw(false)
    }

    constructor(context: Context) : super(context) {
        // The software layer gives this view its own bitmap, so CLEAR erases only what this view
        // has drawn into it, such as its background.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        obtainAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        obtainAttributes(context, attrs)
    }

    private fun obtainAttributes(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.Viewport)

        portWidth = array.getDimensionPixelSize(
            R.styleable.Viewport_Viewport_width,
            resources.getDimensionPixelSize(R.dimen.viewport_width_default)
        )

        portHeight = array.getDimensionPixelSize(
            R.styleable.Viewport_Viewport_height,
            resources.getDimensionPixelSize(R.dimen.viewport_height_default)
        )
        cornerRadius = array.getDimensionPixelSize(
            R.styleable.Viewport_Viewport_corner_radius,
            resources.getDimensionPixelSize(R.dimen.base_radius)
        ).toFloat()

        array.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (width == 0 || height == 0) {
            return
        }

        path.reset()

        if (portWidth == 0) {
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), eraserPaint)

            return
        }

        // Integer division centers the window. A 1080-wide view with portWidth 600 gives left 240
        // and right 840. With 1081 the half is truncated to 240, so the odd pixel ends up on the
        // right.
        val left = ((width - portWidth) / 2).toFloat()
        val top = ((height - portHeight) / 2).toFloat()
        val right = left + portWidth
        val bottom = top + portHeight
        val viewport = RectF(left, top, right, bottom)
        // The outline rectangle reaches 2px past the window on the left and top and 4px on the
        // right and bottom, so the 2px stroke sits just outside the cleared area.
        val strokeRect = RectF(
            viewport.left - 2f, viewport.top - 2f,
            viewport.right + 4f, viewport.bottom + 4f
        )

        path.addRoundRect(strokeRect, cornerRadius, cornerRadius, Path.Direction.CW)

        // The stroke is drawn first, and the clear that follows removes any part of it that falls
        // inside the window.
        canvas.drawPath(path, strokePaint)
        canvas.drawRoundRect(viewport, cornerRadius, cornerRadius, eraserPaint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) = Unit

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Children show their pressed state at once because this container does not scroll.
     */
    override fun shouldDelayChildPressedState() = false
}
