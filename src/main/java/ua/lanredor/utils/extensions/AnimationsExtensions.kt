/*
 * Extension helpers for Android views. They slide views in and out while switching their
 * visibility, wrap Animation listener callbacks, and scroll an EditText into view or mark it with
 * an error. They also apply veil shimmer defaults, build shared-element navigation extras and size
 * a bottom sheet dialog around its header and footer. Every listener helper calls
 * setAnimationListener, which replaces any listener already set on that Animation. The hide
 * functions therefore lose an earlier listener on the same animation object.
 */
package ua.lanredor.utils.extensions

import android.animation.ObjectAnimator
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.facebook.shimmer.Shimmer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.skydoves.androidveil.VeilLayout
import ua.lanredor.R

/**
 * Pixel offset added to or subtracted from the view's own y to get the off-screen end of a slide.
 * With y = 100, hideViewToBottom moves the view from 0 down to 400 px.
 */
private const val HIDE_REVEAL_ANIMATIONS_Y_MOVEMENT = 300
private const val HIDE_REVEAL_FROM_BOTTOM_DURATION = 350L
private const val HIDE_REVEAL_FROM_TOP_DURATION = 200L
const val PIXELS_CONSUMED_TO_HIDE = 20
const val SHARED_TRANSITION_POSTPONE_TIME = 20L

/**
 * Each callback receives the receiver Animation instead of the nullable argument, so lambdas get a
 * non-null value. Callbacks that aren't given default to doing nothing. The listener is returned
 * so a caller can keep or reinstall it.
 */
fun Animation.addAnimationListener(
    endAction: (Animation) -> Unit = {},
    repeatAction: (Animation) -> Unit = {},
    startAction: (Animation) -> Unit = {}
): Animation.AnimationListener {
    val listener = object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {
            repeatAction(this@addAnimationListener)
        }

        override fun onAnimationEnd(animation: Animation?) {
            endAction(this@addAnimationListener)
        }

        override fun onAnimationStart(animation: Animation?) {
            startAction(this@addAnimationListener)
        }
    }
    setAnimationListener(listener)
    return listener
}

/**
 * Same wrapping as addAnimationListener, but only the end callback runs a lambda.
 */
fun Animation.doAfterAnimationEnded(action: (Animation) -> Unit): Animation.AnimationListener {
    val listener = object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {}
        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) {
            action(this@doAfterAnimationEnded)
        }
    }
    setAnimationListener(listener)
    return listener
}

/**
 * Only the repeat callback runs a lambda, so it fires only for animations with a repeat count
 * above zero.
 */
fun Animation.doAfterAnimationRepeated(action: (Animation) -> Unit): Animation.AnimationListener {
    val listener = object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {
            action(this@doAfterAnimationRepeated)
        }

        override fun onAnimationEnd(animation: Animation?) {}
        override fun onAnimationStart(animation: Animation?) {}
    }
    setAnimationListener(listener)
    return listener
}

fun View.hideViewToBottom() {
    // Runs only on a visible view. While the slide runs, visibility stays VISIBLE, so a second
    // call in that time starts a new slide.
    if (visibility == View.VISIBLE) {
        val translationAnimation =
            TranslateAnimation(0f, 0f, 0f, y + HIDE_REVEAL_ANIMATIONS_Y_MOVEMENT)
        translationAnimation.duration = HIDE_REVEAL_FROM_BOTTOM_DURATION
        startAnimation(translationAnimation)
        // The view becomes GONE only once the slide ends, so it stays drawn while moving. The
        // translation does not change its layout position.
        translationAnimation.doAfterAnimationEnded { visibility = View.GONE }
    }
}

fun View.showViewFromBottom() {
    // Runs only on a view that isn't visible, so calling it on a view that is already shown does
    // nothing.
    if (visibility != View.VISIBLE) {
        val translationAnimation =
            TranslateAnimation(0f, 0f, y + HIDE_REVEAL_ANIMATIONS_Y_MOVEMENT, 0f)
        translationAnimation.duration = HIDE_REVEAL_FROM_BOTTOM_DURATION
        // Made VISIBLE before starting, because a GONE or INVISIBLE view is not drawn and the
        // slide would not be seen.
        visibility = View.VISIBLE
        startAnimation(translationAnimation)
    }
}

fun View.hideViewToTop() {
    if (visibility == View.VISIBLE) {
        val translationAnimation =
            TranslateAnimation(0f, 0f, 0f, y - HIDE_REVEAL_ANIMATIONS_Y_MOVEMENT)
        translationAnimation.duration = HIDE_REVEAL_FROM_TOP_DURATION
        startAnimation(translationAnimation)
        translationAnimation.doAfterAnimationEnded { visibility = View.GONE }
    }
}

