/*
 * Names the two kinds of city search: events or users.
 */
package ua.lanredor.domain.utils.enums

enum class CitiesSearchType {
    EVENTS_CITY_SEARCH,
    USERS_CITY_SEARCH
}
