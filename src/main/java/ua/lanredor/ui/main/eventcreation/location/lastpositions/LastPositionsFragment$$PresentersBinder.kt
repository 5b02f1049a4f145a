/*
 * Connects LastPositionsFragment to Moxy's presenter handling through one field binder. When Moxy
 * needs a presenter, the binder returns the fragment's own providesPresenter() result. It then
 * writes the presenter that Moxy keeps back into the fragment's presenter property.
 */
package ua.lanredor.ui.main.eventcreation.location.lastpositions

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `LastPositionsFragment$$PresentersBinder` : moxy.PresenterBinder<LastPositionsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in LastPositionsFragment>> {
        val presenters: MutableList<PresenterField<in LastPositionsFragment>> = ArrayList(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<LastPositionsFragment>("presenter", null,
            LastPositionsPresenter::class.java) {

        override fun bind(target: LastPositionsFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy passes any presenter other than a
            // LastPositionsPresenter.
            target.presenter =
                    presenter as LastPositionsPresenter
        }

        override fun providePresenter(target: LastPositionsFragment): MvpPresenter<*> {
            return target.providesPresenter()
        }
    }
}
