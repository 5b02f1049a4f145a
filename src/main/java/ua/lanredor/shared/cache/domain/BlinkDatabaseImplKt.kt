/*
 * Exposes the schema and a driver-based constructor as extensions on the BlinkDatabase class
 * reference, both delegating to BlinkDatabaseImpl.
 */
@file:JvmName("BlinkDatabaseImplKt")

package ua.lanredor.shared.cache.domain

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import kotlin.reflect.KClass
import ua.lanredor.shared.cache.BlinkDatabase

public val KClass<BlinkDatabase>.schema: SqlSchema<QueryResult.Value<Unit>>
  get() = BlinkDatabaseImpl.Schema

internal fun KClass<BlinkDatabase>.newInstance(driver: SqlDriver): BlinkDatabase =
    BlinkDatabaseImpl(driver)
