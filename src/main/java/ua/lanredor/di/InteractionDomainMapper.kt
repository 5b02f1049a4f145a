/*
 * Copies the seven fields of a domain Interaction into a presentation InteractionItem unchanged,
 * passing them positionally, so their order must match InteractionItem's constructor.
 */
package ua.lanredor.di

import ua.lanredor.domain.entity.response.events.interaction.Interaction
import ua.lanredor.entity.response.events.interaction.InteractionItem

internal object InteractionDomainMapper : (Interaction) -> InteractionItem {

    override fun invoke(interaction: Interaction): InteractionItem =
        with(interaction) {
            InteractionItem(
                eventId, interests, interactions, reach, tickets, shares, newsletters,
            )
        }
}
