/*
 * Declares the contract for mapping a whole list of inputs to outputs.
 */
package ua.lanredor.domain.mapping

interface ListMapper<I, O> : Mapper<List<I>, List<O>>
