/*
 * Adds a Ktorfit extension that builds a BlinkLoginApi from a _BlinkLoginApiImpl instance.
 */
package ua.lanredor.shared.data.api

import de.jensklingenberg.ktorfit.Ktorfit

public fun Ktorfit.createBlinkLoginApi(): BlinkLoginApi = this.create(_BlinkLoginApiImpl()) as
		BlinkLoginApi
