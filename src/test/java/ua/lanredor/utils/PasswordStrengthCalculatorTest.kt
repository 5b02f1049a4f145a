/*
 * A four-character password with all four kinds of character still scores 0, so length gates the
 * score. Six lowercase letters also score 0. Adding a digit, then a capital, then a symbol lifts
 * the score one level each, and three more letters reach 4.
 */
package ua.lanredor.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class PasswordStrengthCalculatorTest {
    @Test
    fun levelsFollowCharacterKindsAndLength() {
        val calculator = PasswordStrengthCalculator()
        assertEquals(0, calculator.calculate("Ab1!"))
        assertEquals(0, calculator.calculate("abcdef"))
        assertEquals(1, calculator.calculate("abcdef1"))
        assertEquals(2, calculator.calculate("Abcdef1"))
        assertEquals(3, calculator.calculate("Abcdef1!"))
        assertEquals(4, calculator.calculate("Abcdef1!xyz"))
    }
}
