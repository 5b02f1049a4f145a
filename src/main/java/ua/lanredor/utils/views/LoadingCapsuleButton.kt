/*
 * A CardView-based capsule button that inflates its own layout and shows either a text label or a
 * progress indicator. Label text comes from the loadingCapsuleButtonText attribute, which is read
 * before inflation so that init can apply it. Visibility changes go to the inflated root, not to
 * the card. Saved state wraps the card's own state plus that root's visibility in a Bundle, and
 * restore unwraps both.
 */
package ua.lanredor.utils.views

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import ua.lanredor.R
import ua.lanredor.databinding.LoadingCapsuleBtnBinding
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.ui.main.profile.editprofile.numberverification.verifynumber.ExtrasAccessor
import ua.lanredor.utils.extensions.hideViewToTop
import ua.lanredor.utils.extensions.showViewFromTop

class LoadingCapsuleButton : CardView {

    /**
     * Filled by obtainAttributes; the one-argument constructor leaves it empty.
     */
    private var buttonText: String = String.EMPTY
    private lateinit var binding: LoadingCapsuleBtnBinding

    constructor(context: Context) : super(context) {
        init()
    }

    /**
     * obtainAttributes must run before init, or setText would apply the empty default.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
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
        // With attachToRoot true, the inflated layout becomes a child of this card.
        binding = LoadingCapsuleBtnBinding.inflate(LayoutInflater.from(context), this, true)
        // No parent is attached yet, so rootView resolves to this card itself; this clears its
        // elevation and background.
        rootView.z = 0f
        rootView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        // The button starts in text mode.
        hideLoading()
        setText(buttonText)
    }

    private fun obtainAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoadingCapsuleButton)

        // A missing attribute falls back to empty text.
        buttonText =
            typedArray.getString(R.styleable.LoadingCapsuleButton_loadingCapsuleButtonText) ?: String.EMPTY

        typedArray.recycle()
    }

    private fun setText(text: String) {
        binding.loadingCapsuleBtnText.text = text
    }

    fun hideBtnToTop() {
        binding.root.hideViewToTop()
    }

    fun hideLoading() {
        binding.loadingCapsuleBtnText.visibility = VISIBLE
        binding.loadingCapsuleBtnCirclesProgress.visibility = GONE
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        val bundle: Bundle? = state as? Bundle

        // If the key is absent from a Bundle, this is false; it is null only when state was not a
        // Bundle.
        val isButtonVisible = bundle?.getBoolean(BUTTON_STATE_VISIBLE)
        val defaultButtonState: Parcelable? = bundle?.let {
            if (Build.VERSION.SDK_INT > 33) {
                ExtrasAccessor.getButtonDefaultState(bundle) as Parcelable?
            } else {
                bundle.getParcelable<Parcelable>(BUTTON_DEFAULT_STATE)
            }
        }

        // Only an explicit false hides the button; a null or non-Bundle state leaves it visible,
        // and super then receives null.
        if (isButtonVisible == false)
            setGone()
        else
            setVisible()
        // Super gets the inner CardView state, never the wrapper Bundle.
        super.onRestoreInstanceState(defaultButtonState)
    }

    override fun onSaveInstanceState(): Parcelable {
        val defaultButtonState = super.onSaveInstanceState()

        return bundleOf(
            BUTTON_DEFAULT_STATE to defaultButtonState,
            BUTTON_STATE_VISIBLE to (binding.root.visibility == (VISIBLE))
        )
    }

    fun revealBtnFromTop() {
        binding.root.showViewFromTop()
    }

    fun setDrawableStart(@DrawableRes drawableStartId: Int) {
        binding.loadingCapsuleBtnText
            .setCompoundDrawablesRelativeWithIntrinsicBounds(drawableStartId, 0, 0, 0)
    }

    fun setGone() {
        binding.root.visibility = GONE
    }

    fun setVisible() {
        binding.root.visibility = VISIBLE
    }

    fun showLoading() {
        // INVISIBLE keeps the label's layout space while the progress shows, unlike GONE in
        // hideLoading.
        binding.loadingCapsuleBtnText.visibility = INVISIBLE
        binding.loadingCapsuleBtnCirclesProgress.visibility = VISIBLE
    }

    private companion object {

        /**
         * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState.
         */
        const val BUTTON_STATE_VISIBLE = "BUTTON_STATE_VISIBLE"
        const val BUTTON_DEFAULT_STATE = "BUTTON_DEFAULT_STATE"

    }
}
