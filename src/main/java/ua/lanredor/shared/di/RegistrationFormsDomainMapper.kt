/*
 * Maps each RegistrationForm to a RegistrationFormModel through the injected form mapper,
 * returning a list with the same size and order as the input.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.registration.RegistrationFormModel
import ua.lanredor.shared.entity.response.registration.RegistrationForm

class RegistrationFormsDomainMapper(
    private val formMapper: (RegistrationForm) -> RegistrationFormModel
) : (List<RegistrationForm>) -> List<RegistrationFormModel> {

    override fun invoke(registrationForms: List<RegistrationForm>): List<RegistrationFormModel> {
        return registrationForms.map(formMapper)
    }
}
