/*
 * Declares the component that injects the following-info list fragment. It uses
 * FollowingInfoModule together with bindings exposed by MainComponent.
 */
package ua.lanredor.di.main.profile.followingInfo.list

import dagger.Component
import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.profile.followinginfo.list.FollowingInfoListFragment

@FollowingInfo
@Component (
        modules = [
            FollowingInfoModule::class
        ],
        dependencies = [ MainComponent::class ]
)
interface FollowingInfoComponent {

    // Fills the list fragment's injected members; one component instance always hands out the same
    // scoped presenter.
    fun inject(followingInfoListFragment: FollowingInfoListFragment)
}
