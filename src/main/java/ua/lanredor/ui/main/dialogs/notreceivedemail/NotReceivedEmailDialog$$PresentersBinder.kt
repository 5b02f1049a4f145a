/*
 * Connects the dialog's single presenter to the MVP library: providePresenter takes the instance
 * from the dialog's injected field, and bind then stores the same instance back into that field.
 */
package ua.lanredor.ui.main.dialogs.notreceivedemail

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `NotReceivedEmailDialog$$PresentersBinder` : moxy.PresenterBinder<NotReceivedEmailDialog>() {

    override fun getPresenterFields(): MutableList<PresenterField<in NotReceivedEmailDialog>> =
        mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<NotReceivedEmailDialog>(
        "presenter", null, NotReceivedEmailPresenter::class.java
    ) {
        override fun bind(
            target: NotReceivedEmailDialog,
            presenter: MvpPresenter<*>
        ) {
            // The cast holds because this field is declared with
            // NotReceivedEmailPresenter::class.java.
            target.presenter = presenter as NotReceivedEmailPresenter
        }

        override fun providePresenter(
            delegateProvider: NotReceivedEmailDialog
        ): MvpPresenter<*> = delegateProvider.providesPresenter()

    }
}
