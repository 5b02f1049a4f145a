/*
 * Defines the single-value mapping contract plus three list helpers taking a lambda, which differ
 * only in null and empty handling. Each helper keeps element order and calls the lambda once per
 * element.
 */
package ua.lanredor.domain.mapping

interface Mapper<I, O> {

    fun map(input: I): O
}

fun <I, O> mapList(
    input: List<I>,
    mapSingle: (I) -> O,
): List<O> {
    return input.map { mapSingle(it) }
}

fun <I, O> mapNullInputList(
    input: List<I>?,
    mapSingle: (I) -> O,
): List<O> {
    // A null list yields emptyList(), so callers never receive null.
    return input?.map { mapSingle(it) } ?: emptyList()
}

fun <I, O> mapNullOutputList(
    input: List<I>,
    mapSingle: (I) -> O,
): List<O>? {
    // Empty input returns null rather than an empty list, so listOf() gives null while listOf(a)
    // gives a one-item list.
    return if (input.isNotEmpty()) {
        input.map { mapSingle(it) }
    } else {
        null
    }
}
