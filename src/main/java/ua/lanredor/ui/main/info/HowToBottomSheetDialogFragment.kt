/*
 * Bottom sheet that shows one how-to entry: its title and a numbered list of its steps. The moxy
 * presenter is built from the navigation argument and drives the view through the
 * HowToBottomSheetDialogView callbacks, while button clicks are passed back to the presenter.
 * Closing is reported to other fragments as a fragment result under HOW_TO_CLOSED_RESULT. Once the
 * dialog shows, the sheet height is fitted to its header, footer and content.
 */
package ua.lanredor.ui.main.info

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import moxy.ktx.moxyPresenter
import ua.lanredor.HowToNavigationArgs
import ua.lanredor.R
import ua.lanredor.base.BaseMvpBottomSheetDialogFragment
import ua.lanredor.databinding.FragmentHowToBottomSheetBinding
import ua.lanredor.entity.info.HowToItem
import ua.lanredor.utils.extensions.calculateLayoutHeightWithHeaderAndFooter

class HowToBottomSheetDialogFragment :
    BaseMvpBottomSheetDialogFragment(R.layout.fragment_how_to_bottom_sheet),
    HowToBottomSheetDialogView {

    /**
     * The presenter receives the whole how-to item from the navigation arguments, so it already
     * holds all the data it pushes into the view.
     */
    private val presenter by moxyPresenter {
        HowToBottomSheetDialogPresenter(args.howTo)
    }

    private val binding: FragmentHowToBottomSheetBinding by viewBinding {
        FragmentHowToBottomSheetBinding.bind(requireView())
    }
    private val args: HowToNavigationArgs by navArgs()

    /**
     * Both are created in setUpRecyclerView. setHowToItems uses adapter, so it must not run before
     * setUpViews, or the lateinit access throws.
     */
    private lateinit var adapter: HowToAdapter
    private lateinit var layoutManager: LinearLayoutManager

    override fun getFragmentId() = R.id.howToBottomSheetDialogFragment

    override fun setUpViews() {
        binding.confirmBtn.setOnClickListener { presenter.okayBtnClicked() }
        binding.closeBtn.setOnClickListener { presenter.closeBtnClicked() }
        setUpRecyclerView()
    }

    override fun setTitle(title: Int) {
        binding.title.text = resources.getString(title)
    }

    override fun showProgress() {
        // INVISIBLE keeps the content's space in the layout while the progress bar shows, so the
        // sheet does not shrink. The error message is GONE in both the progress and content
        // states.
        binding.contentWrapper.visibility = View.INVISIBLE
        binding.progressBar.visibility = View.VISIBLE
        binding.errorMessage.visibility = View.GONE
    }

    override fun hideProgress() {
        binding.contentWrapper.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
        binding.errorMessage.visibility = View.GONE
    }

    override fun closeHowTo() {
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Size the sheet to fit header, footer and scrollable content once shown
            setOnShowListener {
                calculateLayoutHeightWithHeaderAndFooter(
                    binding.contentWrapper,
                    binding.headerWrapper,
                    binding.saveWrapper,
                    binding.nestedScrollView
                )
            }
        }
    }

    override fun setHowToItems(howToList: List<HowToItem>) {
        adapter.setHowToItems(howToList)
    }

    private fun setUpRecyclerView() {
        adapter = HowToAdapter()
        layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        // Declares that item changes do not change the RecyclerView's own size.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(HowToItemDecoration(requireContext()))
    }

    companion object {
        const val HOW_TO_CLOSED_RESULT = "HOW_TO_CLOSED_RESULT"
    }

    override fun setHowToClosedResult() {
        // Sends an empty bundle, because the result key alone tells listeners that the sheet
        // closed.
        setFragmentResult(HOW_TO_CLOSED_RESULT, bundleOf())
    }
}
