/*
 * Declares the component that injects the following-info pager fragment. It uses
 * FollowingInfoPagerModule alongside bindings exposed by MainComponent.
 */
package ua.lanredor.di.main.profile.followingInfo.pager

import dagger.Component
import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.profile.followinginfo.pager.FollowingInfoPagerFragment

@FollowingInfoPager
@Component (
        modules = [
            FollowingInfoPagerModule::class
        ],
        dependencies = [ MainComponent::class ]
)
interface FollowingInfoPagerComponent {

    // Populates the pager fragment's injected fields; each injection within one component instance
    // gets the same scoped presenter.
    fun inject(followingInfoPagerFragment: FollowingInfoPagerFragment)
}
