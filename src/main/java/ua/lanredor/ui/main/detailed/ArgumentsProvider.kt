/*
 * Supplies a fragment's arguments bundle when asked, and throws IllegalStateException if the
 * fragment has no arguments.
 */
package ua.lanredor.ui.main.detailed

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
  override fun invoke(): Bundle = fragment.arguments
    ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
