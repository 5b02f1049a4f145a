/*
 * Supplies PreviewPresenter, built around a StorageInteractor that Dagger resolves outside this
 * module.
 */
package ua.lanredor.di.auth.preview

import dagger.Module
import dagger.Provides

import ua.lanredor.domain.interactor.StorageInteractor
import ua.lanredor.ui.auth.preview.PreviewPresenter

@Module
class PreviewModule {

    /**
     * One presenter per PreviewComponent instance, shared by every injection.
     */
    @Preview
    @Provides
    fun providesPresenter(storageInteractor: StorageInteractor): PreviewPresenter =
        PreviewPresenter(storageInteractor)
}
