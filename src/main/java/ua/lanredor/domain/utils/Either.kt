/*
 * A two-case result. either() applies fnL to a Left's a or fnR to a Right's b and returns that
 * call's result as Any?, so callers must cast it back to the type they expect.
 */
package ua.lanredor.domain.utils

/**
 * The older version's result type: a failure [Left] (field `a`) or a success [Right] (field `b`); both also read as `value`.
 */
sealed class Either<out L, out R> {
    data class Left<out L>(val a: L) : Either<L, Nothing>() {
        val value: L get() = a
    }

    data class Right<out R>(val b: R) : Either<Nothing, R>() {
        val value: R get() = b
    }

    val isLeft get() = this is Left<L>
    val isRight get() = this is Right<R>

    fun either(fnL: (L) -> Any?, fnR: (R) -> Any?): Any? = when (this) {
        is Left -> fnL(a)
        is Right -> fnR(b)
    }
}
