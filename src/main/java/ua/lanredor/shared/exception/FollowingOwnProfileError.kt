/*
 * A singleton Failure case with no fields, identified by its type when a Failure is handled.
 */
package ua.lanredor.shared.exception

object FollowingOwnProfileError : Failure()
