/*
 * Resolves a UsersInteractor from the Koin scope of the given Android component, passing on the
 * optional qualifier and parameter factory.
 */
package ua.lanredor.ui.main.detailed

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.lanredor.shared.interactor.UsersInteractor

class UsersInteractorProvider(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val function: (() -> ParametersHolder)?
) : () -> UsersInteractor {
  /**
   * Each call does a fresh scope lookup, so nothing is cached between calls.
   */
  @OptIn(KoinInternalApi::class)
  override fun invoke(): UsersInteractor =
    callbacks.getKoinScope().get(UsersInteractor::class, qualifier, function)
}
