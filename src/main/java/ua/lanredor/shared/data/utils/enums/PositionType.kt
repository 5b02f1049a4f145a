/*
 * Gives each position kind a fixed integer code and maps codes back to constants.
 */
package ua.lanredor.shared.data.utils.enums

enum class PositionType(val type: Int) {
    CURRENT_USER_POSITION(0),
    CURRENT_SEARCH(1),
    POSITION(2),
    TITLE(3),
    PICK_ON_MAP(4),
    CURRENT_CHOICE(5),
    AVAILABLE_CITIES(6),
    EMPTY_STATE(7);

    companion object {
        /**
         * first() throws NoSuchElementException for a code no constant has, such as 8.
         */
        fun fromValue(value: Int): PositionType = PositionType.values().first { it.type == value }
    }
}
