/*
 * Serializable response holder for an app version string, which may be null.
 */
package ua.lanredor.shared.data.entity.response.appversion

import kotlinx.serialization.Serializable

@Serializable
data class AppVersionModel(
    val appVersion: String?,
)
