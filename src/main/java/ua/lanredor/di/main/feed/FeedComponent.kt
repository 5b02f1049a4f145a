/*
 * Declares a Dagger component under the Feed scope that reads bindings exposed by MainComponent
 * and injects FeedFragment.
 */
package ua.lanredor.di.main.feed

import dagger.Component
import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.feed.FeedFragment

@Feed
@Component(dependencies = [MainComponent::class], modules = [FeedModule::class])
interface FeedComponent {

    fun inject(feedFragment: FeedFragment)

}
