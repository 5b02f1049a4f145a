/*
 * A singleton Failure subtype keeping the base defaults and adding no state of its own.
 */
package ua.lanredor.shared.exception

object LocalPositionsDataAlreadyPreloaded : Failure()
