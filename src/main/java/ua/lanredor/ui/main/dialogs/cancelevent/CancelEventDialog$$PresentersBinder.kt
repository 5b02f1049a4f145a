/*
 * Tells Moxy how to fill the dialog's presenter field. A single PresenterField names that field,
 * gets the presenter from the dialog, and writes it back into the dialog.
 */
package ua.lanredor.ui.main.dialogs.cancelevent

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `CancelEventDialog$$PresentersBinder` : moxy.PresenterBinder<CancelEventDialog?>() {
  override fun getPresenterFields(): List<PresenterField<in CancelEventDialog?>> {
    val presenters: MutableList<PresenterField<in CancelEventDialog?>> = ArrayList(1)
    presenters.add(PresenterBinder())
    return presenters
  }

  inner class PresenterBinder : PresenterField<CancelEventDialog?>(
      "presenter",
      null,
      CancelEventPresenter::class.java
  ) {
    override fun bind(target: CancelEventDialog?, presenter: MvpPresenter<*>?) {
      target!!.presenter = presenter as CancelEventPresenter
    }

    override fun providePresenter(target: CancelEventDialog?): MvpPresenter<*> {
      // Returns the instance Dagger injected into the dialog, so Moxy uses that object and does
      // not build a new one.
      return target!!.providesPresenter()
    }
  }
}
