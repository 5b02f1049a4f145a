/*
 * Adds a Ktorfit extension that builds a BlinkApi from a _BlinkApiImpl instance.
 */
package ua.lanredor.shared.data.api

import de.jensklingenberg.ktorfit.Ktorfit

public fun Ktorfit.createBlinkApi(): BlinkApi = this.create(_BlinkApiImpl()) as BlinkApi
