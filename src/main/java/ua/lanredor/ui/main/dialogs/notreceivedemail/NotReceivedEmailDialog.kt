/*
 * Shows a dialog that offers to resend a verification email. onCreate injects its presenter from a
 * Dagger component built for this dialog. Button clicks go to that presenter, which answers
 * through the view interface either by dismissing the dialog or by opening the resend-verification
 * screen.
 */
package ua.lanredor.ui.main.dialogs.notreceivedemail

import android.os.Bundle
import androidx.navigation.NavOptions
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ua.lanredor.R
import ua.lanredor.base.BaseMvpDialogFragment
import ua.lanredor.databinding.DialogNotReceivedEmailBinding
import ua.lanredor.di.main.notreceivedemail.DaggerNotReceivedEmailComponent
import ua.lanredor.di.main.notreceivedemail.NotReceivedEmailComponent
import ua.lanredor.di.main.notreceivedemail.NotReceivedEmailModule
import ua.lanredor.ui.main.MainActivity

class NotReceivedEmailDialog : BaseMvpDialogFragment(R.layout.dialog_not_received_email),
    NotReceivedEmailView {

    /**
     * Built from MainActivity.mainComponent, so that parent component must already exist when this
     * dialog is created.
     */
    private lateinit var component: NotReceivedEmailComponent

    private val binding: DialogNotReceivedEmailBinding by viewBinding(DialogNotReceivedEmailBinding::bind)

    @Inject
    @InjectPresenter
    lateinit var presenter: NotReceivedEmailPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        component = DaggerNotReceivedEmailComponent.builder()
            .notReceivedEmailModule(NotReceivedEmailModule())
            .mainComponent(MainActivity.mainComponent)
            .build()

        // Injection runs before super.onCreate so that presenter is set before the presenter
        // binder reads it through providesPresenter; in the reverse order, that read of the
        // lateinit field would throw.
        component.inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun openNotReceivedEmailFragment() {
        // The pop-up-to is inclusive, so this dialog leaves the back stack and Back from the
        // resend screen does not return to it.
        navigateFurtherWithOptionsWithoutAnimation(
            NotReceivedEmailDialogDirections.actionNotReceivedEmailDialogToResendVerificationFragment(),
            NavOptions.Builder().setPopUpTo(R.id.notReceivedEmailDialog, true)
        )
    }

    /**
     * Gives the library the Dagger-injected instance instead of an instance it would build itself.
     */
    @ProvidePresenter
    fun providesPresenter() = presenter

    override fun setUpViews() {
        binding.emailNotReceivedCancelBtn.setOnClickListener { presenter.cancelBtnClicked() }
        binding.emailNotReceivedSendBtn.setOnClickListener { presenter.resendEmailBtnClicked() }
    }

    override val fragmentId: Int
        get() = R.id.notReceivedEmailDialog

    override fun showProgress() = Unit

    override fun hideProgress() = Unit


}
