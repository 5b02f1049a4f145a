/*
 * Maps a possibly null list item by item through the wrapped mapper.
 */
package ua.lanredor.domain.mapping

class NullableInputListMapperImpl<I, O>(
    private val mapper: Mapper<I, O>,
) : NullableInputListMapper<I, O> {

    override fun map(input: List<I>?): List<O> {
        // Null input collapses to an empty list.
        return input?.map { mapper.map(it) } ?: emptyList()
    }
}
