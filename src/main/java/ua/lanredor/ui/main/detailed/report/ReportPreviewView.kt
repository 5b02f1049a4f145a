/*
 * Declares the screen's view calls; each annotation decides whether a call is kept for replay to a
 * reattached view or dropped.
 */
package ua.lanredor.ui.main.detailed.report

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.Skip
import ua.lanredor.base.BaseMvpView

interface ReportPreviewView : BaseMvpView {

    @AddToEndSingle
    fun showEventTitle(title: String)

    @AddToEndSingle
    fun setRegistrationFormResultPreview(preview: String)

    @Skip
    fun shareRegistrationFormResultFile(filePath: String)
}
