/*
 * Provides a Search-scoped SearchPresenter built with no dependencies or constructor arguments.
 */
package ua.lanredor.di.main.search

import dagger.Module
import dagger.Provides

import ua.lanredor.ui.main.search.SearchPresenter

@Module
class SearchModule {

    @Provides
    @Search
    fun providesPresenter(): SearchPresenter {
        return SearchPresenter()
    }
}
