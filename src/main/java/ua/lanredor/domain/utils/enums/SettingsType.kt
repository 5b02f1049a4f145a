/*
 * Named settings actions, from archive through privacy policy.
 */
package ua.lanredor.domain.utils.enums

enum class SettingsType{
    ARCHIVE,
    CHANGE_PASSWORD,
    NOTIFICATIONS,
    RATE_APP,
    FOLLOW_INSTAGRAM,
    SHARE_APP,
    CONTACT_US,
    TERMS_OF_USE,
    PRIVACY_POLICY
}
