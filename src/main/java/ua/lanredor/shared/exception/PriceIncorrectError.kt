package ua.lanredor.shared.exception

/**
 * The price is outside the range the server allows for its currency: [minValue]..[maxValue].
 */
class PriceIncorrectError(override val minValue: Double, override val maxValue: Double) : Failure()
