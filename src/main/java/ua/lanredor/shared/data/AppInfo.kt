/*
 * Exposes an app's platform type, id and version as read-only properties.
 */
package ua.lanredor.shared.data

import ua.lanredor.shared.data.utils.enums.PlatformType

interface AppInfo {
    val type: PlatformType
    val appId: String
    val version: String
}
