/*
 * Declares a list mapper whose result may be null.
 */
package ua.lanredor.domain.mapping

interface NullableOutputListMapper<I, O> : Mapper<List<I>, List<O>?>
