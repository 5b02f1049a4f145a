/*
 * Holds price fields under fixed JSON keys; the JsonClass annotation makes Moshi generate
 * PriceModelJsonAdapter for it.
 */
package ua.lanredor.data.entity.response.events

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ua.lanredor.domain.utils.EMPTY

@JsonClass(generateAdapter = true)
data class PriceModel (
    @Json(name = "priceId")
    var priceId: String,

    @Json(name = "priceAmount")
    var priceAmount: Double? = null,

    @Json(name = "priceCurrency")
    var priceCurrency: String? = null,

    @Json(name = "ticketLink")
    var ticketLink: String? = null,

    @Json( name = "free")
    var free: Boolean? = null

) {
    /**
     * The no-argument constructor sets priceId to String.EMPTY and leaves the other fields at
     * their null defaults.
     */
    constructor() : this(String.EMPTY)
}
