/*
 * Gives Moxy fragments a shared base: the layout id goes to the superclass constructor, and most
 * helpers forward to the host activity through a safe cast to BaseMvpActivity, so each such call
 * does nothing when the host is some other activity. The navigation helpers call this fragment's
 * NavController with a shared set of slide animations or with none, and can pop this screen via
 * getFragmentId. They log any navigation failure instead of throwing it. onViewCreated fixes the
 * set-up order subclasses rely on: toolbar elevation and progress-bar reset first, then their own
 * setUpViews.
 */
package ua.lanredor.base

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.findNavController
import moxy.MvpAppCompatFragment
import ua.lanredor.R

abstract class BaseMvpFragment(@LayoutRes contentLayoutId: Int)
    : MvpAppCompatFragment(contentLayoutId)
{
    /**
     * Must return this screen's destination id in the navigation graph, because the inclusive
     * navigation helpers pop the back stack up to and including that id.
     */
    abstract fun getFragmentId(): Int

    fun showError(error: Int) {
        (activity as? BaseMvpActivity)?.showError(error)
    }

    fun showMessage(message: Int) {
        // requireContext throws IllegalStateException when the fragment is not attached, so unlike
        // the activity-forwarding helpers this is not a silent no-op.
        requireContext().let { context ->
            Toast.makeText(
                context,
                context.resources.getString(message),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * The text overload goes to showErrorMessage on the activity, while the resource-id overload
     * above goes to showError.
     */
    fun showError(error: String) {
        (activity as? BaseMvpActivity)?.showErrorMessage(error)
    }

    fun showMessage(message: String) {
        Toast.makeText(
            requireContext(),
            message,
            Toast.LENGTH_LONG
        ).show()
    }

    private fun configureToolbarElevation() {
        (activity as? BaseMvpActivity)?.configureToolbarElevation()
    }

    fun hideBottomBar() {
        (activity as? BaseMvpActivity)?.hideBottomBar()
    }

    /**
     * Hides the back arrow by registering id as a top-level destination with the activity;
     * showDestinationBackButton undoes this by removing the same id.
     */
    fun hideDestinationBackButton(@IdRes id: Int) {
        (activity as? BaseMvpActivity)?.addTopLevelDestination(id)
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
        // Any Throwable from navigate, such as an action not reachable from the current
        // destination, is logged and dropped, and the user stays on the current screen.
        try {
            // The new screen slides in from the right while the old one leaves to the left; the
            // pop pair reverses this when the user goes back.
            findNavController().navigate(
                direction,
                NavOptions.Builder()
                    .setEnterAnim(R.anim.enter_from_right)
                    .setExitAnim(R.anim.exit_to_left)
                    .setPopEnterAnim(R.anim.enter_from_left)
                    .setPopExitAnim(R.anim.exit_to_right)
                    .build()
            )
        } catch (throwable: Throwable) {
            Log.e(this.javaClass.name, "Destination change error", throwable)
        }
    }

    /**
     * Pops this screen (fragmentId) off the back stack before moving on, so Back skips it.
     * Navigation 2.3 keeps no saved state for a popped screen.
     */
    fun navigateFurtherInclusive(direction: NavDirections) {
        try {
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
        } catch (throwable: Throwable) {
            Log.e(this.javaClass.name, "Destination change error", throwable)
        }
    }

    /**
     * Pops the back stack the same way as navigateFurtherInclusive but sets no animations, so the
     * switch is instant.
     */
    fun navigateFurtherInclusiveWithoutAnimation(direction: NavDirections) {
        try {
            findNavController().navigate(
                direction,
                NavOptions.Builder()
                    .setPopUpTo(getFragmentId(), true)
                    .build()
            )
        } catch (throwable: Throwable) {
            Log.e(this.javaClass.name, "Destination change error", throwable)
        }
    }

    /**
     * Extras are passed without NavOptions, so neither the shared slide animations nor any popUpTo
     * apply on this path.
     */
    fun navigateFurtherWithExtras(direction: NavDirections, extras: Navigator.Extras) {
        try {
            findNavController().navigate(direction, extras)
        } catch (throwable: Throwable) {
            Log.e(this.javaClass.name, "Destination change error", throwable)
        }
    }

    fun navigateFurtherWithOptions(
        direction: NavDirections,
        options: NavOptions.Builder
    ) {
        try {
            // Writes the standard animations into the caller's own builder object, replacing any
            // animations already set, while keeping popUpTo or other options the caller chose.
            options
                .setEnterAnim(R.anim.enter_from_right)
                .setExitAnim(R.anim.exit_to_left)
                .setPopEnterAnim(R.anim.enter_from_left)
                .setPopExitAnim(R.anim.exit_to_right)
            findNavController().navigate(direction, options.build())
        } catch (throwable: Throwable) {
            Log.e(this.javaClass.name, "Destination change error", throwable)
        }
    }

    fun navigateFurtherWithOptionsWithoutAnimation(
        direction: NavDirections,
        options: NavOptions.Builder
    ) {
        try {
            // Uses the caller's options exactly as given, so any animations come only from that
            // builder.
            findNavController().navigate(direction, options.build())
        } catch (throwable: Throwable) {
            Log.e(this.javaClass.name, "Destination change error", throwable)
        }
    }

    fun navigateFurtherWithoutAnimation(direction: NavDirections) {
        try {
            // No NavOptions are passed, so only the options defined on the action in the graph
            // apply.
            findNavController().navigate(direction)
        } catch (throwable: Throwable) {
            Log.e(this.javaClass.name, "Destination change error", throwable)
        }
    }

    /**
     * Goes through the activity's back-press dispatcher rather than NavController.navigateUp, so
     * registered OnBackPressedCallbacks see the event first.
     */
    fun navigateUp() {
        (activity as? BaseMvpActivity)?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The progress bar is hidden before setUpViews runs, so a subclass that starts loading
        // inside setUpViews can show it again without it being reset afterwards.
        super.onViewCreated(view, savedInstanceState)
        configureToolbarElevation()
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

    fun setUpContentBottomMarginInsetter(content: View) {
        (activity as? BaseMvpActivity)?.setUpContentBottomMarginInsetter(content)
    }

    fun setUpContentBottomPaddingInsetter(content: View) {
        (activity as? BaseMvpActivity)?.setUpContentBottomPaddingInsetter(content)
    }

    abstract fun setUpViews()

    fun showBottomBar() {
        (activity as? BaseMvpActivity)?.showBottomBar()
    }

    fun showConfirmationMessage(message: Int) {
        (activity as? BaseMvpActivity)?.showConfirmationMessage(message)
    }

    fun showDestinationBackButton(@IdRes id: Int) {
        (activity as? BaseMvpActivity)?.removeTopLevelDestination(id)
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
