package ua.lanredor

import ua.lanredor.shared.data.AppInfo
import ua.lanredor.shared.data.utils.enums.PlatformType

object AndroidAppInfo : AppInfo {
    private val appId = "ua.lanredor"
    override fun getAppId(): String = appId
    override fun getType(): PlatformType = PlatformType.ANDROID
    /**
     * The version is a fixed literal, so it only changes when this line is edited.
     */
    override fun getVersion(): String = "8.0.5"
}
