/*
 * Tells Moxy how to fill SignOutDialog's presenter field: one field entry whose provider asks the
 * dialog's providesPresenter for a new instance and whose bind casts the presenter Moxy holds and
 * stores it in the dialog.
 */
package ua.lanredor.ui.main.dialogs.signout

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `SignOutDialog$$PresentersBinder` : moxy.PresenterBinder<SignOutDialog>() {

    override fun getPresenterFields(): List<PresenterField<in SignOutDialog>> =
        mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<SignOutDialog>(
        "presenter",
        null,
        SignOutPresenter::class.java
    ) {

        override fun bind(target: SignOutDialog, presenter: MvpPresenter<*>) {
            // Assigns whichever presenter Moxy holds for this dialog, which may be one kept from
            // an earlier instance rather than the one Dagger injected.
            target.presenter = presenter as SignOutPresenter
        }

        override fun providePresenter(delegateTarget: SignOutDialog): MvpPresenter<*> =
            delegateTarget.providesPresenter()
    }
}
