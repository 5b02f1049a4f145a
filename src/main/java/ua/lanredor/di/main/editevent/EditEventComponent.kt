/*
 * Builds the edit event dialog graph on MainComponent with EditEventModule, under the EditEvent
 * scope.
 */
package ua.lanredor.di.main.editevent

import dagger.Component

import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.dialogs.editevent.EditEventBottomSheetDialogFragment

@EditEvent
@Component(dependencies = [MainComponent::class], modules = [EditEventModule::class])
interface EditEventComponent {
    fun inject(fragment: EditEventBottomSheetDialogFragment)
}
