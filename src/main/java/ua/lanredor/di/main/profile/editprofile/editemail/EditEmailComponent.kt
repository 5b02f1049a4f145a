/*
 * Builds the edit-email graph from EditEmailModule plus MainComponent's bindings and injects it
 * into an EditEmailFragment.
 */
package ua.lanredor.di.main.profile.editprofile.editemail

import dagger.Component

import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.profile.editprofile.editemail.EditEmailFragment

@EditEmail
@Component(modules = [EditEmailModule::class], dependencies = [MainComponent::class])
interface EditEmailComponent {

    fun inject(editEmailFragment: EditEmailFragment)
}
