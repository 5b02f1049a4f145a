/*
 * Carries either a failure on the left or a success on the right. fold is the single branching
 * point, and flatMap, map and getOrNull are built on it, so a Left passes through any chain of map
 * or flatMap calls untouched.
 */
package ua.lanredor.shared.data.utils

/**
 * A result that is either a failure [Left] (field `a`) or a success [Right] (field `b`).
 */
sealed class Either<out L, out R> {
    data class Left<out L>(val a: L) : Either<L, Nothing>()
    data class Right<out R>(val b: R) : Either<Nothing, R>()

    val isLeft get() = this is Left<L>
    val isRight get() = this is Right<R>

    inline fun <C> fold(ifLeft: (L) -> C, ifRight: (R) -> C): C = when (this) {
        is Left -> ifLeft(a)
        is Right -> ifRight(b)
    }

    inline fun either(fnL: (L) -> Any?, fnR: (R) -> Any?): Any? = fold(fnL, fnR)
}

inline fun <L, R, T> Either<L, R>.flatMap(fn: (R) -> Either<L, T>): Either<L, T> =
    fold({ Either.Left(it) }, fn)

inline fun <L, R, T> Either<L, R>.map(fn: (R) -> T): Either<L, T> = flatMap { Either.Right(fn(it)) }

fun <L, R> Either<L, R>.getOrNull(): R? = fold({ null }, { it })
