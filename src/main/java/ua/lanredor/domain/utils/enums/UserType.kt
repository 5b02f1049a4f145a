/*
 * User kinds; only USER exists, with code 1.
 */
package ua.lanredor.domain.utils.enums

enum class UserType(private val type: Int){
    USER(1);
    fun getType(): Int{
        return type
    }
}
