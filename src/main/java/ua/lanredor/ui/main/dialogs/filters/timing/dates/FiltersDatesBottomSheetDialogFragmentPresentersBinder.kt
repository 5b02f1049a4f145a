/*
 * Binds the fragment's single presenter field for Moxy. When Moxy needs a presenter, it asks the
 * fragment through providesPresenter. Once it holds one, whether new or retained, it writes that
 * presenter back into the fragment's presenter field.
 */
package ua.lanredor.ui.main.dialogs.filters.timing.dates

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Generated
class `FiltersDatesBottomSheetDialogFragment$$PresentersBinder` : moxy.PresenterBinder<FiltersDatesBottomSheetDialogFragment>() {
    override fun getPresenterFields(): List<PresenterField<in FiltersDatesBottomSheetDialogFragment>> {
        val presenterFields: MutableList<PresenterField<in FiltersDatesBottomSheetDialogFragment>> = mutableListOf()
        presenterFields.add(PresenterBinder())

        return presenterFields
    }

    /**
     * The field name, a null tag and the presenter class identify this field, and the cast in bind
     * relies on that class.
     */
    inner class PresenterBinder : PresenterField<FiltersDatesBottomSheetDialogFragment>("presenter", null,
        FiltersDatesBottomSheetDialogPresenter::class.java) {
        override fun bind(target: FiltersDatesBottomSheetDialogFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as FiltersDatesBottomSheetDialogPresenter
        }

        override fun providePresenter(delegateTag: FiltersDatesBottomSheetDialogFragment): MvpPresenter<*> {
            return delegateTag.providesPresenter()
        }
    }
}
