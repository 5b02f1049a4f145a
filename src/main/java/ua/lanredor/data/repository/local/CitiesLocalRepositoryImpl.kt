/*
 * Keeps in memory a flag for changed chosen-city information and the position chosen while editing
 * a profile. Both start empty or false for each new instance.
 */
package ua.lanredor.data.repository.local

import ua.lanredor.domain.entity.response.events.Position
import ua.lanredor.domain.repository.local.CitiesLocalRepository

class CitiesLocalRepositoryImpl : CitiesLocalRepository {

    override var chosenCityInformationChanged: Boolean = false

    override var chosenEditProfilePosition: Position? = null
}
