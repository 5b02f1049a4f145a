/*
 * A single shared Failure instance with no fields, identified by type when results are handled.
 */
package ua.lanredor.shared.exception

object NetworkConnection : Failure()
