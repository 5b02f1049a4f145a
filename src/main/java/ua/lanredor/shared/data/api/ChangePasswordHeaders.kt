/*
 * Supplies the headers for the change-password request, marking its body as form-urlencoded
 * fields.
 */
package ua.lanredor.shared.data.api

import io.ktor.http.HeadersBuilder

internal object ChangePasswordHeaders:@Suppress("WRONG_TYPE_PARAMETER_NULLABILITY_FOR_FUN_INTERFACE") Function1<HeadersBuilder, Unit> {
	override fun invoke(p1: HeadersBuilder): Unit {
		p1.append("Content-Type", "application/x-www-form-urlencoded")
	}
}
