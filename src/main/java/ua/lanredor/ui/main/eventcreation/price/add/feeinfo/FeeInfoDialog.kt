/*
 * Dialog fragment with a single OK button: setUpViews wires its click to FeeInfoPresenter, which
 * sends dismiss back through the view state to this dialog. Its progress callbacks are empty, so
 * showing or hiding progress has no visible effect here.
 */
package ua.lanredor.ui.main.eventcreation.price.add.feeinfo

import by.kirich1409.viewbindingdelegate.viewBinding
import moxy.ktx.moxyPresenter
import ua.lanredor.R
import ua.lanredor.base.BaseMvpDialogFragment
import ua.lanredor.databinding.DialogFeeInfoBinding

class FeeInfoDialog : BaseMvpDialogFragment(R.layout.dialog_fee_info), FeeInfoView {

    private val binding by viewBinding(DialogFeeInfoBinding::bind)

    private val presenter: FeeInfoPresenter by moxyPresenter {
        FeeInfoPresenter()
    }

    override fun getFragmentId(): Int {
        return R.id.feeInfoDialog
    }

    override fun hideProgress() {}

    override fun setUpViews() {
        binding.notificationExplanationOkBtn.setOnClickListener {
            presenter.continueBtnClicked()
        }
    }

    override fun showProgress() {}
}
