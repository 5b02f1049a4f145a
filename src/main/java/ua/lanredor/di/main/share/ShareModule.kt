/*
 * Passes the EventItem given at construction, plus a FilesInteractor from the graph, into the
 * share presenter.
 */
package ua.lanredor.di.main.share

import dagger.Module
import dagger.Provides
import ua.lanredor.domain.interactor.FilesInteractor
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.ui.main.dialogs.share.ShareBottomSheetDialogPresenter

@Module
class ShareModule(private val event: EventItem) {

    /**
     * The Share scope means one component instance returns the same presenter to every injection.
     */
    @Share
    @Provides
    fun providesPresenter(filesInteractor: FilesInteractor) =
        ShareBottomSheetDialogPresenter(event, filesInteractor)
}
