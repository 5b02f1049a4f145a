/*
 * Dialog with a cancel button and a send button whose clicks go to NotReceivedEmailPresenter. The
 * presenter answers through its view state by calling dismiss on this dialog, or by calling
 * openNotReceivedEmailFragment to navigate to the resend-verification screen.
 */
package ua.lanredor.ui.auth.login.notreceivedemail

import androidx.navigation.NavOptions
import by.kirich1409.viewbindingdelegate.viewBinding
import moxy.ktx.moxyPresenter
import ua.lanredor.R
import ua.lanredor.base.BaseMvpDialogFragment
import ua.lanredor.databinding.DialogNotReceivedEmailBinding

class NotReceivedEmailDialog : BaseMvpDialogFragment(R.layout.dialog_not_received_email), NotReceivedEmailView {
    private val binding by viewBinding(DialogNotReceivedEmailBinding::bind)

    private val presenter by moxyPresenter { NotReceivedEmailPresenter() }


    override fun getFragmentId() = R.id.notReceivedEmailDialog

    override fun setUpViews() {

        binding.emailNotReceivedCancelBtn.setOnClickListener { onCancelClick() }
        binding.emailNotReceivedSendBtn.setOnClickListener { onResendClick() }

    }

    private fun onResendClick() {
        presenter.resendEmailBtnClicked()
    }
    private fun onCancelClick() {
        presenter.cancelBtnClicked()
    }

    override fun openNotReceivedEmailFragment() {

        // popUpTo with inclusive set to true also removes this dialog from the back stack, so
        // pressing back on the next screen does not reopen it.
        navigateFurtherWithOptionsWithoutAnimation(
            NotReceivedEmailDialogDirections.actionNotReceivedEmailDialogToResendVerificationFragment(),
            NavOptions.Builder().setPopUpTo(R.id.notReceivedEmailDialog, true)
        )

    }

    override fun showProgress() {
    }

    override fun hideProgress() {
    }
}
