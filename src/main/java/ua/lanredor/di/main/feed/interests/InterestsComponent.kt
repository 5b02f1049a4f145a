/*
 * Declares a Dagger component under the Interests scope that reads MainComponent's exposed
 * bindings and injects InterestsFragment.
 */
package ua.lanredor.di.main.feed.interests

import dagger.Component
import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.feed.interests.InterestsFragment

@Interests
@Component(dependencies = [MainComponent::class], modules = [InterestsModule::class])
interface InterestsComponent {

    fun inject(interestsFragment: InterestsFragment)

}
