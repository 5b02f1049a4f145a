package ua.lanredor

import ua.lanredor.shared.data.AppInfo
import ua.lanredor.shared.data.utils.enums.PlatformType

object AndroidAppInfo : AppInfo {
    override val appId = "ua.lanredor"
    /**
     * Which server the app talks to is a setting: the system property "blink.platform" names a
     * PlatformType; without it this build uses ANDROID_LOCAL (BuildKonfig.BLINK_LOCAL_API).
     */
    override val type: PlatformType =
        PlatformType.valueOf(System.getProperty("blink.platform") ?: PlatformType.ANDROID_LOCAL.name)
    /**
     * The version is a fixed literal, so it only changes when this line is edited.
     */
    override val version: String = "8.0.5"
}
