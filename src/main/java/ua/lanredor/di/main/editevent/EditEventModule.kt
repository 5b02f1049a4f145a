/*
 * Provides the edit event dialog presenter only from the event id and saving event given to the
 * module constructor, with no graph dependencies.
 */
package ua.lanredor.di.main.editevent

import dagger.Module
import dagger.Provides

import ua.lanredor.entity.request.events.SavingEvent
import ua.lanredor.ui.main.dialogs.editevent.EditEventBottomSheetDialogPresenter

@Module
class EditEventModule(private val eventId: String, private val event: SavingEvent) {

    @Provides
    @EditEvent
    fun providesPresenter() = EditEventBottomSheetDialogPresenter(eventId, event)
}
