/*
 * Connects the fragment's presenter field to Moxy. getPresenterFields returns one field entry. Its
 * providePresenter asks the fragment for its injected presenter, and bind writes the presenter
 * Moxy hands over back into the fragment's field.
 */
package ua.lanredor.ui.main.dialogs.share

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class ProfileShareBottomSheetDialogFragmentPresentersBinder :
    moxy.PresenterBinder<ProfileShareBottomSheetDialogFragment>() {
    inner class PresenterBinder : PresenterField<ProfileShareBottomSheetDialogFragment>(
        "presenter", null, ProfileShareBottomSheetDialogPresenter::class.java
    ) {
        override fun bind(
            target: ProfileShareBottomSheetDialogFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast throws ClassCastException if Moxy passes any other presenter type.
            target.presenter = presenter as ProfileShareBottomSheetDialogPresenter
        }

        override fun providePresenter(target: ProfileShareBottomSheetDialogFragment): MvpPresenter<*> =
            target.providesPresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<in ProfileShareBottomSheetDialogFragment>> =
        mutableListOf(PresenterBinder())

}
