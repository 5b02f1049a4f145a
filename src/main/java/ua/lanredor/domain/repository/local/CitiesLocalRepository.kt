/*
 * Declares mutable local state for city changes and a nullable profile-editing Position.
 */
package ua.lanredor.domain.repository.local

import ua.lanredor.domain.entity.response.events.Position

interface CitiesLocalRepository {

    var chosenCityInformationChanged: Boolean

    var chosenEditProfilePosition: Position?
}
