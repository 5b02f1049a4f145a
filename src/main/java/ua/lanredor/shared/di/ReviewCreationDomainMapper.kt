/*
 * Copies the five fields of a ReviewCreation into a ReviewCreationModel one for one, with no
 * defaults or conversion; being a stateless object, it is used directly rather than constructed.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.request.registration.ReviewCreationModel
import ua.lanredor.shared.entity.request.registration.ReviewCreation

object ReviewCreationDomainMapper : (ReviewCreation) -> ReviewCreationModel {

    override fun invoke(review: ReviewCreation): ReviewCreationModel {
        return ReviewCreationModel(
            registeringUserId = review.registeringUserId,
            eventId = review.eventId,
            notice = review.notice,
            rating = review.rating,
            anonymous = review.anonymous
        )
    }
}
