/*
 * Returns a new SavingPosition with the same eight field values as the one given, nulls included,
 * so the caller gets a separate instance rather than the argument itself.
 */
package ua.lanredor.di

import ua.lanredor.entity.request.events.SavingPosition

internal object PositionUpdatingPresentationMapper :
    (SavingPosition) -> SavingPosition {

    override fun invoke(position: SavingPosition): SavingPosition =
        with(position) {
            // Values are copied directly with no defaults, unlike the mappers that turn a
            // SavingPosition into a domain type.
            SavingPosition(
                positionId = positionId,
                latitude = latitude,
                longitude = longitude,
                address = address,
                city = city,
                country = country,
                locale = locale,
                positionUniqueCode = positionUniqueCode
            )
        }
}
