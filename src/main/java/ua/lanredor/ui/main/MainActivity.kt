/*
 * Hosts the app's single navigation host and acts as the view for MainPresenter. It chooses the
 * starting graph (home, auth or preview) from the presenter's sign-in and preview state, and swaps
 * graphs later when the presenter calls openMain, openAuth or openPreview. It forwards destination
 * changes and back presses to the presenter, which returns calls to show or hide the toolbar, its
 * shadow, the bottom bar, progress, message banners and the in-app update banner. navController
 * stays null until onCreate runs setUpNavigationComponent, so every navigation call is
 * null-tolerant. The message banner and the update banner share the bottom-inset logic with
 * fragment content through the setUpContent insetter methods.
 */
package ua.lanredor.ui.main

import android.animation.Animator
import android.animation.AnimatorSet
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.view.View
import android.view.ViewAnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.updateLayoutParams
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.navigateUp
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.play.core.appupdate.AppUpdateInfo
import dev.chrisbanes.insetter.applySystemWindowInsetsToMargin
import dev.chrisbanes.insetter.applySystemWindowInsetsToPadding
import dev.chrisbanes.insetter.setEdgeToEdgeSystemUiFlags
import kotlin.math.hypot
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import ua.lanredor.HomeNavigationDirections
import ua.lanredor.R
import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpActivity
import ua.lanredor.databinding.ActivityMainBinding
import ua.lanredor.shared.interactor.CategoriesInteractor
import ua.lanredor.shared.interactor.FiltersInteractor
import ua.lanredor.shared.interactor.SignOutInteractor
import ua.lanredor.shared.interactor.StorageInteractor
import ua.lanredor.shared.interactor.UsersInteractor
import ua.lanredor.shared.interactor.VersioningInteractor
import ua.lanredor.utils.Analytics
import ua.lanredor.utils.extensions.setupActionBarWithNavController
import ua.lanredor.utils.extensions.setupWithNavController

