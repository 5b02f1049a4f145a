/*
 * Supplies the currencies dialog presenter. Dagger resolves the interactor argument, and the
 * Currencies scope keeps one presenter per component instance.
 */
package ua.lanredor.di.main.currenciesdialog

import dagger.Module
import dagger.Provides

import ua.lanredor.domain.interactor.CurrenciesInteractor
import ua.lanredor.ui.main.dialogs.currencies.CurrenciesBottomSheetDialogPresenter

@Module
class CurrenciesModule {

    @Provides
    @Currencies
    fun providesPresenter(currenciesInteractor: CurrenciesInteractor) =
            CurrenciesBottomSheetDialogPresenter(currenciesInteractor)
}
