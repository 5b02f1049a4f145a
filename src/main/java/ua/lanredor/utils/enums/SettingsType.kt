/*
 * Enumerates the twelve settings entries, from ARCHIVE through FAQ, with no extra data.
 */
package ua.lanredor.utils.enums

enum class SettingsType {
    ARCHIVE,
    QR_SCANNER,
    CHANGE_PASSWORD,
    NOTIFICATIONS,
    RATE_APP,
    FOLLOW_INSTAGRAM,
    SHARE_APP,
    CONTACT_US,
    OFFER,
    TERMS_OF_USE,
    PRIVACY_POLICY,
    FAQ
}
