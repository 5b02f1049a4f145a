/*
 * Screen where the user writes a message about an event, picks one registration status, toggles an
 * attachment and sends. Every user action goes to a MessagePresenter built from the navigation
 * argument's event plus the injected analytics and events interactor. The presenter updates the
 * screen through the MessageView overrides below: status selection, field errors, progress, send
 * button text and alpha, and the character counter. Listeners are wired only in setUpViews, and
 * the view-touching overrides read the binding.
 */
package ua.lanredor.ui.main.detailed.message

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import androidx.annotation.StringRes
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentMessageBinding
import ua.lanredor.shared.data.utils.enums.UserRegistrationStatus
import ua.lanredor.shared.interactor.EventsInteractor
import ua.lanredor.utils.Analytics
import ua.lanredor.utils.extensions.hideError
import ua.lanredor.utils.extensions.showError

class MessageFragment :
    BaseMvpFragment(R.layout.fragment_message),
    MessageView {
    /**
     * The factory reads args, analytics and eventsInteractor, which are lazy delegates, so they
     * resolve when the factory runs even though they are declared further down.
     */
    private val presenter by moxyPresenter {
        MessagePresenter(
            args.event,
            analytics,
            eventsInteractor,
        )
    }

    private val args by navArgs<MessageFragmentArgs>()
    private val binding by viewBinding(FragmentMessageBinding::bind)

    private val analytics: Analytics by inject()
    private val eventsInteractor: EventsInteractor by inject()

    override fun setUpViews() {
        showToolbar()
        hideBottomBar()

        setUpContentBottomPaddingInsetter(
            binding.root,
        )

        binding.sendBtn.setOnClickListener { presenter.sendBtnClicked() }
        binding.howTitle.setOnClickListener { presenter.messageHowToClicked() }

        // The presenter gets the field's full current text after every edit, not just the changed
        // part.
        binding.editCause.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    presenter.messageTextChanged(binding.editCause.text.toString())
                }
            },
        )

        // Each status has a radio button and a notice view that send the same status string to the
        // presenter. The radio buttons' checked state is then set by the presenter through
        // bindStatusState.
        binding.statusRegisteredRadioBtn.setOnClickListener {
            presenter.statusClicked(UserRegistrationStatus.REGISTERED.status)
        }
        binding.statusRegisteredNotice.setOnClickListener {
            presenter.statusClicked(UserRegistrationStatus.REGISTERED.status)
        }
        binding.statusPaidRadioBtn.setOnClickListener {
            presenter.statusClicked(UserRegistrationStatus.PAID.status)
        }
        binding.statusPaidNotice.setOnClickListener {
            presenter.statusClicked(UserRegistrationStatus.PAID.status)
        }
        binding.statusCancelledRadioBtn.setOnClickListener {
            presenter.statusClicked(UserRegistrationStatus.CANCELLED.status)
        }
        binding.statusCancelledNotice.setOnClickListener {
            presenter.statusClicked(UserRegistrationStatus.CANCELLED.status)
        }
        binding.statusRefundedRadioBtn.setOnClickListener {
            presenter.statusClicked(UserRegistrationStatus.REFUNDED.status)
        }
        binding.statusRefundedNotice.setOnClickListener {
            presenter.statusClicked(UserRegistrationStatus.REFUNDED.status)
        }
        binding.statusScannedRadioBtn.setOnClickListener {
            presenter.statusClicked(UserRegistrationStatus.SCANNED.status)
        }
        binding.statusScannedNotice.setOnClickListener {
            presenter.statusClicked(UserRegistrationStatus.SCANNED.status)
        }

        // Tapping the notice flips the checkbox, which fires the listener below, so the presenter
        // hears of it once through that path.
        binding.attachmentNotice.setOnClickListener {
            binding.attachmentCheckBox.isChecked = !binding.attachmentCheckBox.isChecked
        }
        binding.attachmentCheckBox.setOnCheckedChangeListener {
                _: CompoundButton, isChecked: Boolean ->
            presenter.attachStateChanged(isChecked)
        }
        // The change listener fires only on later changes, so the current checked state is pushed
        // once here to start the presenter in sync.
        presenter.attachStateChanged(binding.attachmentCheckBox.isChecked)
    }

    override fun getFragmentId() = R.id.messageFragment

    /**
     * The scroll view and error text view are passed so the extension can show the message next to
     * the field.
     */
    override fun showErrorMessage(errorResId: Int) {
        binding.editCause.showError(
            binding.nestedScrollView,
            binding.errorText,
            errorResId,
        )
    }

    override fun hideErrorMessage() {
        binding.editCause.hideError(
            binding.errorText
        )
    }

    /**
     * The refreshing and scrollToTop callbacks are no-ops on this screen.
     */
    override fun showRefreshing() {
    }

    override fun hideRefreshing() {
    }

    /**
     * The field gets focus first so the keyboard opens for it.
     */
    override fun showKeyboard() {
        binding.editCause.requestFocus()
        showKeyboard(binding.editCause)
    }

    /**
     * The notice is hidden along with its radio button, so a hidden status cannot still be chosen
     * by tapping its notice.
     */
    override fun hideRefundedStatus() {
        binding.statusRefundedRadioBtn.visibility = View.GONE
        binding.statusRefundedNotice.visibility = View.GONE
    }

    override fun hidePaidStatus() {
        binding.statusPaidRadioBtn.visibility = View.GONE
        binding.statusPaidNotice.visibility = View.GONE
    }

    override fun showRefundedStatus() {
        binding.statusRefundedRadioBtn.visibility = View.VISIBLE
        binding.statusRefundedNotice.visibility = View.VISIBLE
    }

    override fun showPaidStatus() {
        binding.statusPaidRadioBtn.visibility = View.VISIBLE
        binding.statusPaidNotice.visibility = View.VISIBLE
    }

    /**
     * A button is checked only when its status string equals selectedStatus. A value that matches
     * none of the statuses leaves every button unchecked.
     */
    override fun bindStatusState(selectedStatus: String) {
        binding.statusRegisteredRadioBtn.isChecked =
            UserRegistrationStatus.REGISTERED.status == selectedStatus
        binding.statusPaidRadioBtn.isChecked =
            UserRegistrationStatus.PAID.status == selectedStatus
        binding.statusCancelledRadioBtn.isChecked =
            UserRegistrationStatus.CANCELLED.status == selectedStatus
        binding.statusRefundedRadioBtn.isChecked =
            UserRegistrationStatus.REFUNDED.status == selectedStatus
        binding.statusScannedRadioBtn.isChecked =
            UserRegistrationStatus.SCANNED.status == selectedStatus
    }

    override fun openWebFragment(link: String) {
        navigateFurther(
            MessageFragmentDirections.actionMessageFragmentToWebFragment(
                link,
            ),
        )
    }

    /**
     * INVISIBLE keeps the send button's layout space while the progress bar shows, so the layout
     * does not shift.
     */
    override fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
        binding.sendBtn.visibility = View.INVISIBLE
    }

    override fun hideProgress() {
        binding.progressBar.visibility = View.GONE
        binding.sendBtn.visibility = View.VISIBLE
    }

    override fun scrollToTop() {
    }

    override fun setSendBtnText(
        @StringRes textResId: Int,
    ) {
        // The text is looked up from a resource id so the presenter can choose the label without a
        // Context.
        binding.sendBtn.text = resources.getString(textResId)
    }

    override fun setSendBtnAlpha(
        alpha: Float,
    ) {
        binding.sendBtn.alpha = alpha
    }

    /**
     * The limit comes from a string resource, so a count of 12 shows as "12/" followed by that
     * resource's text.
     */
    override fun updateEditTextCount(
        count: Int,
    ) {
        binding.causeCount.text =
            "$count/${resources.getString(R.string.description_max_length)}"
    }
}
