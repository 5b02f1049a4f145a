/*
 * Settings list row kinds with integer codes; no reverse lookup is provided.
 */
package ua.lanredor.domain.utils.enums

enum class SettingsItemType(private val type: Int){
    TITLE(0),
    SETTINGS(1)
    ;

    fun getType(): Int{
        return type
    }

}
