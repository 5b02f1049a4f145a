/*
 * Builds a cold flow that checks the phone number and then the code, and emits a single value: the
 * first validation failure as a Left, or else the result of submitting both.
 */
package ua.lanredor.shared.interactor

import kotlinx.coroutines.flow.flow
import ua.lanredor.shared.data.utils.Either

internal fun UsersInteractor.submitVerificationCodeFlow(
    phoneNumber: String,
    code: String
) = flow {
    when (val phoneNumberValidation = validatePhoneNumber(phoneNumber = phoneNumber)) {
        is Either.Left -> emit(Either.Left(phoneNumberValidation.a))
        is Either.Right -> {
            // The code is checked only after the phone number passes, so a bad number hides any
            // code error.
            when (val codeValidation = validateVerificationCode(code = code)) {
                is Either.Left -> emit(Either.Left(codeValidation.a))
                is Either.Right -> {
                    emit(
                        submitValidatedVerificationCode(
                            phoneNumber = phoneNumber,
                            code = code
                        )
                    )
                }
            }
        }
    }
}
