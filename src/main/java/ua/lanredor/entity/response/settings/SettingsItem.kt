package ua.lanredor.entity.response.settings

import ua.lanredor.utils.enums.SettingsItemType
import ua.lanredor.utils.enums.SettingsType

/**
 * Only text is required; viewType defaults to SETTINGS, others to null.
 */
data class SettingsItem(
    val text: String,
    val imageResId: Int? = null,
    val viewType: SettingsItemType = SettingsItemType.SETTINGS,
    val type: SettingsType? = null
)
