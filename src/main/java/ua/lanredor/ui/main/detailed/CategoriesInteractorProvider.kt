/*
 * Resolves a CategoriesInteractor from the Koin scope of the given Android component, passing on
 * the optional qualifier and parameter factory.
 */
package ua.lanredor.ui.main.detailed

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.lanredor.shared.interactor.CategoriesInteractor

class CategoriesInteractorProvider(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val function: (() -> ParametersHolder)?
) : () -> CategoriesInteractor {
  /**
   * Each call does a fresh scope lookup, so the caller must hold the result if it wants a single
   * instance.
   */
  @OptIn(KoinInternalApi::class)
  override fun invoke(): CategoriesInteractor =
    callbacks.getKoinScope().get(CategoriesInteractor::class, qualifier, function)
}
