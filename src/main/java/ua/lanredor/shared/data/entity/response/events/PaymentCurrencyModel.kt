/*
 * Holds one payment currency decoded from JSON by kotlinx.serialization; every field is nullable
 * and defaults to null, so a missing key still decodes.
 */
package ua.lanredor.shared.data.entity.response.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName pins the JSON key, so renaming a Kotlin property leaves the wire format
 * unchanged.
 */
@Serializable
data class PaymentCurrencyModel(

    @SerialName("code")
    val code: String? = null,

    @SerialName("title")
    val title: String? = null,

    @SerialName("symbol")
    val symbol: String? = null,

    @SerialName("native")
    val native: String? = null,

    @SerialName("thousandsSep")
    val thousandsSep: String? = null,

    @SerialName("decimalSep")
    val decimalSep: String? = null,

    @SerialName("symbolLeft")
    val symbolLeft: Boolean? = null,

    @SerialName("spaceBetween")
    val spaceBetween: Boolean? = null,

    @SerialName("exp")
    val exp: Long? = null,

    @SerialName("minAmount")
    val minAmount: Long? = null,

    @SerialName("maxAmount")
    val maxAmount: Long? = null
)
