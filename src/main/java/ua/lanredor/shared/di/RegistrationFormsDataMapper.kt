/*
 * Maps a list of RegistrationFormModel into RegistrationForm values by applying the injected
 * per-form mapper, keeping order and count; an empty list gives an empty result.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.registration.RegistrationFormModel
import ua.lanredor.shared.entity.response.registration.RegistrationForm

class RegistrationFormsDataMapper(
    private val formMapper: (RegistrationFormModel) -> RegistrationForm
) : (List<RegistrationFormModel>) -> List<RegistrationForm> {

    override fun invoke(registrationForms: List<RegistrationFormModel>): List<RegistrationForm> {
        return registrationForms.map(formMapper)
    }
}
