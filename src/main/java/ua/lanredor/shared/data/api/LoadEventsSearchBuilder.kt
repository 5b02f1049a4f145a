/*
 * Sets up a GET request for the events search and delegates the URL to LoadEventsSearchUrl,
 * passing the request itself so that step can add query parameters to it.
 */
package ua.lanredor.shared.data.api

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod

internal class LoadEventsSearchBuilder(page: Int, size: Int, name: String?, impl: _BlinkApiImpl) : Function1<HttpRequestBuilder, Unit> {
  private val page: Int = page

  private val size: Int = size

  private val name: String? = name

  private val impl: _BlinkApiImpl = impl

  public override fun invoke(request: HttpRequestBuilder) {
    request.method = HttpMethod.parse("GET")
    request.url(LoadEventsSearchUrl(this.page, this.size, request, this.name,
        this.impl))
  }
}
