/*
 * Shows a user's description, link, location and membership date on a profile page. A Moxy
 * presenter, built from the profile id in the fragment arguments, drives the page through the show
 * and hide calls. Create instances with newInstance so those arguments exist when the presenter is
 * first read. Link clicks go back to the presenter, and openUserLink hands a link to another app
 * through a chooser.
 */
package ua.lanredor.ui.main.profile.detailed

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import ua.lanredor.MappingFactory
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentProfileDetailedBinding
import ua.lanredor.shared.interactor.UsersInteractor
import ua.lanredor.utils.extensions.linkify

class ProfileDetailedFragment
    : BaseMvpFragment(R.layout.fragment_profile_detailed), ProfileDetailedView {

    override fun getFragmentId(): Int {
        return R.id.profileDetailedFragment
    }

    private val args: ProfileDetailedFragmentArgs by navArgs()

    private val binding: FragmentProfileDetailedBinding by viewBinding(FragmentProfileDetailedBinding::bind)

    private val usersInteractor: UsersInteractor by inject()

    // The factory runs lazily and reads args.profileId from the arguments that newInstance stored.
    private val presenter: ProfileDetailedPresenter by moxyPresenter {
        ProfileDetailedPresenter(
            args.profileId,
            usersInteractor,
            MappingFactory.makeUserItemPresentationMapper(
                MappingFactory.makePositionItemPresentationMapper()
            )
        )
    }


    override fun hideProgress() {
    }

    override fun showProgress() {
    }


    override fun showRefreshing() {
    }

    override fun hideRefreshing() {
    }

    override fun scrollToTop() {
    }

    override fun setUpViews() {
    }


    override fun showDescription(description: String) {
        binding.profileDescription.text = description
        binding.profileDescription.visibility = View.VISIBLE
        // Linkify runs after the text is set, so it scans the new description rather than the old
        // one.
        binding.profileDescription.linkify()
    }

    override fun hideDescription() {
        binding.profileDescription.visibility = View.GONE
    }

    override fun showLink(link: String) {
        binding.profileLink.text = link
        binding.profileLink.setOnClickListener {
            // The click is forwarded to the presenter; the link text is not opened here.
            presenter.openUserLink()
        }

        binding.profileLinkIcon.visibility = View.VISIBLE
        binding.profileLink.visibility = View.VISIBLE
    }

    override fun hideLink() {
        binding.profileLinkIcon.visibility = View.GONE
        binding.profileLink.visibility = View.GONE
    }

    override fun showPosition(position: String) {
        binding.profileLocation.text = position

        binding.profileLocationIcon.visibility = View.VISIBLE
        binding.profileLocation.visibility = View.VISIBLE
    }

    override fun hidePosition() {
        binding.profileLocationIcon.visibility = View.GONE
        binding.profileLocation.visibility = View.GONE
    }

    override fun showMembershipStartDate(startDate: String) {
        // With startDate "X", the text becomes the member string, a space, then "X". Visibility is
        // not changed here.
        binding.profileMember.text = resources.getString(R.string.member) + " " + startDate
    }

    override fun openUserLink(link: String) {
        // The chooser lets the user pick which app views the URI. Uri.parse does not check the
        // link, so whatever string arrives becomes the intent data.
        startActivity(
            Intent.createChooser(
                Intent().apply {
                    action = Intent.ACTION_VIEW
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    data = Uri.parse(link)
                },
                resources.getString(R.string.choose_application)
            )
        )
    }

    companion object {
        fun newInstance(
            profileId: String?
        ): ProfileDetailedFragment {
            val fragment = ProfileDetailedFragment()
            // Stores profileId in the arguments under "profile_id", which the navArgs delegate
            // reads back as ProfileDetailedFragmentArgs.
            fragment.arguments = ProfileDetailedFragmentArgs(profileId).toBundle()

            return fragment
        }
    }
}
