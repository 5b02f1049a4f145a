/*
 * Koin definition that builds a Json from JsonBuilderConfig and ignores its scope and parameters.
 */
package ua.lanredor.shared

import kotlinx.serialization.json.Json
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val JsonDefinition = { _: Scope, _: ParametersHolder ->
    Json(builderAction = JsonBuilderConfig)
}
