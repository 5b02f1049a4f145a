/*
 * Declares a Dagger component under the Followings scope that reads MainComponent's exposed
 * bindings and injects FollowingFragment.
 */
package ua.lanredor.di.main.feed.followings

import dagger.Component
import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.feed.following.FollowingFragment

@Followings
@Component(dependencies = [MainComponent::class], modules = [FollowingsModule::class])
interface FollowingsComponent {

    fun inject(followingFragment: FollowingFragment)

}
