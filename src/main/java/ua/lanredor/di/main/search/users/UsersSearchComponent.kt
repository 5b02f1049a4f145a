/*
 * Dagger component scoped with UsersSearch that injects UsersSearchFragment from UsersSearchModule
 * and MainComponent's bindings.
 */
package ua.lanredor.di.main.search.users

import dagger.Component

import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.search.users.UsersSearchFragment

@Component(
    dependencies = [MainComponent::class],
    modules = [UsersSearchModule::class]
)
@UsersSearch
interface UsersSearchComponent {
    fun inject(usersSearchFragment: UsersSearchFragment)
}
