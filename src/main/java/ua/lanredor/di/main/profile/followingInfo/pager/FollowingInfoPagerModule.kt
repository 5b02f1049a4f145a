/*
 * Creates the pager presenter from the following type that the caller hands to the module, using
 * nothing from the graph.
 */
package ua.lanredor.di.main.profile.followingInfo.pager

import dagger.Module
import dagger.Provides
import ua.lanredor.ui.main.profile.followinginfo.pager.FollowingInfoPagerPresenter

@Module
class FollowingInfoPagerModule(private val followingType: Int) {

    @Provides
    @FollowingInfoPager
    fun providesPresenter(): FollowingInfoPagerPresenter =
            FollowingInfoPagerPresenter(
                    followingType
            )

}
