/*
 * Builds the complaint presenter for one reported id and report type, using interactors from
 * MainComponent.
 */
package ua.lanredor.di.main.complaint

import dagger.Module
import dagger.Provides

import ua.lanredor.domain.interactor.EventsInteractor
import ua.lanredor.domain.interactor.UsersInteractor
import ua.lanredor.domain.utils.enums.ReportType
import ua.lanredor.ui.main.complaint.ComplaintPresenter

@Module
class ComplaintModule(
    val reportedId: String,
    val reportType: ReportType,
) {
    /**
     * The presenter takes reportType before reportedId, which is the reverse of this module's
     * constructor order.
     */
    @Provides
    @Complaint
    fun providesPresenter(
        eventsInteractor: EventsInteractor,
        usersInteractor: UsersInteractor,
    ) = ComplaintPresenter(eventsInteractor, usersInteractor, reportType, reportedId)
}
