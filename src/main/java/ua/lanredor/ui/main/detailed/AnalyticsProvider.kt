/*
 * Resolves an Analytics instance from the Koin scope of the given Android component. It works as a
 * zero-argument function, so it suits lazy injection.
 */
package ua.lanredor.ui.main.detailed

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.lanredor.utils.Analytics

class AnalyticsProvider(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val function: (() -> ParametersHolder)?
) : () -> Analytics {
  /**
   * The scope lookup runs on every call, and nothing is cached here.
   */
  @OptIn(KoinInternalApi::class)
  override fun invoke(): Analytics =
    callbacks.getKoinScope().get(Analytics::class, qualifier, function)
}
