/*
 * Shows the closing screen of event creation. The navigation arguments are turned into an
 * EventItem preview that seeds the presenter, and the presenter drives the screen back through the
 * CreateEventEndView callbacks. Button taps are only forwarded to the presenter, which decides
 * whether to set the link text, copy it, open a web page or open the event. Leaving the screen
 * either pushes the web view or replaces this screen with the event details.
 */
package ua.lanredor.ui.main.eventcreation.end

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentCreateEventEndBinding
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.entity.response.events.PriceItem
import ua.lanredor.entity.response.users.UserItem
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.utils.Analytics

class CreateEventEndFragment : BaseMvpFragment(R.layout.fragment_create_event_end), CreateEventEndView {

    private val binding: FragmentCreateEventEndBinding by viewBinding(FragmentCreateEventEndBinding::bind)
    private val args: CreateEventEndFragmentArgs by navArgs()
    private val analytics: Analytics by inject()

    /**
     * Moxy runs this lambda to build the presenter, so the preview is formed from the navigation
     * arguments once, when the presenter is created, and not on each tap.
     */
    private val presenter: CreateEventEndPresenter by moxyPresenter {
        CreateEventEndPresenter(formEventPreview(), analytics)
    }

    override fun getFragmentId(): Int = R.id.createEventEndFragment

    override fun setUpViews() {
        hideToolbar()
        hideBottomBar()

        with(binding) {
            setUpContentBottomPaddingInsetter(root)

            createFaqBtn.setOnClickListener(::onFaqClicked)
            createEventEditText.setOnClickListener(::onCopyClicked)
            createEventConfirmBtn.setOnClickListener(::onDoneClicked)
        }
    }

    private fun onFaqClicked(view: View) = presenter.faqBtnClicked()

    private fun onCopyClicked(view: View) = presenter.copyLinkBtnClicked()

    private fun onDoneClicked(view: View) = presenter.doneBtnClicked()

    /**
     * popUpTo with inclusive set to true removes this screen from the back stack, so pressing Back
     * on the event details does not return here.
     */
    override fun openEvent(eventId: String) = navigateFurtherWithOptions(
        CreateEventEndFragmentDirections.actionCreateEventEndFragmentToDetailedFragment(
            eventId
        ),
        NavOptions.Builder().setPopUpTo(R.id.createEventEndFragment, true)
    )

    override fun setEventLink(eventLink: String) {
        binding.createEventEditText.setText(eventLink)
    }

    override fun openWebFragment(link: String) =
        navigateFurther(
            CreateEventEndFragmentDirections.actionCreateEventEndFragmentToWebViewNavigation(link)
        )

    /**
     * The safe cast makes this do nothing when the service is not a ClipboardManager. The share
     * string is only the clip's label, and the link is its content.
     */
    override fun copyLinkToClipboard(link: String) {
        (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)
            ?.setPrimaryClip(ClipData.newPlainText(resources.getString(R.string.share), link))
    }

    override fun showProgress() {
    }

    override fun hideProgress() {
    }

    /**
     * Only the fields known at this step are filled. A null registration link or form id is
     * replaced by String.EMPTY, and copy on PriceItem changes ticketLink while keeping its other
     * defaults.
     */
    private fun formEventPreview() =
        EventItem().apply {
            user = UserItem().apply {
                userId = args.organizerId
                userName = args.organizerUsername
                fullName = args.organizerFullName
                verified = args.organizerVerified
                photo = args.organizerImage
            }
            eventId = args.eventId
            title = args.eventTitle
            image = args.eventImage
            startTime = args.eventStartTime
            endTime = args.eventEndTime
            price = PriceItem().copy(
                ticketLink = args.registrationLink ?: String.EMPTY
            )
            registrationFormId = args.registrationFormId ?: String.EMPTY
        }
}
