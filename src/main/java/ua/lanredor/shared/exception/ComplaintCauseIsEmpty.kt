/*
 * A singleton Failure subtype that adds no state, so every use refers to the same object and base
 * defaults.
 */
package ua.lanredor.shared.exception

object ComplaintCauseIsEmpty : Failure()
