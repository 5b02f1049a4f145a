/*
 * Lets Moxy find and fill the dialog's presenter field. getPresenterFields returns a single
 * PresenterField, which gets a new presenter from the dialog's providesPresenter and writes the
 * bound one back into the dialog's presenter property.
 */
package ua.lanredor.ui.main.dialogs.canceleventcreation

import moxy.MvpPresenter
import moxy.presenter.PresenterField

open class CancelEventCreationDialogPresentersBinder : moxy.PresenterBinder<CancelEventCreationDialog>() {

    override fun getPresenterFields(): MutableList<PresenterField<in CancelEventCreationDialog>> {
        val presenterBinders: MutableList<PresenterField<in CancelEventCreationDialog>> = ArrayList(1)
        presenterBinders.add(PresenterBinder())
        return presenterBinders
    }

    inner class PresenterBinder : PresenterField<CancelEventCreationDialog>("presenter", null, CancelEventCreationPresenter::class.java) {

        override fun bind(target: CancelEventCreationDialog, presenter: MvpPresenter<*>?) {
            // The cast throws if Moxy hands over a presenter of any other type, or null.
            target.presenter = presenter as CancelEventCreationPresenter
        }

        override fun providePresenter(delegate: CancelEventCreationDialog): MvpPresenter<*> {
            return delegate.providesPresenter()
        }
    }
}
