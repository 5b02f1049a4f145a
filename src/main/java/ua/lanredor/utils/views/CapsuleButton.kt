/*
 * A CardView that inflates a capsule layout with one text label, taking the label from the
 * capsuleButtonText styled attribute, and lets callers show, hide or slide the inflated content in
 * and out from the bottom. The two- and three-argument constructors read attributes before init,
 * so the text is ready when init applies it; the one-argument constructor leaves it empty. Saved
 * state wraps the superclass state and the content's visibility in a Bundle, and restore unwraps
 * both under the same keys.
 */
package ua.lanredor.utils.views

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import ua.lanredor.R
import ua.lanredor.databinding.CapsuleBtnBinding
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.ui.main.profile.editprofile.numberverification.verifynumber.ExtrasAccessor
import ua.lanredor.utils.extensions.hideViewToBottom
import ua.lanredor.utils.extensions.showViewFromBottom

class CapsuleButton : CardView {
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // obtainAttributes must run before init, because init copies buttonText into the freshly
        // inflated label; in the reverse order the label would stay empty.
        obtainAttributes(context, attrs)
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        obtainAttributes(context, attrs)
        init()
    }

    constructor(context: Context) : super(context) { init() }

    private lateinit var binding: CapsuleBtnBinding
    /**
     * Stays empty when the attribute is absent or the one-argument constructor is used.
     */
    private var buttonText: String = String.EMPTY

    private fun init() {
        // With attachToParent set to true the layout's root becomes a child of this card, so every
        // visibility change below acts on that inner content, not on the card itself.
        binding = CapsuleBtnBinding.inflate(LayoutInflater.from(context), this, true)

        // remove any possible default background from parent view
        rootView.setBackgroundColor(
            ContextCompat.getColor(
                context,
                android.R.color.transparent
            )
        )

        setText(buttonText)
    }

    private fun obtainAttributes(
        context: Context,
        attrs: AttributeSet?
    ) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CapsuleButton)

        buttonText =
            ta.getString(R.styleable.CapsuleButton_capsuleButtonText) ?: String.EMPTY

        // The TypedArray must not be touched after recycling, so the text is read out first.
        ta.recycle()
    }

    private fun setText(text: String) {
        binding.capsuleBtnText.text = text
    }

    fun hideBtnToBottom() {
        binding.root.hideViewToBottom()
    }

    /**
     * Expects the Bundle built by onSaveInstanceState; any other Parcelable gives null for both
     * values, so the button is shown and the superclass receives null.
     */
    override fun onRestoreInstanceState(inState: Parcelable?) {
        val savedState = inState as? Bundle
        val buttonState = savedState?.getBoolean(BUTTON_STATE_VISIBLE)
        val reallyState = savedState?.let {
            // Above API 33 the superclass state is read through ExtrasAccessor; otherwise the
            // untyped getParcelable is used.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                ExtrasAccessor.getButtonDefaultState(it) as Parcelable?
            } else
                (it.getParcelable(BUTTON_DEFAULT_STATE) as? Parcelable)
        }
        // A missing flag (null) counts as visible; only an explicit false hides the content.
        if (buttonState == false) setGone() else setVisible()
        super.onRestoreInstanceState(reallyState)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val bundle = bundleOf(
            BUTTON_DEFAULT_STATE to super.onSaveInstanceState(),
            BUTTON_STATE_VISIBLE to (binding.root.visibility == View.VISIBLE)
        )
        return bundle
    }

    fun revealBtnFromBottom() {
        binding.root.showViewFromBottom()
    }

    fun setGone() {
        binding.root.visibility = View.GONE
    }

    fun setVisible() {
        binding.root.visibility = View.VISIBLE
    }

    private companion object {
        const val BUTTON_DEFAULT_STATE = "BUTTON_DEFAULT_STATE"
        const val BUTTON_STATE_VISIBLE = "BUTTON_STATE_VISIBLE"
    }
}
