/*
 * Supplies a PoliciesPresenter from an integer fixed at module construction and a UsersInteractor
 * from the graph.
 */
package ua.lanredor.di.main.profile.settings.policies

import dagger.Module
import dagger.Provides
import ua.lanredor.domain.interactor.UsersInteractor
import ua.lanredor.ui.main.profile.settings.policies.PoliciesPresenter

@Module
class PoliciesModule(private val policiesType: Int) {

    @Policies
    @Provides
    fun providesPresenter(
        usersInteractor: UsersInteractor
    ): PoliciesPresenter = PoliciesPresenter(policiesType, usersInteractor)

}
