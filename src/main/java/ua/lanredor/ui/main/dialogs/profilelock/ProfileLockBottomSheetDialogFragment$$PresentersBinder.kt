/*
 * Tells the Moxy presenter framework how to fill the fragment's presenter property. A single
 * PresenterField, keyed by the tag "presenter", gets the instance from the fragment's
 * providesPresenter and, once the framework holds it, writes it back into the fragment.
 */
package ua.lanredor.ui.main.dialogs.profilelock

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ProfileLockBottomSheetDialogFragment$$PresentersBinder` : moxy.PresenterBinder<ProfileLockBottomSheetDialogFragment>() {

    inner class PresenterBinder : PresenterField<ProfileLockBottomSheetDialogFragment>("presenter", null, ProfileLockBottomSheetDialogPresenter::class.java) {
        override fun bind(target: ProfileLockBottomSheetDialogFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ProfileLockBottomSheetDialogPresenter
        }

        override fun providePresenter(target: ProfileLockBottomSheetDialogFragment): MvpPresenter<*> {
            // This returns the Dagger-injected instance, so injection has to finish before the
            // framework asks for a presenter.
            return target.providesPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in ProfileLockBottomSheetDialogFragment>> {
        val presenterBindersList: MutableList<PresenterField<in ProfileLockBottomSheetDialogFragment>> = ArrayList(1)
        presenterBindersList.add(PresenterBinder())
        return presenterBindersList
    }
}
