/*
 * Lists the three registration options: Telegram, WhatsApp and Facebook.
 */
package ua.lanredor.utils.enums

enum class RegistrationType {
    TELEGRAM,
    WHATSAPP,
    FACEBOOK
}
