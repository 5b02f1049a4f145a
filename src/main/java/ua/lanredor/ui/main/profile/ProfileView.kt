/*
 * Declares the calls that the profile screen's presenter can make on its view under the Moxy MVP
 * library, on top of BaseMainFlowView and BaseMvpView. These calls show or hide buttons, fill in
 * profile data and follower slots, and open other screens, dialogs or background workers. The
 * annotation on each method picks its Moxy strategy. AddToEndSingle calls describe screen state
 * that is kept and replayed to a view that attaches later. Skip calls are one-off actions that
 * reach only the views attached at that moment. `ProfileView$$State` implements these calls on the
 * presenter side.
 */
package ua.lanredor.ui.main.profile

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.Skip

import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView
import ua.lanredor.entity.response.users.ProfileCompletenessLevel
import ua.lanredor.entity.response.users.UserItem

/**
 * Any strategy change here must be copied to `ProfileView$$State`, because its command classes
 * name their strategy class themselves rather than reading these annotations.
 */
interface ProfileView : BaseMainFlowView, BaseMvpView {
    /**
     * Navigation requests such as this one use SkipStrategy: a call made while no view is attached
     * is lost and is not repeated when a view attaches again.
     */
    @StateStrategyType(SkipStrategy::class)
    fun openBlockFragment(reportedId: String)

    @StateStrategyType(SkipStrategy::class)
    fun openComplaintFragment(reportedId: String)

    @StateStrategyType(SkipStrategy::class)
    fun openContinueEventCreationDialog()

    @StateStrategyType(SkipStrategy::class)
    fun callUser(number: String)

    /**
     * Show and hide pairs are separate commands, so under AddToEndSingleStrategy both can wait in
     * the queue at once; the one called last is replayed last and sets the final visibility.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideFellowFollowersInfo()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showFellowFollowersInfo(followersInfo: String, total: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideReportMenu()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showReportMenu()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSignOutBtn()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideSignOutBtn()

    @StateStrategyType(SkipStrategy::class)
    fun openFollowingInfoFragment(type: Int, userId: String?, userName: String)

    @AddToEndSingle
    fun showCallBtn()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideCallBtn()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showFirstFollower(image: String, userId: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSecondFollower(image: String, userId: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showThirdFollower(image: String, userId: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideFirstFollower()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideSecondFollower()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideThirdFollower()

    @AddToEndSingle
    fun setUpCreateEventBtn()

    @StateStrategyType(SkipStrategy::class)
    fun openCreateEventFragment()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showUserPhoto(photo: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showFollowersCount(followersCount: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showFollowsCount(followsCount: String)

    @AddToEndSingle
    fun showEmailBtn()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideEmailBtn()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideSettingsBtn()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSettingsBtn()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showUsername(username: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showFullName(name: String, isVerified: Boolean)

    @AddToEndSingle
    fun hideEditProfileBtn()

    @AddToEndSingle
    fun showEditProfileBtn()

    @StateStrategyType(SkipStrategy::class)
    fun openProfileShareFragment(userId: String, username: String, userFullName: String, userImage: String, userVerified: Boolean)

    @StateStrategyType(SkipStrategy::class)
    fun openEditProfileFragment(isFromCompletenessWidget: Boolean)

    @StateStrategyType(SkipStrategy::class)
    fun openSettingsFragment()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showFollowStateBtn()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showFollowedStateBtn()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideShareBtn()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showShareBtn()

    /**
     * Under Skip, receiver registration is never replayed, so a view that attaches after this call
     * is not registered through the view state.
     */
    @StateStrategyType(SkipStrategy::class)
    fun registerReceivers()

    @StateStrategyType(SkipStrategy::class)
    fun unregisterReceivers()

    @Skip
    fun setUpViewPager(isEventPreviewsEmpty: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProfileCompleteness(level: ProfileCompletenessLevel, user: UserItem)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideProfileCompleteness()

    @StateStrategyType(SkipStrategy::class)
    fun emailUser(email: String)

    @StateStrategyType(SkipStrategy::class)
    fun launchUserFollowWorker(userId: String)

    @StateStrategyType(SkipStrategy::class)
    fun launchUserUnfollowWorker(userId: String)
}
