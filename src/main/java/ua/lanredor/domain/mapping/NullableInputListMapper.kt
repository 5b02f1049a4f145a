/*
 * Declares a list mapper whose input list may be null.
 */
package ua.lanredor.domain.mapping

interface NullableInputListMapper<I, O> : Mapper<List<I>?, List<O>>
