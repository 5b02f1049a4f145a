/*
 * Provides the feed presenter, one per FeedComponent, from the UsersInteractor that MainComponent
 * must expose.
 */
package ua.lanredor.di.main.feed

import dagger.Module
import dagger.Provides
import ua.lanredor.domain.interactor.UsersInteractor
import ua.lanredor.ui.main.feed.FeedPresenter

@Module
class FeedModule {

    @Feed
    @Provides
    fun providesFeedPresenter(usersInteractor: UsersInteractor): FeedPresenter {
        return FeedPresenter(usersInteractor)
    }

}
