/*
 * A singleton Failure subtype with no state of its own, so one shared instance serves every report
 * of this case.
 */
package ua.lanredor.shared.exception

object AlreadyNotInterestedInEventError : Failure()
