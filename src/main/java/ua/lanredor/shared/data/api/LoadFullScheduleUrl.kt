/*
 * Builds the URL for "events/schedule/full" on the client's base URL and adds eventId as a query
 * parameter through the stored request when it is not null.
 */
package ua.lanredor.shared.data.api

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import util.UrlHelpers

internal class LoadFullScheduleUrl(impl: _BlinkApiImpl, eventId: String?, builder: HttpRequestBuilder) :
    Function2<URLBuilder, URLBuilder, Unit> {
  private val impl: _BlinkApiImpl = impl

  private val eventId: String? = eventId

  private val builder: HttpRequestBuilder = builder

  public override fun invoke(url: URLBuilder, it: URLBuilder) {
    UrlHelpers.takeUrlFrom(this.impl.ktorfitClient.baseUrl, "events/schedule/full", url)
    val eventIdValue = this.eventId
    // With a null eventId the URL carries no query parameters at all.
    if (eventIdValue != null) {
      this.builder.parameter("eventId", eventIdValue)
    }
  }
}
