package ua.lanredor.entity.response.settings

import ua.lanredor.utils.enums.SettingsItemType
import ua.lanredor.utils.enums.SettingsType

/**
 * Only title is required; itemType defaults to SETTINGS, others to null.
 */
data class SettingsItem(
    val title: String,
    val icon: Int? = null,
    val itemType: SettingsItemType = SettingsItemType.SETTINGS,
    val settingsType: SettingsType? = null
)
