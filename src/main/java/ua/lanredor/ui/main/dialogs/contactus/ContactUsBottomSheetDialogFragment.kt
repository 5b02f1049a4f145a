/*
 * Shows the contact-us bottom sheet and carries out the actions its presenter requests. Taps on
 * the Telegram, email and close controls go to the presenter, which calls back openTelegram,
 * openEmail or closeContactUsFragment on this view. The presenter comes from a Dagger component
 * built in onCreate and is handed to Moxy through providesPresenter, so injection has to finish
 * before Moxy asks for it.
 */
package ua.lanredor.ui.main.dialogs.contactus

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ua.lanredor.R
import ua.lanredor.base.BaseMvpBottomSheetDialogFragment
import ua.lanredor.databinding.FragmentContactUsBottomSheetBinding
import ua.lanredor.di.main.profile.settings.contactus.ContactUsComponent
import ua.lanredor.di.main.profile.settings.contactus.ContactUsModule
import ua.lanredor.di.main.profile.settings.contactus.DaggerContactUsComponent
import ua.lanredor.ui.main.MainActivity

class ContactUsBottomSheetDialogFragment :
    BaseMvpBottomSheetDialogFragment(R.layout.fragment_contact_us_bottom_sheet),
    ContactUsBottomSheetDialogView {

    lateinit var component: ContactUsComponent
    /**
     * The delegate binds to the fragment's view, so binding can only be used while that view
     * exists.
     */
    private val binding: FragmentContactUsBottomSheetBinding by viewBinding(FragmentContactUsBottomSheetBinding::bind)

    @Inject
    @InjectPresenter
    lateinit var presenter: ContactUsBottomSheetDialogPresenter

    override fun getFragmentId(): Int = R.id.contactUsBottomSheetDialogFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        component = DaggerContactUsComponent.builder()
            .contactUsModule(ContactUsModule())
            .mainComponent(MainActivity.mainComponent)
            .build()
        // Injection runs before super.onCreate so that anything the base onCreate does with the
        // presenter finds it set. Reading a lateinit field before it is assigned throws
        // UninitializedPropertyAccessException.
        component.inject(this)
        super.onCreate(savedInstanceState)
    }

    @ProvidePresenter
    fun providesPresenter(): ContactUsBottomSheetDialogPresenter {
        // Moxy uses this only when its store lacks a presenter for this fragment. After
        // recreation, bind puts the stored presenter in place of the newly injected one.
        return presenter
    }

    /**
     * The image and the text of each contact row share one presenter action, so tapping either
     * opens the same channel.
     */
    override fun setUpViews() {
        binding.telegramImageBtn.setOnClickListener(onTelegramImageClicked)
        binding.telegramText.setOnClickListener(onTelegramTextClicked)
        binding.emailImageBtn.setOnClickListener(onEmailImageClicked)
        binding.emailText.setOnClickListener(onEmailTextClicked)
        binding.filtersCloseBtn.setOnClickListener(onCloseClicked)
    }

    /**
     * The progress overrides exist only to satisfy the view interface, since this sheet shows no
     * progress indicator.
     */
    override fun showProgress() {
        // do nothing
    }

    override fun hideProgress() {
        // do nothing
    }

    override fun closeContactUsFragment() {
        dismiss()
    }

    override fun openTelegram() {
        var telegramIntent: Intent? = null
        val uri = Uri.parse("https://t.me/helpdesk_example/")
        try {
            // Prefer the Telegram app, fall back to any handler of the link
            telegramIntent = Intent(Intent.ACTION_VIEW, uri)
            // If no activity in the named package handles the intent, startActivity throws
            // ActivityNotFoundException and control goes to the catch.
            telegramIntent.setPackage("org.telegram.messenger")
            startActivity(telegramIntent)
        } catch (ex: Throwable) {
            // This is a new intent without setPackage, so the system may resolve it to any app
            // that can open the link.
            telegramIntent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(telegramIntent)
        }
    }

    override fun openEmail(email: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "plain/text"
        // EXTRA_EMAIL expects an array of recipients, and here it holds the single address passed
        // in by the presenter.
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        // Wrapping the intent in a chooser makes the system list matching apps each time, with the
        // choose_application string as the title.
        startActivity(Intent.createChooser(intent, resources.getString(R.string.choose_application)))
    }

    /**
     * The listeners are property initializers, so they exist from construction on, before
     * setUpViews attaches them.
     */
    private val onTelegramImageClicked = View.OnClickListener {
        presenter.telegramBtnClicked()
    }

    private val onTelegramTextClicked = View.OnClickListener {
        presenter.telegramBtnClicked()
    }

    private val onEmailImageClicked = View.OnClickListener {
        presenter.emailBtnClicked()
    }

    private val onEmailTextClicked = View.OnClickListener {
        presenter.emailBtnClicked()
    }

    private val onCloseClicked = View.OnClickListener {
        presenter.closeBtnClicked()
    }
}
