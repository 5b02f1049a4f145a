/*
 * Shows a bottom sheet with WhatsApp, Facebook and Telegram choices and a close button, and passes
 * every tap to a Moxy presenter. The presenter is built from the Koin-injected analytics and
 * storage objects. The presenter then drives the sheet through its view state, telling it to open
 * a channel link or to dismiss. The fragment itself holds no state beyond the binding and its
 * injected fields.
 */
package ua.lanredor.ui.main.eventcreation.price.registrationform

import by.kirich1409.viewbindingdelegate.viewBinding
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import ua.lanredor.R
import ua.lanredor.base.BaseMvpBottomSheetDialogFragment
import ua.lanredor.databinding.FragmentCreateEventRegistrationFormBottomSheetBinding
import ua.lanredor.shared.interactor.StorageInteractor
import ua.lanredor.utils.Analytics

class CreateEventRegistrationFormBottomSheetDialogFragment : BaseMvpBottomSheetDialogFragment(R.layout.fragment_create_event_registration_form_bottom_sheet), CreateEventRegistrationFormBottomSheetDialogView {

    private val analytics: Analytics by inject()
    private val storageInteractor: StorageInteractor by inject()

    private val binding: FragmentCreateEventRegistrationFormBottomSheetBinding by viewBinding(FragmentCreateEventRegistrationFormBottomSheetBinding::bind)

    override fun getFragmentId(): Int = R.id.createEventRegistrationFormBottomSheetDialogFragment

    /**
     * The factory reads analytics and storageInteractor, so their lazy Koin lookups happen when
     * Moxy first creates the presenter.
     */
    private val presenter: CreateEventRegistrationFormBottomSheetDialogPresenter by moxyPresenter {
        CreateEventRegistrationFormBottomSheetDialogPresenter(analytics, storageInteractor)
    }

    override fun setUpViews() {
        binding.apply {
            // Each channel has an icon and a text label, and both call the same presenter method,
            // so tapping either one behaves identically.
            shareWhatsappImageBtn.setOnClickListener { presenter.registrationFormBtnWhatsAppClicked() }
            shareWhatsappText.setOnClickListener { presenter.registrationFormBtnWhatsAppClicked() }

            shareFacebookImageBtn.setOnClickListener { presenter.registrationFormBtnFacebookClicked() }
            shareFacebookText.setOnClickListener { presenter.registrationFormBtnFacebookClicked() }

            shareTelegramImageBtn.setOnClickListener { presenter.registrationFormTelegramBtnClicked() }
            shareTelegramText.setOnClickListener { presenter.registrationFormTelegramBtnClicked() }

            filtersCloseBtn.setOnClickListener { presenter.closeBtnClicked() }
        }
    }

    /**
     * These view-contract overrides have empty bodies, so progress, refresh and scroll-to-top
     * requests do nothing on this sheet.
     */
    override fun showProgress() {
    }

    override fun hideProgress() {
    }

    override fun showRefreshing() {
    }

    override fun hideRefreshing() {
    }

    override fun scrollToTop() {
    }

}
