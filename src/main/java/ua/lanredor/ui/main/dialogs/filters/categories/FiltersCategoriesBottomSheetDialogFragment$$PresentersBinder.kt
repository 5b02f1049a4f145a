/*
 * Tells the Moxy library which presenter the categories dialog fragment holds. getPresenterFields
 * returns a single field entry: its providePresenter asks the fragment for the presenter, and its
 * bind writes that presenter back into the fragment's presenter property.
 */
package ua.lanredor.ui.main.dialogs.filters.categories

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `FiltersCategoriesBottomSheetDialogFragment$$PresentersBinder` :
    moxy.PresenterBinder<FiltersCategoriesBottomSheetDialogFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in FiltersCategoriesBottomSheetDialogFragment>> {
        val presenterFields = ArrayList<PresenterField<in FiltersCategoriesBottomSheetDialogFragment>>(
            1
        )
        presenterFields.add(PresenterBinder())
        return presenterFields
    }

    inner class PresenterBinder : PresenterField<FiltersCategoriesBottomSheetDialogFragment>(
        "presenter",
        null,
        FiltersCategoriesBottomSheetDialogPresenter::class.java
    ) {
        override fun bind(
            target: FiltersCategoriesBottomSheetDialogFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast throws ClassCastException if Moxy passes a presenter of another type; the
            // field above names this presenter class as its type.
            target.presenter = presenter as FiltersCategoriesBottomSheetDialogPresenter
        }

        override fun providePresenter(targetView: FiltersCategoriesBottomSheetDialogFragment): MvpPresenter<*> {
            return targetView.providesPresenter()
        }
    }
}
