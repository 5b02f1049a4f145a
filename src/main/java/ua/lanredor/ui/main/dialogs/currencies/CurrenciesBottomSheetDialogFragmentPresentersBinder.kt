/*
 * Lets Moxy reach the fragment's single presenter field. getPresenterFields returns one
 * PresenterField, which asks the fragment for a presenter through providesPresenter and writes the
 * presenter Moxy settles on back into fragment.presenter.
 */
package ua.lanredor.ui.main.dialogs.currencies

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class CurrenciesBottomSheetDialogFragmentPresentersBinder : moxy.PresenterBinder<CurrenciesBottomSheetDialogFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in CurrenciesBottomSheetDialogFragment>> {
        val list = ArrayList<PresenterField<in CurrenciesBottomSheetDialogFragment>>(1)
        list.add(PresenterBinder())
        return list
    }

    inner class PresenterBinder : PresenterField<CurrenciesBottomSheetDialogFragment>("presenter", null, CurrenciesBottomSheetDialogPresenter::class.java) {
        override fun bind(fragment: CurrenciesBottomSheetDialogFragment, presenter: MvpPresenter<*>) {
            // The cast holds for a presenter supplied by this field, because providesPresenter
            // returns CurrenciesBottomSheetDialogPresenter.
            fragment.presenter = presenter as CurrenciesBottomSheetDialogPresenter
        }

        override fun providePresenter(fragment: CurrenciesBottomSheetDialogFragment): MvpPresenter<*> {
            return fragment.providesPresenter()
        }

    }

}
