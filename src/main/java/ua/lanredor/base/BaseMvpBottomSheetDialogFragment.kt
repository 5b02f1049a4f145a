/*
 * Base for bottom-sheet dialog fragments built on Moxy's MvpAppCompatDialogFragment. It supplies a
 * BottomSheetDialog styled with the app theme, inflates the layout passed to the constructor, and
 * then hands control to the subclass through setUpViews. Subclasses must supply getFragmentId,
 * which the inclusive navigation helpers use as the pop-up target, and setUpViews. Messages show
 * as long toasts, and navigation goes through the fragment's NavController, with or without slide
 * animations. Toolbar, bottom bar, keyboard, progress, auth and external-app calls go to the host
 * activity when it is a BaseMvpActivity and do nothing otherwise.
 */
package ua.lanredor.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import moxy.MvpAppCompatDialogFragment
import ua.lanredor.R

/**
 * contentLayoutId is fixed per subclass at construction and is the only layout onCreateView
 * inflates.
 */
abstract class BaseMvpBottomSheetDialogFragment(@LayoutRes private val contentLayoutId: Int) : MvpAppCompatDialogFragment() {

    fun showError(@StringRes error: Int) {
        showMessage(error)
    }

    fun showMessage(@StringRes message: Int) {
        // requireContext throws when the fragment is not attached, so every message helper must be
        // called only while attached.
        showMessage(requireContext().resources.getString(message))
    }

    fun showError(error: String) {
        showMessage(error)
    }

    fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    /**
     * Must return the id this fragment's destination has in the navigation graph, because
     * setPopUpTo pops the back stack to that id.
     */
    abstract fun getFragmentId(): Int

    /**
     * The dialog reads this style through the theme property in onCreateDialog, so a subclass that
     * overrides it restyles the sheet.
     */
    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    /**
     * Like every activity helper below, a safe cast makes this a silent no-op when the fragment is
     * detached or the host is not a BaseMvpActivity.
     */
    fun hideBottomBar() {
        (activity as? BaseMvpActivity)?.hideBottomBar()
    }

    fun hideHorizontalProgressBar() {
        (activity as? BaseMvpActivity)?.hideHorizontalProgressBar()
    }

    fun hideKeyboard() {
        (activity as? BaseMvpActivity)?.hideKeyboard()
    }

    fun hideToolbar() {
        (activity as? BaseMvpActivity)?.hideToolBar()
    }

    fun navigateFurther(direction: NavDirections) {
        // The four animations pair up: forward slides the new screen in from the right and the old
        // one out to the left, and back reverses both.
        findNavController().navigate(
                direction,
                NavOptions.Builder()
                        .setEnterAnim(R.anim.enter_from_right)
                        .setExitAnim(R.anim.exit_to_left)
                        .setPopEnterAnim(R.anim.enter_from_left)
                        .setPopExitAnim(R.anim.exit_to_right)
                        .build()
        )
    }

    /**
     * Inclusive popUpTo removes this fragment's own entry too, so for a stack A, Sheet, navigating
     * to B leaves A, B and Back skips the sheet.
     */
    fun navigateFurtherInclusive(direction: NavDirections) {
        findNavController().navigate(
                direction,
                NavOptions.Builder()
                        .setPopUpTo(getFragmentId(), true)
                        .setEnterAnim(R.anim.enter_from_right)
                        .setExitAnim(R.anim.exit_to_left)
                        .setPopEnterAnim(R.anim.enter_from_left)
                        .setPopExitAnim(R.anim.exit_to_right)
                        .build()
        )
    }

    fun navigateFurtherInclusiveWithoutAnimation(direction: NavDirections) {
        findNavController().navigate(
                direction,
                NavOptions.Builder()
                        .setPopUpTo(getFragmentId(), true)
                        .build()
        )
    }

    fun navigateFurtherWithoutAnimation(direction: NavDirections) {
        // Passes no NavOptions of its own, so only what the graph's action defines applies.
        findNavController().navigate(direction)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Clearing the window background lets the layout's own shape show instead of the default
        // dialog backdrop.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Inflating through a clone of the inflater with the BottomSheetDialog style makes theme
        // attributes in the layout resolve against that style, not the activity theme.
        val contextThemeWrapper = ContextThemeWrapper(activity, R.style.BottomSheetDialog)
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return localInflater.inflate(contentLayoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides any progress bar left visible by the host before the subclass sets up its views.
        hideHorizontalProgressBar()
        setUpViews()
    }

    fun openAuth() {
        (activity as? BaseMvpActivity)?.openAuth()
    }

    fun openExploreFragment() {
        (activity as? BaseMvpActivity)?.openExploreFragment()
    }

    fun openFacebook(uri: Uri) {
        (activity as? BaseMvpActivity)?.openFacebook(uri)
    }

    fun openMain() {
        (activity as? BaseMvpActivity)?.openMain()
    }

    fun openPreview() {
        (activity as? BaseMvpActivity)?.openPreview()
    }

    fun openTelegram(uri: Uri) {
        (activity as? BaseMvpActivity)?.openTelegram(uri)
    }

    fun openWhatsApp(uri: Uri) {
        (activity as? BaseMvpActivity)?.openWhatsApp(uri)
    }

    fun setToolbarTitle(title: String) {
        (activity as? BaseMvpActivity)?.setToolBarTitle(title)
    }

    abstract fun setUpViews()

    fun showBottomBar() {
        (activity as? BaseMvpActivity)?.showBottomBar()
    }

    /**
     * Uses the same long toast as showMessage and showError; the separate name only tells callers
     * what kind of message it is.
     */
    fun showConfirmationMessage(@StringRes message: Int) {
        showMessage(message)
    }

    fun showKeyboard(view: View) {
        (activity as? BaseMvpActivity)?.showKeyboard(view)
    }

    fun showToolbar() {
        (activity as? BaseMvpActivity)?.showToolBar()
    }

    fun signOutUser() {
        (activity as? BaseMvpActivity)?.signOutUser()
    }

    fun updateHorizontalProgressBar(progress: Int) {
        (activity as? BaseMvpActivity)?.updateHorizontalProgressBar(progress)
    }

    fun vibrate() {
        (activity as? BaseMvpActivity)?.vibrate()
    }
}
