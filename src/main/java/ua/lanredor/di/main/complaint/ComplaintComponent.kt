/*
 * Graph for the complaint fragment, built on MainComponent's exposed bindings plus
 * ComplaintModule.
 */
package ua.lanredor.di.main.complaint

import dagger.Component

import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.complaint.ComplaintFragment

@Complaint
@Component(dependencies = [MainComponent::class], modules = [ComplaintModule::class])
interface ComplaintComponent {
    fun inject(complaintFragment: ComplaintFragment)
}
