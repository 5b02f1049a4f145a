/*
 * Defines the database entry point: a Transacter that exposes one query object. Its companion
 * provides the schema and builds instances from a driver, both through extension helpers on the
 * interface's class.
 */
package ua.lanredor.shared.cache

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import ua.lanredor.shared.cache.domain.newInstance
import ua.lanredor.shared.cache.domain.schema

interface BlinkDatabase : Transacter {
    val blinkDatabaseQueries: BlinkDatabaseQueries

    companion object {
        val Schema: SqlSchema<QueryResult.Value<Unit>>
            get() = BlinkDatabase::class.schema

        /**
         * Lets callers write BlinkDatabase(driver) as if calling a constructor.
         */
        operator fun invoke(driver: SqlDriver): BlinkDatabase = BlinkDatabase::class.newInstance(driver)
    }
}