fun View.showViewFromTop() {
    if (visibility != View.VISIBLE) {
        val translationAnimation =
            TranslateAnimation(0f, 0f, y - HIDE_REVEAL_ANIMATIONS_Y_MOVEMENT, 0f)
        translationAnimation.duration = HIDE_REVEAL_FROM_TOP_DURATION
        visibility = View.VISIBLE
        startAnimation(translationAnimation)
    }
}

/**
 * Animates the scroll view's scroll position to the top of the specified EditText
 */
fun EditText.scrollTo(scrollView: NestedScrollView) {
    // Focus is requested before scrolling, so the keyboard target and the scroll target are the
    // same field.
    requestFocus()
    // Animates the scroll view's scrollY property by reflection to the field's y. That value is
    // measured in the EditText's parent coordinates, so it lands on the field only when that
    // parent starts at the top of the scroll content.
    val animator = ObjectAnimator.ofInt(scrollView, "scrollY", y.toInt())
    animator.duration = 300
    animator.start()
}

/**
 * Applies the default radius and shimmer settings to the veil layout
 */
fun VeilLayout.setUpDefaultSettings() {
    // The corner radius reuses a margin dimension, converted to pixels.
    radius = resources.getDimensionPixelSize(R.dimen.verification_edit_text_margin).toFloat()
    shimmer = Shimmer.ColorHighlightBuilder()
        .setBaseColor(Color.LTGRAY)
        .setHighlightColor(ContextCompat.getColor(context, R.color.colorHighlightShimmer))
        .setBaseAlpha(0.5f)
        .setHighlightAlpha(1f)
        .setAutoStart(false)
        .setDropoff(0.5f)
        .build()
    // Shimmer is enabled but built with autoStart false, so it won't animate until started
    // elsewhere.
    shimmerEnable = true
    defaultChildVisible = false
}

/**
 * Puts error border under the edit text, shows the error text view and scrolls the specified container to this view
 * @param scrollView container to scroll, if null no scrolling will be performed
 * @param errorTextView view to display text error in
 * @param error string resource id of the text to be displayed
 */
fun EditText.showError(scrollView: NestedScrollView? = null, errorTextView: TextView, @StringRes error: Int) {
    // Resolves the resource to text and delegates to the String overload.
    val errorText = resources.getString(error)
    showError(scrollView, errorTextView, errorText)
}

/**
 * Puts error border under the edit text, shows the error text view and scrolls the specified container to this view
 * @param scrollView container to scroll, if null no scrolling will be performed
 * @param errorTextView view to display text error in
 * @param error error text
 */
fun EditText.showError(scrollView: NestedScrollView? = null, errorTextView: TextView, error: String) {
    errorTextView.text = error
    errorTextView.visibility = View.VISIBLE
    // Replaces the field's whole background with the error border. Nothing in these helpers
    // restores it.
    setBackgroundResource(R.drawable.error_edit_texts_border)
    if (scrollView != null) {
        scrollTo(scrollView)
    }
}

fun formSharedTransitionExtras(eventImageView: ImageView): Navigator.Extras {
    // Pairs the image with its own transitionName. The destination view must use the same name for
    // the shared transition to match.
    return FragmentNavigatorExtras(eventImageView to eventImageView.transitionName)
}

fun BottomSheetDialog.calculateLayoutHeightWithHeaderAndFooter(
    rootView: View,
    headerView: View,
    footerView: View,
    scrollView: NestedScrollView
) {
    // The Material dialog's internal sheet container. If it isn't found, nothing below runs,
    // padding included.
    val bottomSheet: FrameLayout? =
        this.findViewById(com.google.android.material.R.id.design_bottom_sheet)
    bottomSheet?.let {
        val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(it)
        val displayMetrics = Resources.getSystem().displayMetrics
        // System display height in pixels, used as peekHeight. The collapsed sheet can then be as
        // tall as the screen, and it is set expanded straight away.
        val height = displayMetrics.heightPixels
        behavior.peekHeight = height
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Bottom padding equal to the footer's height keeps the last content from sitting under
        // the footer. Heights are read now, so they are 0 if the views haven't been laid out yet.
        rootView.setPadding(
            rootView.paddingLeft,
            rootView.paddingTop,
            rootView.paddingRight,
            footerView.height
        )

        // Top padding equal to the header's height lets scrolled content start below the header.
        scrollView.setPadding(
            scrollView.paddingLeft,
            headerView.height,
            scrollView.paddingRight,
            scrollView.paddingBottom
        )
    }
}
