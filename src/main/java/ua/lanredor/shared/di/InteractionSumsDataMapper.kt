/*
 * Maps a list of transport-layer payout sums to domain sums by running the injected per-item
 * mapper over each element.
 */
package ua.lanredor.shared.di

import ua.lanredor.shared.data.entity.response.events.interaction.InteractionPayoutSumModel
import ua.lanredor.shared.entity.response.events.interaction.InteractionPayoutSum

/**
 * Конвертор обьектов транспортного слоя[InteractionPayoutSumModel]
 * в модели доменного слоя[InteractionPayoutSum]
 */
internal class InteractionSumsDataMapper(
    private val mapper: (InteractionPayoutSumModel) -> InteractionPayoutSum
) : (List<InteractionPayoutSumModel>) -> List<InteractionPayoutSum> {

    override fun invoke(sums: List<InteractionPayoutSumModel>): List<InteractionPayoutSum> {
        val result = mutableListOf<InteractionPayoutSum>()
        // The output keeps the input's order and size, an empty input gives an empty list, and an
        // exception from the mapper ends the whole call.
        sums.forEach { result += mapper(it) }
        return result
    }

}
