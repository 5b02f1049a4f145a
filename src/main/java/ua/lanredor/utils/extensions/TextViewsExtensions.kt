/*
 * Extension helpers for text fields that detect taps on the right-hand compound drawable, toggle
 * password masking while keeping the selection, reset an error state and make links clickable.
 * Both touch helpers install a View.OnTouchListener that consumes only an ACTION_UP landing on the
 * right drawable and returns false for everything else, so normal touch handling continues.
 */
package ua.lanredor.utils.extensions

import android.annotation.SuppressLint
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.util.Linkify
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import ua.lanredor.R

inline fun EditText.doAfterRightDrawableClicked(
    crossinline action: (EditText) -> Unit
): View.OnTouchListener {
    val onTouchListener = View.OnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            // Index 2 of compoundDrawables is the right drawable. With none set, bounds is null
            // and the touch passes through.
            val drawable = compoundDrawables[2]
            val bounds = drawable?.bounds
            bounds?.let { bounds ->
                val drawableWidth = bounds.width()
                // The hit zone starts the drawable's width plus the safe_area_space margin before
                // the right edge. For example, width 400, drawable 48 and margin 16 give 336, so a
                // release at x = 350 fires the action.
                val clickDrawableEnd = width - drawableWidth - resources.getDimensionPixelSize(R.dimen.safe_area_space)
                if (event.x >= clickDrawableEnd) {
                    action(this)
                    return@OnTouchListener true
                }
            }
        }
        false
    }
    setOnTouchListener(onTouchListener)
    return onTouchListener
}

fun EditText.hideError(errorTextView: TextView) {
    setBackgroundResource(R.drawable.login_edit_texts_border)
    errorTextView.visibility = View.GONE
}

fun EditText.hidePassword() {
    // Changing transformationMethod moves the cursor, so the selection is saved and restored
    // around it. The eye icon set afterwards shows the opposite state.
    val startSelection = this.selectionStart
    val endSelection = this.selectionEnd
    transformationMethod = PasswordTransformationMethod()
    requestFocus()
    setSelection(startSelection, endSelection)
    setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_opened_eye, 0)
}

fun TextView.linkify() {
    Linkify.addLinks(this, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS)
    movementMethod = LinkMovementMethod.getInstance()
    setLinkTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
    setTextIsSelectable(true)
}

fun TextView.setAppearance(@StyleRes resId: Int) {
    setTextAppearance(resId)
}

/**
 * Uses the same hit test as doAfterRightDrawableClicked, and with the default empty action a tap
 * on the drawable is simply consumed. The inner call passes a View.OnTouchListener, so it resolves
 * to View's member instead of recursing.
 */
@SuppressLint("ClickableViewAccessibility")
inline fun EditText.setOnTouchListener(
    crossinline action: (EditText) -> Unit = {}
): View.OnTouchListener {
    val onTouchListener = View.OnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            val drawable = compoundDrawables[2]
            val bounds = drawable?.bounds
            bounds?.let { bounds ->
                val drawableWidth = bounds.width()
                val clickDrawableEnd =
                    width - drawableWidth - resources.getDimensionPixelSize(R.dimen.safe_area_space)
                if (event.x >= clickDrawableEnd) {
                    action(this@setOnTouchListener)
                    return@OnTouchListener true
                }
            }
        }
        false
    }
    setOnTouchListener(onTouchListener)
    return onTouchListener
}

fun EditText.showPassword() {
    val startSelection = this.selectionStart
    val endSelection = this.selectionEnd
    transformationMethod = null
    requestFocus()
    setSelection(startSelection, endSelection)
    setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_closed_eye, 0)
}
