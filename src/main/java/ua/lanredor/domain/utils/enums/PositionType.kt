/*
 * Position list item kinds keyed by integer codes 0 to 7.
 */
package ua.lanredor.domain.utils.enums

enum class PositionType(private val type: Int){
    CURRENT_USER_POSITION(0),
    CURRENT_SEARCH(1),
    POSITION(2),
    TITLE(3),
    PICK_ON_MAP(4),
    CURRENT_CHOICE(5),
    AVAILABLE_CITIES(6),
    EMPTY_STATE(7);

    fun getType(): Int{
        return type
    }

    companion object {
        /**
         * Throws NoSuchElementException for any value outside 0 to 7, such as 8.
         */
        fun fromValue(value: Int): PositionType{
            return PositionType.values().first{ it.getType() == value}
        }
    }
}
