/*
 * Shows one onboarding preview page. newInstance stores a page type in the fragment's arguments,
 * navArgs reads it back through PreviewItemFragmentArgs, and that type is passed to the Moxy
 * presenter. The presenter then calls setImage, setTitle and setSubtitle with resource ids, and
 * this fragment applies them to the bound views.
 */
package ua.lanredor.ui.auth.preview.item

import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentPreviewItemBinding
import ua.lanredor.shared.interactor.UsersInteractor
import ua.lanredor.ui.auth.preview.PreviewViewPagerAdapter.Companion.PreviewItemType

class PreviewItemFragment : BaseMvpFragment(R.layout.fragment_preview_item), PreviewItemView {

    /**
     * Resolved lazily from the arguments bundle, so it throws if the fragment was created without
     * a "type" entry.
     */
    private val args: PreviewItemFragmentArgs by navArgs()
    private val usersInteractor: UsersInteractor by inject()

    private val binding by viewBinding(FragmentPreviewItemBinding::bind)

    /**
     * The type is read only when Moxy first creates the presenter, so changing arguments later has
     * no effect on a living presenter.
     */
    private val presenter: PreviewItemPresenter by moxyPresenter { PreviewItemPresenter(args.type, usersInteractor) }

    override fun setUpViews() {}

    override fun getFragmentId(): Int = R.id.previewItemFragment

    override fun showProgress() {}

    override fun hideProgress() {}

    override fun setImage(image: Int) {
        // The value is a drawable resource id, loaded by Coil with a crossfade.
        binding.previewImage.load(image) { crossfade(true) }
    }

    override fun setTitle(title: Int) {
        // Title and subtitle arrive as string resource ids and are resolved against this
        // fragment's resources.
        binding.previewTitle.text = resources.getString(title)
    }

    override fun setSubtitle(subtitle: Int) {
        binding.previewSubtitle.text = resources.getString(subtitle)
    }

    companion object {
        fun newInstance(type: PreviewItemType): PreviewItemFragment =
            PreviewItemFragment().apply {
                arguments = PreviewItemFragmentArgs(type).toBundle()
            }
    }
}
