/*
 * Turns a raw interaction model with nullable fields into a domain Interaction, using String.EMPTY
 * for a missing event id and 0 for each missing count.
 */
package ua.lanredor.di

import ua.lanredor.data.entity.response.events.interaction.InteractionModel
import ua.lanredor.domain.entity.response.events.interaction.Interaction
import ua.lanredor.domain.utils.EMPTY

internal object InteractionDataMapper : (InteractionModel) -> Interaction {

    override fun invoke(interaction: InteractionModel): Interaction =
        with(interaction) {
            // Arguments are positional, so their order must match Interaction's constructor; a
            // null reach, for example, arrives as 0L.
            Interaction(
                eventId ?: String.EMPTY,
                interests ?: 0L,
                interactions ?: 0L,
                reach ?: 0L,
                tickets ?: 0L,
                shares ?: 0L,
                newsletters ?: 0L,
            )
        }
}
