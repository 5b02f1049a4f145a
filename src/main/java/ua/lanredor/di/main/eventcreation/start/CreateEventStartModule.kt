/*
 * Supplies the start-step presenter, which needs only StorageInteractor and takes no mappers or
 * module arguments.
 */
package ua.lanredor.di.main.eventcreation.start

import dagger.Module
import dagger.Provides

import ua.lanredor.domain.interactor.StorageInteractor
import ua.lanredor.ui.main.eventcreation.start.CreateEventStartPresenter

@Module
class CreateEventStartModule {
    @CreateEventStart
    @Provides
    fun providesPresenter(storageInteractor: StorageInteractor): CreateEventStartPresenter {
        return CreateEventStartPresenter(storageInteractor)
    }
}
