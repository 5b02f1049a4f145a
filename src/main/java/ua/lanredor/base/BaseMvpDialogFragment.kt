/*
 * Base for plain dialog fragments built on Moxy's MvpAppCompatDialogFragment. It inflates the
 * layout passed to the constructor onto a transparent window and then calls the subclass's
 * setUpViews. No dialog or theme is overridden, so the inherited default dialog is used and the
 * inflater is not rewrapped. Messages show as long toasts, and navigation goes through the
 * fragment's NavController with slide animations, with none, or with caller-built options whose
 * errors are logged. Shell and external-app actions go to the host only when it is a
 * BaseMvpActivity.
 */
package ua.lanredor.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import moxy.MvpAppCompatDialogFragment
import ua.lanredor.R

/**
 * contentLayoutId is the only layout onCreateView inflates; subclasses fix it at construction.
 */
abstract class BaseMvpDialogFragment(@LayoutRes private val contentLayoutId: Int) : MvpAppCompatDialogFragment() {

    fun showError(@StringRes error: Int) {
        showMessage(error)
    }

    fun showMessage(@StringRes message: Int) {
        // requireContext throws if the fragment is detached, so every toast helper here needs an
        // attached fragment.
        showMessage(requireContext().resources.getString(message))
    }

    fun showError(error: String) {
        showMessage(error)
    }

    fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    /**
     * Must be this fragment's destination id in the navigation graph, since the inclusive helpers
     * pass it to setPopUpTo.
     */
    abstract fun getFragmentId(): Int

    /**
     * The safe cast turns this and every similar forwarder into a no-op when there is no host or
     * it is not a BaseMvpActivity.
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
        // Forward navigation slides right to left, and popping back plays the mirrored pair.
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

    fun navigateFurtherInclusive(direction: NavDirections) {
        // Popping up to getFragmentId inclusively drops this dialog's entry, so for a stack A,
        // Dialog, going to B gives A, B.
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

    /**
     * The builder is built here, so every option, pop-up target included, comes only from the
     * caller.
     */
    fun navigateFurtherWithOptionsWithoutAnimation(direction: NavDirections, options: NavOptions.Builder) {
        // Any Throwable from navigate is caught and logged with the class name as tag, so callers
        // get no signal that navigation failed and the dialog stays as it was.
        try {
            findNavController().navigate(
                direction,
                options.build()
            )
        } catch (e: Throwable) {
            Log.e(javaClass.name, "Destination change error", e)
        }
    }

    fun navigateFurtherWithoutAnimation(direction: NavDirections) {
        // No NavOptions are added, so only the graph's action settings apply.
        findNavController().navigate(direction)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A transparent window background lets the layout's own background define the dialog's
        // visible shape.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(contentLayoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears any host progress bar before setUpViews runs, so a subclass that wants progress
        // must show it from setUpViews onward.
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

    abstract fun setUpViews()

    fun showBottomBar() {
        (activity as? BaseMvpActivity)?.showBottomBar()
    }

    /**
     * Shows the same long toast as showMessage; only the name differs.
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
