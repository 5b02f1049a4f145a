/*
 * Shows a bottom sheet of contact channels. Each channel's icon and label forward taps to the
 * presenter, which picks the address or link and calls back into this view, for example through
 * openEmail or closeContactUsFragment. The binding reads the fragment's view, so it is usable only
 * while that view exists.
 */
package ua.lanredor.ui.main.profile.settings.contactus

import android.content.Intent

import by.kirich1409.viewbindingdelegate.viewBinding

import moxy.ktx.moxyPresenter

import ua.lanredor.R
import ua.lanredor.base.BaseMvpBottomSheetDialogFragment
import ua.lanredor.databinding.FragmentContactUsBottomSheetBinding

class ContactUsBottomSheetDialogFragment :
    BaseMvpBottomSheetDialogFragment(R.layout.fragment_contact_us_bottom_sheet),
    ContactUsBottomSheetDialogView {

    /**
     * The delegate binds to the inflated layout, so this must not be read before the view is
     * created or after it is destroyed.
     */
    private val binding by viewBinding(FragmentContactUsBottomSheetBinding::bind)

    /**
     * Moxy keeps this presenter across configuration changes, and the lambda runs only when no
     * stored instance exists.
     */
    private val presenter by moxyPresenter { ContactUsBottomSheetDialogPresenter() }

    override fun getFragmentId() = R.id.contactUsBottomSheetDialogFragment

    /**
     * These are left empty because no contact action in this screen runs work that needs a
     * progress indicator.
     */
    override fun showProgress() {}
    override fun hideProgress() {}

    /**
     * The icon and text of each channel share one presenter handler, so tapping either area does
     * the same thing.
     */
    override fun setUpViews() {
        binding.telegramImageBtn.setOnClickListener {
            presenter.telegramBtnClicked()
        }
        binding.telegramText.setOnClickListener {
            presenter.telegramBtnClicked()
        }
        binding.whatsappImageBtn.setOnClickListener {
            presenter.whatsAppBtnClicked()
        }
        binding.whatsappText.setOnClickListener {
            presenter.whatsAppBtnClicked()
        }
        binding.facebookImageBtn.setOnClickListener {
            presenter.facebookBtnClicked()
        }
        binding.facebookText.setOnClickListener {
            presenter.facebookBtnClicked()
        }
        binding.emailImageBtn.setOnClickListener {
            presenter.emailBtnClicked()
        }
        binding.emailText.setOnClickListener {
            presenter.emailBtnClicked()
        }
        binding.filtersCloseBtn.setOnClickListener {
            presenter.closeBtnClicked()
        }
    }

    /**
     * The presenter calls this when the close button is tapped.
     */
    override fun closeContactUsFragment() {
        dismiss()
    }

    /**
     * The chooser makes the user pick an app every time instead of using a remembered default.
     */
    override fun openEmail(email: String) {
        val i = Intent(Intent.ACTION_SEND)
        i.type = "plain/text"
        // EXTRA_EMAIL takes an array of recipients, so the single address is wrapped in a
        // one-element array.
        i.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        startActivity(
            Intent.createChooser(
                i,
                resources.getString(R.string.choose_application)
            )
        )
    }
}
