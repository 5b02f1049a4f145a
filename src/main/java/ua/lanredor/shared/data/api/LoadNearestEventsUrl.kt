/*
 * Builds the "events/nearest" URL on the client's base URL for a location search. Latitude,
 * longitude and radius are sent on every call, while categories, the time range, the time zone,
 * online and free go in only when they are not null. Parameters are appended in the order of the
 * checks below.
 */
package ua.lanredor.shared.data.api

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import util.UrlHelpers

internal class LoadNearestEventsUrl(
  impl: _BlinkApiImpl,
  latitude: Double,
  longitude: Double,
  radius: Double,
  categories: String?,
  startTime: Long?,
  endTime: Long?,
  timeZone: String?,
  online: Boolean?,
  free: Boolean?,
  builder: HttpRequestBuilder,
) : Function2<URLBuilder, URLBuilder, Unit> {
  private val impl: _BlinkApiImpl = impl

  private val latitude: Double = latitude

  private val longitude: Double = longitude

  private val radius: Double = radius

  private val categories: String? = categories

  private val startTime: Long? = startTime

  private val endTime: Long? = endTime

  private val timeZone: String? = timeZone

  private val online: Boolean? = online

  private val free: Boolean? = free

  private val builder: HttpRequestBuilder = builder

  public override fun invoke(url: URLBuilder, it: URLBuilder) {
    UrlHelpers.takeUrlFrom(this.impl.ktorfitClient.baseUrl, "events/nearest", url)
    // Doubles are sent through Kotlin's toString, so 50.0 becomes "50.0" and a very small value
    // can come out in exponent form, such as "1.0E-4".
    this.builder.parameter("latitude", this.latitude.toString())
    this.builder.parameter("longitude", this.longitude.toString())
    this.builder.parameter("radius", this.radius.toString())
    val categoriesValue = this.categories
    if (categoriesValue != null) {
      // Categories, and the time zone below, go in as already encoded, unlike the other values, so
      // callers must pass them encoded.
      url.encodedParameters.append("categories", categoriesValue)
    }
    val startTimeValue = this.startTime
    if (startTimeValue != null) {
      this.builder.parameter("startTime", startTimeValue.toString())
    }
    val endTimeValue = this.endTime
    if (endTimeValue != null) {
      this.builder.parameter("endTime", endTimeValue.toString())
    }
    val timeZoneValue = this.timeZone
    if (timeZoneValue != null) {
      url.encodedParameters.append("timeZone", timeZoneValue)
    }
    val onlineValue = this.online
    if (onlineValue != null) {
      // Booleans become "true" or "false", and a null online or free leaves that filter out of the
      // query.
      this.builder.parameter("online", onlineValue.toString())
    }
    val freeValue = this.free
    if (freeValue != null) {
      this.builder.parameter("free", freeValue.toString())
    }
  }
}