class MainActivity : BaseMvpActivity(R.layout.activity_main), MainView,
    NavController.OnDestinationChangedListener {

    /**
     * Moxy creates the presenter lazily. It reads the Koin-injected fields declared below, which
     * works because `by inject()` is also lazy and resolves on first access.
     */
    internal val presenter by moxyPresenter {
        MainPresenter(
            analytics,
            googleSignInClient,
            signOutInteractor,
            usersInteractor,
            storageInteractor,
            categoriesInteractor,
            versioningInteractor,
            filtersInteractor
        )
    }

    private val googleSignInClient: GoogleSignInClient by inject()

    private val storageInteractor: StorageInteractor by inject()

    private val usersInteractor: UsersInteractor by inject()

    private val categoriesInteractor: CategoriesInteractor by inject()

    private val versioningInteractor: VersioningInteractor by inject()

    private val filtersInteractor: FiltersInteractor by inject()

    private val analytics: Analytics by inject()

    private val signOutInteractor: SignOutInteractor by inject()

    /**
     * Stays null until setUpNavigationComponent, so the `?.` calls made before onCreate do
     * nothing.
     */
    internal var navController: NavController? = null

    private val binding by viewBinding(ActivityMainBinding::bind, R.id.main_container)

    /**
     * Enabled from construction, so it takes every back press. navigateUp yields false when there
     * is nothing to pop or no controller, and that result goes to the presenter to decide what
     * follows.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onBackPressed(navController?.navigateUp(presenter.appBarConfiguration) ?: false)
        }
    }

    /**
     * Runs only while the banner is GONE, so a message arriving during another one's animation is
     * dropped, not queued. It uses the error colour with the error icon at the start edge.
     */
    override fun showError(error: Int) {
        if (binding.mainMessageWrapper.visibility == View.GONE) {
            binding.mainMessageText.text = resources.getString(error)
            binding.mainMessageWrapper.setBackgroundColor(
                ContextCompat.getColor(applicationContext, R.color.colorError)
            )
            binding.mainMessageText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_error_icon,
                0,
                0,
                0
            )
            revealErrorMessage()
        }
    }

    /**
     * Same as the resource variant, but shows the given text as is.
     */
    override fun showError(error: String) {
        if (binding.mainMessageWrapper.visibility == View.GONE) {
            binding.mainMessageText.text = error
            binding.mainMessageWrapper.setBackgroundColor(
                ContextCompat.getColor(applicationContext, R.color.colorError)
            )
            binding.mainMessageText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_error_icon,
                0,
                0,
                0
            )
            revealErrorMessage()
        }
    }

    /**
     * The wrapper is made VISIBLE first so it gets laid out; the animation is built in the
     * pre-draw pass, where width and height are known for the radius. runCatching discards any
     * exception thrown while this is set up.
     */
    private fun revealErrorMessage() {
        runCatching {
            binding.mainMessageWrapper.visibility = View.VISIBLE
            OneShotPreDrawListener.add(binding.mainMessageWrapper) {
                binding.mainMessageWrapper.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    // Destinations listed by the presenter get the tab_layout_safe_area margin,
                    // all others 0. A null current destination is not in the list, so it also gets
                    // 0.
                    topMargin = if (presenter.errorViewWithMarginDestinations.contains(
                            navController?.currentDestination?.id
                        )) {
                        resources.getDimensionPixelSize(R.dimen.tab_layout_safe_area)
                    } else {
                        0
                    }
                }

                // The radius is the view's diagonal, so the circle covers the whole rectangle. For
                // a 300×400 px banner: hypot(300, 400) = 500. The centre is taken from the view's
                // x and y values.
                val revealAnimation = ViewAnimationUtils.createCircularReveal(
                    binding.mainMessageWrapper,
                    binding.mainMessageWrapper.x.toInt(),
                    binding.mainMessageWrapper.y.toInt(),
                    0f,
                    hypot(
                        binding.mainMessageWrapper.width.toDouble(),
                        binding.mainMessageWrapper.height.toDouble()
                    ).toFloat()
                )
                revealAnimation.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {
                        runCatching {
                            // Visibility is set again at the start, so the banner shows even if
                            // something changed it after the first assignment.
                            binding.mainMessageWrapper.visibility = View.VISIBLE
                        }
                    }

                    override fun onAnimationEnd(p0: Animator) {}
                    override fun onAnimationCancel(p0: Animator) {}
                    override fun onAnimationRepeat(p0: Animator) {}
                })

                // The reverse animation shrinks the circle from the diagonal back to 0 to hide the
                // banner.
                val hiddenAnimator = ViewAnimationUtils.createCircularReveal(
                    binding.mainMessageWrapper,
                    binding.mainMessageWrapper.x.toInt(),
                    binding.mainMessageWrapper.y.toInt(),
                    hypot(
                        binding.mainMessageWrapper.width.toDouble(),
                        binding.mainMessageWrapper.height.toDouble()
                    ).toFloat(),
                    0f
                )
                // In a sequential set this delay counts from the end of the reveal, so the banner
                // stays fully shown for 2700 ms before it shrinks.
                hiddenAnimator.startDelay = ERROR_HANDLING_REVEAL_TIME
                hiddenAnimator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(p0: Animator) {
                        runCatching {
                            // Setting GONE here re-opens the gate checked by showError and
                            // showConfirmationMessage, which lets the next message through.
                            binding.mainMessageWrapper.visibility = View.GONE
                        }
                    }

                    override fun onAnimationStart(p0: Animator) {}
                    override fun onAnimationCancel(p0: Animator) {}
                    override fun onAnimationRepeat(p0: Animator) {}
                })

                val animationSet = AnimatorSet()
                // Plays the reveal, then the delayed hide, as one timeline.
                animationSet.playSequentially(revealAnimation, hiddenAnimator)
                animationSet.start()
            }
        }
    }

    /**
     * setGraph replaces the current graph, so the back stack restarts at the auth graph's start
     * destination.
     */
    private fun setUpAuthNavigation() {
        navController?.setGraph(R.navigation.auth_navigation)
    }

    /**
     * The banner is hidden while the text is rebuilt; showEndFlexibleUpdateBtn makes it visible
     * afterwards. The span covers only the trailing action text. If that text is 16 chars and the
     * full string is 40, the span is 24..40, drawn semibold with no underline.
     */
    private fun setUpEndFlexibleUpdateFlowBtn() {
        binding.mainNewVersionText.visibility = View.GONE
        val specifiedText = SpannableString(
            resources.getString(R.string.update_downloaded) + " " +
                    resources.getString(R.string.click_to_install)
        )
        specifiedText.apply {
            setSpan(object : CharacterStyle() {
                override fun updateDrawState(tp: TextPaint) {
                    tp.typeface = ResourcesCompat.getFont(
                        binding.mainNewVersionText.context,
                        R.font.montserrat_semibold_font
                    )
                    tp.isUnderlineText = false
                }
            }, specifiedText.length -
                    resources.getString(R.string.click_to_install).length,
                specifiedText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.mainNewVersionText.text = specifiedText
    }

    /**
     * Draws behind the system bars. The bottom navigation then pads itself by the bottom inset and
     * the root by the top inset.
     */
    private fun setUpFullScreenMode() {
        binding.root.setEdgeToEdgeSystemUiFlags(true)
        binding.mainBottomNavigation.applySystemWindowInsetsToPadding(bottom = true)
        binding.root.applySystemWindowInsetsToPadding(top = true)
    }

    private fun setUpMainNavigation() {
        navController?.setGraph(R.navigation.home_navigation)
    }

    /**
     * The callback is tied to this activity's lifecycle. The host fragment is looked up by the tag
     * held in a string resource and cast without a null check, so it must be present by now.
     */
    private fun setUpNavigationComponent() {
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        val host: NavHostFragment = supportFragmentManager
            .findFragmentByTag(resources.getString(R.string.main_navigation_fragment))
                as NavHostFragment
        navController = host.navController
        setSupportActionBar(binding.mainToolbar)
        binding.mainBottomNavigation.setupWithNavController(navController)
        setupActionBarWithNavController(navController, presenter.appBarConfiguration)
        // The listener is added before any graph is set, so the presenter also receives the first
        // destination of whichever graph is chosen below.
        navController?.addOnDestinationChangedListener(this)
        // Reselecting a tab scrolls the first child fragment of the host to the top, but only if
        // it implements BaseMainFlowView.
        binding.mainBottomNavigation.setOnItemReselectedListener {
            val fragment = supportFragmentManager
                .findFragmentByTag(resources.getString(R.string.main_navigation_fragment))
            val baseMainFlow: BaseMainFlowView? =
                fragment?.childFragmentManager?.fragments?.getOrNull(0) as? BaseMainFlowView
            baseMainFlow?.scrollToTop()
        }
        when {
            // Priority: a signed-in user gets home. Otherwise a user who has seen the preview gets
            // auth. Everyone else gets the preview.
            presenter.isUserSignedIn() -> setUpMainNavigation()
            presenter.wasPreviewSeen() -> setUpAuthNavigation()
            else -> setUpPreviewNavigation()
        }
    }

    private fun setUpPreviewNavigation() {
        navController?.setGraph(R.navigation.preview_navigation)
    }

    /**
     * Same construction as the end-of-update text, with the span on the trailing "click to update"
     * string.
     */
    private fun setUpStartFlexibleUpdateFlowBtn() {
        binding.mainNewVersionText.visibility = View.GONE
        val specifiedText = SpannableString(
            resources.getString(R.string.new_app_version_available) + " " +
                    resources.getString(R.string.click_to_update)
        )
        specifiedText.apply {
            setSpan(object : CharacterStyle() {
                override fun updateDrawState(tp: TextPaint) {
                    tp.typeface = ResourcesCompat.getFont(
                        binding.mainNewVersionText.context,
                        R.font.montserrat_semibold_font
                    )
                    tp.isUnderlineText = false
                }
            }, specifiedText.length -
                    resources.getString(R.string.click_to_update).length,
                specifiedText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.mainNewVersionText.text = specifiedText
    }

    /**
     * The toolbar is set up again with the presenter's configuration so the up arrow reflects the
     * changed set of top-level destinations.
     */
    override fun addTopLevelDestination(id: Int) {
        presenter.addTopLevelDestination(id)
        setupActionBarWithNavController(navController, presenter.appBarConfiguration)
    }

    /**
     * Does nothing when the controller has no current destination; otherwise the presenter picks
     * the shadow for that destination id.
     */
    override fun configureToolbarElevation() {
        navController?.currentDestination?.let { currentDestination ->
            presenter.setUpToolbarShadow(currentDestination.id)
        }
    }

    /**
     * With the bottom bar gone, the update banner takes the bottom system inset as padding itself.
     */
    override fun hideBottomBar() {
        binding.mainBottomNavigation.visibility = View.GONE
        binding.mainBottomShadow.visibility = View.GONE
        binding.mainNewVersionText.applySystemWindowInsetsToPadding(bottom = true)
    }

    override fun hideHorizontalProgressBar() {
        binding.horizontalProgressBar.visibility = View.GONE
    }

    override fun hideProgress() {
    }

    override fun hideToolBar() {
        supportActionBar?.hide()
    }

    override fun hideToolbarShadow() {
        // Elevation values come from dimen resources, converted from pixel size to float.
        binding.mainToolbar.elevation = resources.getDimensionPixelSize(
            R.dimen.app_bar_shadowless_elevation
        ).toFloat()
    }

    override fun hideUpdateBtn() {
        binding.mainNewVersionText.visibility = View.GONE
    }

    /**
     * Delegates the suspending lookup to the presenter and returns its result.
     */
    override suspend fun loadUpdateType() = presenter.loadAppUpdateType()

    /**
     * Routes through the dispatcher so toolbar up behaves exactly like a hardware back press, via
     * onBackPressedCallback.
     */
    override fun navigateUp() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setUpNavigationComponent()
        setUpFullScreenMode()
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        presenter.onDestinationChanged(destination)
    }

    /**
     * Always reports the event as handled, since the dispatcher path above does the work.
     */
    override fun onSupportNavigateUp(): Boolean {
        navigateUp()
        return true
    }

    override fun openAuth() {
        setUpAuthNavigation()
    }

    override fun openExploreFragment() {
        navController?.navigate(HomeNavigationDirections.actionToPopularFragment())
    }

    override fun openMain() {
        setUpMainNavigation()
    }

    override fun openPreview() {
        setUpPreviewNavigation()
    }

    override fun removeTopLevelDestination(id: Int) {
        presenter.removeTopLevelDestination(id)
        setupActionBarWithNavController(navController, presenter.appBarConfiguration)
    }

    /**
     * If the system service is not a NotificationManager, the safe cast gives null and nothing is
     * cancelled.
     */
    override fun removeUsersNotifications() {
        (application.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)
            ?.cancelAll()
    }

    override fun setToolBarTitle(title: String) {
        supportActionBar?.title = title
    }

    /**
     * Content takes the bottom inset as margin only when neither the bottom navigation nor the
     * update banner is visible. Otherwise one of those views sits at the bottom edge.
     */
    override fun setUpContentBottomMarginInsetter(content: View) {
        if (binding.mainBottomNavigation.visibility != View.VISIBLE
            && binding.mainNewVersionText.visibility != View.VISIBLE
        ) {
            content.applySystemWindowInsetsToMargin(bottom = true)
        }
    }

    /**
     * Same rule as the margin variant, applied as padding.
     */
    override fun setUpContentBottomPaddingInsetter(content: View) {
        if (binding.mainBottomNavigation.visibility != View.VISIBLE
            && binding.mainNewVersionText.visibility != View.VISIBLE
        ) {
            content.applySystemWindowInsetsToPadding(bottom = true)
        }
    }

    /**
     * Insets are applied again to the update banner without the bottom side, because the visible
     * bottom navigation now sits at the bottom edge.
     */
    override fun showBottomBar() {
        binding.mainBottomNavigation.visibility = View.VISIBLE
        binding.mainBottomShadow.visibility = View.VISIBLE
        binding.mainNewVersionText.applySystemWindowInsetsToPadding(bottom = false)
    }

    /**
     * Shares the single-banner gate and animation with showError, with the confirmation colour and
     * icon.
     */
    override fun showConfirmationMessage(message: Int) {
        if (binding.mainMessageWrapper.visibility == View.GONE) {
            binding.mainMessageText.text = resources.getString(message)
            binding.mainMessageWrapper.setBackgroundColor(
                ContextCompat.getColor(applicationContext, R.color.colorConfirmationPrimary)
            )
            binding.mainMessageText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_confirmation_icon,
                0,
                0,
                0
            )
            revealErrorMessage()
        }
    }

    /**
     * The click listener is attached before the text is built and the banner shown, so the banner
     * is never visible without an action.
     */
    override fun showEndFlexibleUpdateBtn() {
        binding.mainNewVersionText.setOnClickListener {
            completeFlexibleUpdateFlow()
        }
        setUpEndFlexibleUpdateFlowBtn()
        binding.mainNewVersionText.visibility = View.VISIBLE
    }

    /**
     * Matches on the exact message text. "grpc failed" becomes a localized resource message, "Job
     * was cancelled" is ignored without a banner, and any other text is shown as given.
     */
    override fun showErrorMessage(error: String) {
        when (error) {
            GRPC_ERROR -> showError(R.string.grpc_failed_error)
            JOB_CANCELLED_ERROR -> return
            else -> showError(error)
        }
    }

    override fun showProgress() {

    }

    /**
     * The given AppUpdateInfo is captured by the click listener and used when the user taps the
     * banner.
     */
    override fun showStartFlexibleUpdateBtn(appUpdateInfo: AppUpdateInfo) {
        binding.mainNewVersionText.setOnClickListener {
            launchFlexibleUpdateFlow(appUpdateInfo)
        }
        setUpStartFlexibleUpdateFlowBtn()
        binding.mainNewVersionText.visibility = View.VISIBLE
    }

    override fun showToolBar() {
        supportActionBar?.show()
    }

    override fun showToolbarShadow() {
        binding.mainToolbar.elevation = resources.getDimensionPixelSize(
            R.dimen.app_bar_normal_elevation
        ).toFloat()
    }

    override fun signOutUser() {
        presenter.signOutUser()
    }

    /**
     * The bar becomes visible on every update and hides only through hideHorizontalProgressBar.
     */
    override fun updateHorizontalProgressBar(progress: Int) {
        binding.horizontalProgressBar.progress = progress
        binding.horizontalProgressBar.visibility = View.VISIBLE
    }

    companion object {
        private const val JOB_CANCELLED_ERROR = "Job was cancelled"
        private const val GRPC_ERROR = "grpc failed"
        /**
         * Time in milliseconds the message banner stays fully revealed before the hide animation
         * starts.
         */
        private const val ERROR_HANDLING_REVEAL_TIME = 2700L
    }

}
