/*
 * Builds the currencies dialog graph on MainComponent's bindings plus CurrenciesModule, under the
 * Currencies scope.
 */
package ua.lanredor.di.main.currenciesdialog

import dagger.Component

import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.dialogs.currencies.CurrenciesBottomSheetDialogFragment

@Currencies
@Component(dependencies = [MainComponent::class], modules = [CurrenciesModule::class])
interface CurrenciesComponent {

    /**
     * Fills the dialog fragment's injected members from this graph.
     */
    fun inject(currenciesDialog: CurrenciesBottomSheetDialogFragment)
}
