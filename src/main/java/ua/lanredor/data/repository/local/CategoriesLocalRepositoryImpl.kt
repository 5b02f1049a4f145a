/*
 * Holds one in-memory flag telling whether categories were updated, starting as false.
 */
package ua.lanredor.data.repository.local

import ua.lanredor.domain.repository.local.CategoriesLocalRepository

class CategoriesLocalRepositoryImpl : CategoriesLocalRepository {

    override var categoriesUpdated: Boolean = false
}
