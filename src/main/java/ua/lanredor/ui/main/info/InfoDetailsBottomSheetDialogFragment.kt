/*
 * Shows the details of one info item in a bottom sheet. The item arrives as a navigation argument
 * and is handed to the presenter, which fills the title, subtitle, icon and section list through
 * the view methods below. The sections go to a RecyclerView whose adapter is created in
 * setUpViews. The confirm button asks the presenter to close, and the presenter calls
 * closeInfoDetails to dismiss the sheet.
 */
package ua.lanredor.ui.main.info

import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.bottomsheet.BottomSheetDialog

import moxy.ktx.moxyPresenter

import ua.lanredor.R
import ua.lanredor.base.BaseMvpBottomSheetDialogFragment
import ua.lanredor.databinding.FragmentInfoDetailsBottomSheetBinding
import ua.lanredor.entity.info.InfoDetailsItem
import ua.lanredor.utils.extensions.calculateLayoutHeightWithHeaderAndFooter

class InfoDetailsBottomSheetDialogFragment : BaseMvpBottomSheetDialogFragment(R.layout.fragment_info_details_bottom_sheet), InfoDetailsBottomSheetDialogView {

    private val args: InfoDetailsBottomSheetDialogFragmentArgs by navArgs()
    /**
     * Moxy builds the presenter lazily, so args are read from the fragment arguments only when the
     * presenter is first needed.
     */
    private val presenter by moxyPresenter { InfoDetailsBottomSheetDialogPresenter(args.infoDetails) }
    private val binding by viewBinding(FragmentInfoDetailsBottomSheetBinding::bind)
    /**
     * This is lateinit and assigned in setUpRecyclerView, so setInfoDetails throws
     * UninitializedPropertyAccessException if it runs before setUpViews.
     */
    private lateinit var adapter: InfoDetailsAdapter
    private lateinit var layoutManager: LinearLayoutManager

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Size the sheet once it is shown, keeping header and footer in view
            setOnShowListener {
                // The binding is read inside the listener because onCreateDialog runs before the
                // fragment's view exists.
                calculateLayoutHeightWithHeaderAndFooter(
                    binding.contentWrapper,
                    binding.headerWrapper,
                    binding.saveWrapper,
                    binding.nestedScrollView
                )
            }
        }

    override fun setUpViews() {
        binding.confirmBtn.setOnClickListener { presenter.okayBtnClicked() }
        setUpRecyclerView()
    }

    private fun setUpRecyclerView() {
        adapter = InfoDetailsAdapter()
        layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        // Tells the RecyclerView that adapter changes do not change its own size, so it can skip
        // relayout of itself.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(InfoDetailsItemDecoration(requireContext()))
    }

    override fun getFragmentId() = R.id.infoDetailsBottomSheetDialogFragment

    /**
     * These view callbacks have no use in this sheet and are left empty.
     */
    override fun showRefreshing() {}

    override fun hideRefreshing() {}

    override fun showProgress() {
        // INVISIBLE rather than GONE keeps the content's space in the layout while the progress
        // bar shows.
        binding.contentWrapper.visibility = View.INVISIBLE
        binding.errorMessage.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.contentWrapper.visibility = View.VISIBLE
        binding.errorMessage.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
    }

    override fun scrollToTop() {}

    /**
     * Takes a string resource id, not text.
     */
    override fun setTitle(title: Int) {
        binding.title.text = resources.getString(title)
    }

    override fun setSubtitle(subtitle: Int) {
        binding.subtitle.text = resources.getString(subtitle)
    }

    override fun setIcon(icon: Int, iconBackground: Int) {
        binding.iconImageView.setImageResource(icon)
        binding.iconImageView.setBackgroundResource(iconBackground)
    }

    override fun setInfoDetails(infoDetails: List<InfoDetailsItem>) {
        // toMutableList passes the adapter a new list rather than the presenter's list.
        adapter.setInfoDetails(infoDetails.toMutableList())
    }

    override fun closeInfoDetails() {
        dismiss()
    }
}
