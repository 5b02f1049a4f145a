/*
 * Names each client platform with a display string and picks the BuildKonfig API value to call for
 * it.
 */
package ua.lanredor.shared.data.utils.enums

import ua.lanredor.shared.BuildKonfig

enum class PlatformType(val type: String) {
    ANDROID("Android"),
    ANDROID_LOCAL("Android Local"),
    MESSENGER("Messenger"),
    MESSENGER_LOCAL("Messenger Local"),
    IOS("iOS"),
    IOS_LOCAL("iOS Local");

    /**
     * The exhaustive when forces a branch for every new constant. Android and iOS share BLINK_API,
     * and their local variants share BLINK_LOCAL_API.
     */
    fun toApiPathUri(): String {
        return when(this) {
            MESSENGER -> BuildKonfig.BLINK_MESSENGER_API
            MESSENGER_LOCAL -> BuildKonfig.BLINK_MESSENGER_LOCAL_API

            ANDROID -> BuildKonfig.BLINK_API
            ANDROID_LOCAL -> BuildKonfig.BLINK_LOCAL_API

            IOS -> BuildKonfig.BLINK_API
            IOS_LOCAL -> BuildKonfig.BLINK_LOCAL_API
        }
    }
}
