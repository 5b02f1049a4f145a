/*
 * Tells Moxy how to obtain and attach the one presenter of PoliciesFragment. Its single field
 * descriptor asks the fragment for its presenter and writes the instance back into
 * policiesPresenter.
 */
package ua.lanredor.ui.main.profile.settings.policies

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `PoliciesFragment$$PresentersBinder` : PresenterBinder<PoliciesFragment>() {
    override fun getPresenterFields(): List<PresenterField<in PoliciesFragment>> {
        val fieldList: MutableList<PresenterField<in PoliciesFragment>> = ArrayList(1)
        fieldList.add(PoliciesPresenterBinder())
        return fieldList
    }

    inner class PoliciesPresenterBinder : PresenterField<PoliciesFragment>(
        "policiesPresenter",
        null,
        PoliciesPresenter::class.java
    ) {
        override fun bind(policiesFragment: PoliciesFragment, presenter: MvpPresenter<*>?) {
            // The cast throws if presenter is null or is not a PoliciesPresenter.
            policiesFragment.policiesPresenter = presenter as PoliciesPresenter
        }

        override fun providePresenter(policiesFragment: PoliciesFragment): MvpPresenter<*> {
            // Delegates to providesPresenter, which returns the Dagger-injected instance, so
            // injection must already have run.
            return policiesFragment.providesPresenter()
        }
    }
}
