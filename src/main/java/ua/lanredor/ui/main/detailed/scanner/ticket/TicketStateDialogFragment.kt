/*
 * Shows the state of one user payment in a bottom sheet. Its content comes from the
 * UserPaymentStateItem passed in the navigation arguments. The Moxy presenter is built from those
 * arguments and fills the view through the set methods. Close and confirm clicks are passed back
 * to the presenter. When the presenter calls setTicketStateResult, the payment id is published as
 * a fragment result, so the screen that opened the sheet can react to it.
 */
package ua.lanredor.ui.main.detailed.scanner.ticket

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import moxy.ktx.moxyPresenter
import ua.lanredor.R
import ua.lanredor.base.BaseMvpBottomSheetDialogFragment
import ua.lanredor.databinding.FragmentTicketStateBottomSheetBinding
import ua.lanredor.utils.extensions.calculateLayoutHeightWithHeaderAndFooter
import ua.lanredor.utils.extensions.linkify

class TicketStateDialogFragment : BaseMvpBottomSheetDialogFragment(R.layout.fragment_ticket_state_bottom_sheet),
    TicketStateDialogView {

    /**
     * Keys shared with the result listener: it must register for TICKET_STATE_RESULT and read the
     * id from the bundle under PAYMENT_ID.
     */
    companion object {
        const val PAYMENT_ID = "PAYMENT_ID"
        const val TICKET_STATE_RESULT = "TICKET_STATE_RESULT"
    }
    private val binding by viewBinding(FragmentTicketStateBottomSheetBinding::bind)
    private val args by navArgs<TicketStateDialogFragmentArgs>()

    /**
     * The factory reads args, so the fragment must have been opened with a user_payment_state
     * argument; otherwise fromBundle throws when the presenter is first created.
     */
    private val presenter by moxyPresenter {

        TicketStateDialogPresenter(
            requireContext(), args.userPaymentState
        )
    }

    /**
     * Runs only from the show listener set in onCreateDialog, once the sheet's views are attached
     * to the shown dialog.
     */
    private fun onDialogShown(dialog: BottomSheetDialog) {
        dialog.calculateLayoutHeightWithHeaderAndFooter(
            binding.filtersContentWrapper,
            binding.filtersHeaderWrapper,
            binding.filtersSaveWrapper,
            binding.nestedScrollView
        )
    }

    private fun onCloseButtonClicked() {
        presenter.closeBtnClicked()
    }

    private fun onScanButtonClicked() {
        presenter.scanTicketBtnClicked()
    }

    override fun setUpViews() {
        with(binding) {
            filtersCloseBtn.setOnClickListener { onCloseButtonClicked() }
            // The confirm button triggers the scan action, not a plain confirmation.
            confirmBtn.setOnClickListener { onScanButtonClicked() }
        }
    }

    override fun setTicketAnswers(info: String) {
        binding.ticketAnswers.text = info
        // linkify runs after the text is assigned, so it works on the new text.
        binding.ticketAnswers.linkify()
    }

    override fun setTicketUserInfo(userInfo: String) {
        binding.ticketUserInfo.text = userInfo
        binding.ticketUserInfo.linkify()
    }

    override fun setTicketState(state: String) {
        binding.ticketState.text = state
    }

    override fun setSubtitle(subtitle: String) {
        binding.subtitle.text = subtitle
    }

    override fun showProgress() {

    }

    override fun hideProgress() {

    }

    override fun getFragmentId(): Int = R.id.ticketStateDialogFragment

    /**
     * The cast relies on the base class creating a BottomSheetDialog; any other dialog type would
     * throw ClassCastException here.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener { onDialogShown(this) }
        }

    /**
     * Each call sends one result; the listener receives the bundle with the given paymentId under
     * PAYMENT_ID.
     */
    override fun setTicketStateResult(paymentId: String) {
        setFragmentResult(
           TICKET_STATE_RESULT,
            bundleOf(PAYMENT_ID to paymentId)
        )
    }
}
