/*
 * Draws an image span so that its middle lines up with the middle of the surrounding text. The
 * same drawable is used for measuring and drawing, so width and position agree.
 */
package ua.lanredor.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import java.lang.ref.WeakReference

internal class CenteredImageSpan(context: Context, drawableRes: Int) : ImageSpan(context, drawableRes) {

    /**
     * Holds the drawable weakly, so the span does not keep it alive; it is fetched again after
     * being collected.
     */
    private var mDrawableRef: WeakReference<Drawable>? = null
    private val cachedDrawable: Drawable
        get() {
            val wr = mDrawableRef
            var d: Drawable? = null

            if (wr != null)
                d = wr.get()

            if (d == null) {
                d = drawable
                mDrawableRef = WeakReference(d)
            }
            return d
        }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val b = cachedDrawable
        canvas.save()
        // Example: bottom 100, bounds.bottom 50, intrinsicHeight 50, descent 8, ascent -32 gives
        // 50 + (50 - 8 - 32) / 2 = 55.
        val transY = bottom - b.bounds.bottom +  // align bottom to bottom
                (b.intrinsicHeight - paint.fontMetricsInt.descent + paint.fontMetricsInt.ascent) / 2   // align center to center
        canvas.translate(x, transY.toFloat())
        b.draw(canvas)
        canvas.restore()
    }


    override fun getSize(
        paint: Paint, text: CharSequence?, start: Int, end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val d = cachedDrawable
        val rect = d.bounds

        // Copies the paint's own metrics, so the line keeps the text's height instead of growing
        // to fit the image.
        if (fm != null) {
            val fmPaint = paint.fontMetricsInt
            fm.ascent = fmPaint.ascent
            fm.descent = fmPaint.descent

            fm.top = fmPaint.top
            fm.bottom = fmPaint.bottom
        }
        // The width is bounds.right, so the drawable's bounds must be set before layout.
        return rect.right
    }
}
