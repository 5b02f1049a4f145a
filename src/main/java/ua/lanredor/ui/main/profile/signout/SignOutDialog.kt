/*
 * Shows a sign-out confirmation dialog backed by SignOutPresenter. Button clicks go to the
 * presenter, which calls back through SignOutView to toggle the progress spinner, dismiss the
 * dialog or sign the user out.
 */
package ua.lanredor.ui.main.profile.signout

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import moxy.ktx.moxyPresenter
import ua.lanredor.R
import ua.lanredor.base.BaseMvpDialogFragment
import ua.lanredor.databinding.DialogSignOutConfirmationBinding

class SignOutDialog : BaseMvpDialogFragment(R.layout.dialog_sign_out_confirmation), SignOutView {

    private val binding: DialogSignOutConfirmationBinding by viewBinding(DialogSignOutConfirmationBinding::bind)

    private val presenter by moxyPresenter { SignOutPresenter() }

    override fun getFragmentId(): Int = R.id.signOutDialog

    override fun hideProgress() {
        with(binding) {
            signOutProgressBar.visibility = View.GONE
            signOutOkBtn.visibility = View.VISIBLE
        }
    }

    /**
     * The refresh and scroll callbacks in the view contract do nothing in this dialog.
     */
    override fun hideRefreshing() {

    }

    override fun scrollToTop() {

    }

    override fun setUpViews() {
        showToolbar()
        hideBottomBar()

        val context: Context = requireContext()
        with(binding) {
            // Tints the spinner's indeterminate drawable with colorBlack using MULTIPLY blending.
            signOutProgressBar.indeterminateDrawable.setColorFilter(
                PorterDuffColorFilter(
                    ContextCompat.getColor(context, R.color.colorBlack),
                    PorterDuff.Mode.MULTIPLY
                )
            )
            signOutOkBtn.setOnClickListener {
                presenter.signOutBtnClicked()
            }
            signOutCancelBtn.setOnClickListener {
                presenter.cancelBtnClicked()
            }
        }

    }

    override fun showProgress() {
        with(binding) {
            signOutProgressBar.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the OK button's space in the layout while the
            // spinner shows; hideProgress restores it.
            signOutOkBtn.visibility = View.INVISIBLE
        }
    }

    override fun showRefreshing() {
    }

}
