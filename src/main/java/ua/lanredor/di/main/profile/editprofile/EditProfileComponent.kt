/*
 * Builds the edit-profile graph from EditProfileModule and MainComponent's bindings, then injects
 * it into an EditProfileFragment.
 */
package ua.lanredor.di.main.profile.editprofile

import dagger.Component

import ua.lanredor.di.main.MainComponent
import ua.lanredor.ui.main.profile.editprofile.EditProfileFragment

@EditProfile
@Component(modules = [EditProfileModule::class], dependencies = [MainComponent::class])
interface EditProfileComponent {

    fun inject(editProfileFragment: EditProfileFragment)
}
