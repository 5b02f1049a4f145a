/*
 * A field-free Failure singleton: one instance, shared by every place that uses it.
 */
package ua.lanredor.shared.exception

object ReviewAlreadyMarkedAsNotHelpfulError : Failure()
