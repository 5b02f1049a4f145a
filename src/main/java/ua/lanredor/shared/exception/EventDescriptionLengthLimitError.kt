/*
 * A Failure singleton that overrides neither limit, so any code reading maxValue here gets 0.0.
 */
package ua.lanredor.shared.exception

object EventDescriptionLengthLimitError : Failure()
