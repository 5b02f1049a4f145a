/*
 * A card-shaped button that inflates its own layout, shows a label taken from the
 * rectangleButtonText XML attribute, and can carry a start icon. Callers slide it out or back in
 * with hideBtnToBottom and revealBtnFromBottom. On save, the card's own state and the visibility
 * of the inflated root go into one Bundle, and on restore that Bundle is unpacked again.
 */
package ua.lanredor.utils.views

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import ua.lanredor.R
import ua.lanredor.databinding.RectangleBtnBinding
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.ui.main.profile.editprofile.numberverification.verifynumber.ExtrasAccessor
import ua.lanredor.utils.extensions.hideViewToBottom
import ua.lanredor.utils.extensions.showViewFromBottom

class RectangleButton : CardView {

    private lateinit var binding: RectangleBtnBinding

    /**
     * Holds the XML label until init applies it. It stays empty when the view is built in code
     * with only a Context.
     */
    private var buttonText = String.EMPTY

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // obtainAttributes must run before init, because init copies buttonText into the freshly
        // inflated label.
        obtainAttributes(context, attrs)
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        obtainAttributes(context, attrs)
        init()
    }

    private fun init() {
        // binding is lateinit, so this must run before any other member touches it.
        binding = RectangleBtnBinding.inflate(LayoutInflater.from(context), this, true)

        // During construction this view has no parent yet, so rootView resolves to the card
        // itself, and the card's own background becomes transparent.
        rootView.run {
            setBackgroundColor(ContextCompat.getColor(this@RectangleButton.context, android.R.color.transparent))
        }

        setText(buttonText)
    }

    private fun obtainAttributes(context: Context, attrs: AttributeSet?) {
        // The TypedArray must be recycled once the string is read. A missing attribute gives an
        // empty label rather than null.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RectangleButton)

        buttonText = typedArray.getString(R.styleable.RectangleButton_rectangleButtonText) ?: String.EMPTY

        typedArray.recycle()
    }

    private fun setGone() {
        binding.root.visibility = View.GONE
    }

    private fun setText(text: String) {
        binding.loadingCapsuleBtnText.setText(text)
    }

    private fun setVisible() {
        binding.root.visibility = View.VISIBLE
    }

    fun hideBtnToBottom() {
        binding.root.hideViewToBottom()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // A state that is not a Bundle becomes null here. The visibility flag is then null too, so
        // the button is shown, and super receives null.
        val bundle = state as? Bundle

        val buttonWasVisible = bundle?.getBoolean(BUTTON_STATE_VISIBLE)

        // On SDK levels above TIRAMISU the saved super state is read through ExtrasAccessor; on
        // older levels the deprecated untyped getParcelable reads the same key.
        val defaultState = if (bundle != null) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                ExtrasAccessor.getButtonDefaultState(bundle) as Parcelable?
            } else {
                @Suppress("Deprecation")
                bundle.getParcelable<Parcelable>(
                    BUTTON_DEFAULT_STATE
                ) as? Parcelable
            }
        } else {
            null
        }

        // Only an explicitly saved "not visible" hides the button
        if (buttonWasVisible == false) {
            setGone()
        } else {
            setVisible()
        }

        // super must get back the Parcelable it produced in onSaveInstanceState, not the wrapping
        // Bundle.
        super.onRestoreInstanceState(defaultState)
    }

    /**
     * The visibility saved is that of binding.root, the same view that setGone, setVisible and the
     * slide helpers act on.
     */
    override fun onSaveInstanceState(): Parcelable = bundleOf(
        BUTTON_DEFAULT_STATE to super.onSaveInstanceState(),
        BUTTON_STATE_VISIBLE to binding.root.isVisible
    )

    fun revealBtnFromBottom() {
        binding.root.showViewFromBottom()
    }

    /**
     * Only the start slot receives a drawable; the zeros leave top, end and bottom empty, and
     * passing 0 here clears the start icon as well.
     */
    fun setDrawableStart(@DrawableRes drawableStartId: Int) {
        binding.loadingCapsuleBtnText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            drawableStartId,
            0,
            0,
            0
        )
    }

    companion object {

        private const val BUTTON_DEFAULT_STATE = "BUTTON_DEFAULT_STATE"

        private const val BUTTON_STATE_VISIBLE = "BUTTON_STATE_VISIBLE"
    }
}
