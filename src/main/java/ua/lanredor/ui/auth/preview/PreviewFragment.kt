/*
 * Shows the onboarding pages in a swipeable pager with tab dots, a skip control and one action
 * button whose behaviour depends on the page. Every page change, whether by swipe or by the
 * button, passes through the page callback to the presenter. The presenter answers with one of the
 * bind methods, each of which resets the button's listener and text and the skip control's
 * visibility.
 */
package ua.lanredor.ui.auth.preview

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentPreviewBinding
import ua.lanredor.shared.interactor.StorageInteractor
import ua.lanredor.ui.auth.preview.PreviewViewPagerAdapter.Companion.PreviewItemType
import ua.lanredor.utils.Analytics

class PreviewFragment :
    BaseMvpFragment(R.layout.fragment_preview),
    PreviewView {

    private val analytics by inject<Analytics>()
    private val storageInteractor by inject<StorageInteractor>()

    private val binding by viewBinding(FragmentPreviewBinding::bind)
    private val presenter by moxyPresenter {
        PreviewPresenter(analytics, storageInteractor)
    }

    /**
     * Assigned only in setUpViewPager, so it must not be read before setUpViews has run.
     */
    private lateinit var adapter: PreviewViewPagerAdapter

    override fun getFragmentId() = R.id.previewFragment

    override fun setUpViews() {
        hideToolbar()
        hideBottomBar()

        setUpContentBottomPaddingInsetter(binding.root)

        binding.previewSkip.setOnClickListener { presenter.skipBtnClicked() }
        // This first listener lasts only until a bind method replaces it. On the third page it
        // does nothing: a press at index 2 is dropped here, while the listener from bindThirdPage
        // would move to index 3.
        binding.previewEnterBtn.setOnClickListener {
            if (binding.previewViewPager.currentItem != PreviewItemType.THIRD_PAGE.position) {
                presenter.pageBtnClicked(binding.previewViewPager.currentItem)
            }
        }

        setUpViewPager()
    }

    private fun setUpViewPager() {
        adapter = PreviewViewPagerAdapter(this)
        binding.previewViewPager.adapter = adapter
        // Keeps up to three pages on either side of the current one alive instead of recreating
        // them while swiping.
        binding.previewViewPager.offscreenPageLimit = 3

        // The empty configurator leaves tabs untitled; attach builds one tab per page and keeps
        // the selection in step.
        TabLayoutMediator(
            binding.previewTabLayout,
            binding.previewViewPager
        ) { _, _ -> }.attach()

        binding.previewTabLayout.tabRippleColor = null

        binding.previewViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                presenter.pageSelected(position)
            }
        })
    }

    override fun openNextPage(page: Int) {
        // Changing the current item fires onPageSelected, so the matching bind method runs after
        // the move.
        binding.previewViewPager.currentItem = page
    }

    override fun bindFirstPage() {
        binding.previewSkip.visibility = View.VISIBLE
        binding.previewEnterBtn.setOnClickListener {
            presenter.pageBtnClicked(binding.previewViewPager.currentItem)
        }
        binding.previewEnterBtn.text = getString(R.string.next)
    }

    override fun bindSecondPage() {
        binding.previewSkip.visibility = View.GONE
        binding.previewEnterBtn.setOnClickListener {
            presenter.pageBtnClicked(binding.previewViewPager.currentItem)
        }
        binding.previewEnterBtn.text = getString(R.string.next)
    }

    override fun bindThirdPage() {
        binding.previewSkip.visibility = View.GONE
        binding.previewEnterBtn.setOnClickListener {
            presenter.pageBtnClicked(binding.previewViewPager.currentItem)
        }
        binding.previewEnterBtn.text = getString(R.string.next)
    }

    /**
     * The last page's button stops advancing and finishes onboarding through the presenter
     * instead.
     */
    override fun bindFourthPage() {
        binding.previewSkip.visibility = View.GONE

        binding.previewEnterBtn.setOnClickListener {
            presenter.nextBtnClicked()
        }
        binding.previewEnterBtn.text = getString(R.string.signIn)
    }

    /**
     * This screen shows no progress indicator, so both calls do nothing.
     */
    override fun showProgress() {}

    override fun hideProgress() {}
}
