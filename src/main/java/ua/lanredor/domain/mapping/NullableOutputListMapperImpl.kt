/*
 * Maps a list item by item through the wrapped mapper, signalling emptiness with null.
 */
package ua.lanredor.domain.mapping

class NullableOutputListMapperImpl<I, O>(
    private val mapper: Mapper<I, O>,
) : NullableOutputListMapper<I, O> {

    override fun map(input: List<I>): List<O>? {
        // An empty list maps to null, and any non-empty list maps to a list of equal size.
        return if (input.isNotEmpty()) {
            input.map { mapper.map(it) }
        } else {
            null
        }
    }
}
