/*
 * Distinguishes a city search made for events from one made for users.
 */
package ua.lanredor.utils.enums

enum class CitiesSearchType {
    EVENTS_CITY_SEARCH,
    USERS_CITY_SEARCH
}
