/*
 * Tells Moxy how to obtain and attach the presenter of ContactUsBottomSheetDialogFragment. The
 * fragment's own providesPresenter supplies the instance, and bind writes it back into the
 * fragment's presenter field.
 */
package ua.lanredor.ui.main.dialogs.contactus

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ContactUsBottomSheetDialogFragment$$PresentersBinder` :
    moxy.PresenterBinder<ContactUsBottomSheetDialogFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ContactUsBottomSheetDialogFragment>> {
        // The fragment has a single presenter field, so the list is sized for one entry.
        val list = ArrayList<PresenterField<in ContactUsBottomSheetDialogFragment>>(1)
        list.add(PresenterBinder())
        return list
    }

    /**
     * Moxy keeps the presenter under the tag presenter with a null presenter id. It calls
     * providePresenter only when its store has no instance for that key.
     */
    inner class PresenterBinder : PresenterField<ContactUsBottomSheetDialogFragment>(
        "presenter",
        null,
        ContactUsBottomSheetDialogPresenter::class.java
    ) {

        override fun bind(target: ContactUsBottomSheetDialogFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ContactUsBottomSheetDialogPresenter
        }

        override fun providePresenter(target: ContactUsBottomSheetDialogFragment): MvpPresenter<*> {
            return target.providesPresenter()
        }
    }
}
