/*
 * Defines the closed hierarchy of failure results that the rest of the code returns and branches
 * on. Subtypes are mostly singleton objects with no state; others carry data by overriding the
 * open properties. The two computed getters build their values on each access, so neither is
 * cached.
 */
package ua.lanredor.shared.exception

import ua.lanredor.shared.data.utils.EMPTY

/**
 * Base Failure class. Every feature specific failure should extend
 * from this class.
 */
sealed class Failure {
  /**
   * Upper bound a subtype may report for a range-related failure; it defaults to 0.0 when a
   * subtype does not override it.
   */
  open val maxValue = 0.0
  /**
   * Lower bound counterpart of maxValue, also 0.0 unless overridden; for example, a subtype
   * overriding only maxValue as 10.0 still reports minValue 0.0.
   */
  open val minValue = 0.0

  /**
   * Open so that a subtype can supply text, as GeneralError does through its constructor; other
   * subtypes inherit String.EMPTY.
   */
  open val message = String.EMPTY

  /**
   * Evaluated by reflection on every read; simpleName is null for anonymous classes, in which case
   * String.EMPTY is returned instead.
   */
  val className: String
    get() = this::class.simpleName ?: String.EMPTY

  /**
   * Creates a new Throwable on every access, with a message built from this failure's toString, so
   * separate reads never return the same instance.
   */
  val throwable: Throwable
    get() = Throwable("Failure: $this")
}
