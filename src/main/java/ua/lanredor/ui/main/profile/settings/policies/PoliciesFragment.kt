/*
 * Shows a policy text chosen by the policiesType navigation argument. onCreate builds a Dagger
 * component from MainActivity's component and a module carrying that type, injects the presenter,
 * and only then runs the base onCreate; Moxy obtains that same injected instance through
 * providesPresenter. The presenter pushes text and loading state back through the PoliciesView
 * overrides, and a swipe gesture asks it to refresh.
 */
package ua.lanredor.ui.main.profile.settings.policies

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View

import androidx.navigation.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentPoliciesBinding
import ua.lanredor.di.main.profile.settings.policies.DaggerPoliciesComponent
import ua.lanredor.di.main.profile.settings.policies.PoliciesComponent
import ua.lanredor.di.main.profile.settings.policies.PoliciesModule
import ua.lanredor.ui.main.MainActivity
import ua.lanredor.utils.extensions.linkify

class PoliciesFragment : BaseMvpFragment(R.layout.fragment_policies), PoliciesView {

    lateinit var policiesComponent: PoliciesComponent

    @Inject
    @InjectPresenter
    lateinit var policiesPresenter: PoliciesPresenter

    /**
     * binding reads the inflated fragment_policies view, so it is only usable while the fragment's
     * view exists.
     */
    private val binding: FragmentPoliciesBinding by viewBinding(FragmentPoliciesBinding::bind)

    private val args: PoliciesFragmentArgs by navArgs()

    private fun setPrivacyPolicyTitle() {
        setToolbarTitle(
            resources.getString(R.string.privacy_policy)
        )
    }

    private fun setTermsOfUseTitle() {
        setToolbarTitle(
            resources.getString(R.string.terms_of_use)
        )
    }

    override fun displayPolicies(policies: String) {
        binding.policiesText.text = policies
        binding.policiesText.linkify()
    }

    override fun getFragmentId(): Int = R.id.policiesFragment

    /**
     * Clears both loaders, so hideProgress also ends a swipe refresh that is in progress.
     */
    override fun hideProgress() {
        binding.policiesProgressBar.visibility = View.GONE
        binding.policiesSwipeRefresh.isRefreshing = false
    }

    override fun hideRefreshing() {
        binding.policiesSwipeRefresh.isRefreshing = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        policiesComponent = DaggerPoliciesComponent.builder()
            .mainComponent(MainActivity.mainComponent)
            .policiesModule(PoliciesModule(args.policiesType))
            .build()
        // Injection comes before super.onCreate so that policiesPresenter is set before the base
        // class's onCreate runs; otherwise providesPresenter would read an uninitialized lateinit
        // field.
        policiesComponent.inject(this)
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the toolbar title is never set.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // 1 = terms of use, 2 = privacy policy
        when (args.policiesType) {
            // Any other policiesType leaves the toolbar title unchanged.
            1 -> setTermsOfUseTitle()
            2 -> setPrivacyPolicyTitle()
        }
    }

    @ProvidePresenter
    fun providesPresenter(): PoliciesPresenter = policiesPresenter

    override fun scrollToTop() {
    }

    override fun setUpViews() {
        hideBottomBar()
        showToolbar()

        setUpContentBottomPaddingInsetter(binding.root)
        // A pull gesture only notifies the presenter; the spinner is cleared only when the
        // presenter calls hideRefreshing or hideProgress.
        binding.policiesSwipeRefresh.setOnRefreshListener { policiesPresenter.refreshActionTriggered() }
    }

    override fun showProgress() {
        binding.policiesProgressBar.visibility = View.VISIBLE
    }

    override fun showRefreshing() {
        binding.policiesSwipeRefresh.isRefreshing = true
    }
}
