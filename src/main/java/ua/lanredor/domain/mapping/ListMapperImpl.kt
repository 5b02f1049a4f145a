/*
 * Turns a list into a list by applying the wrapped single-item mapper to each element.
 */
package ua.lanredor.domain.mapping

class ListMapperImpl<I, O>(
    private val mapper: Mapper<I, O>,
) : ListMapper<I, O> {

    override fun map(input: List<I>): List<O> {
        // Output keeps input order and size, and an empty input gives an empty list.
        return input.map { mapper.map(it) }
    }
}
