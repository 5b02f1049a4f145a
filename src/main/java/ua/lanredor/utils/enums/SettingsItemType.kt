/*
 * Gives the two settings item kinds, TITLE and SETTINGS, integer codes 0 and 1.
 */
package ua.lanredor.utils.enums

enum class SettingsItemType(val type: Int) {
    TITLE(0),
    SETTINGS(1);
}
