/*
 * Holds a request's price fields, each nullable and keyed in JSON by its own name; Moshi
 * serializes it through PriceCreationModelJsonAdapter.
 */
package ua.lanredor.data.entity.request.events

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceCreationModel(
    @Json(name = "priceId") val priceId: String?,
    @Json(name = "priceAmount") val priceAmount: Double?,
    @Json(name = "priceCurrency") val priceCurrency: String?,
    @Json(name = "ticketLink") val ticketLink: String?,
    @Json(name = "free") val free: Boolean?
)
