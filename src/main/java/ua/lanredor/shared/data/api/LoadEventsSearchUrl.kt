/*
 * Builds the events search URL from the client's base URL and "events/search", then adds page,
 * size and, when not null, name as query parameters.
 */
package ua.lanredor.shared.data.api

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import util.UrlHelpers

internal class LoadEventsSearchUrl(page: Int, size: Int, builder: HttpRequestBuilder, name: String?, impl:
    _BlinkApiImpl) : Function2<URLBuilder, URLBuilder, Unit> {
  private val page: Int = page

  private val size: Int = size

  private val builder: HttpRequestBuilder = builder

  private val name: String? = name

  private val impl: _BlinkApiImpl = impl

  public override fun invoke(url: URLBuilder, it: URLBuilder) {
    UrlHelpers.takeUrlFrom(this.impl.ktorfitClient.baseUrl, "events/search", url)
    this.builder.parameter("page", this.page.toString())
    this.builder.parameter("size", this.size.toString())
    val nameValue = this.name
    if (nameValue != null) {
      // Unlike page and size, name goes in as already encoded, so callers must pass it encoded;
      // page 2, size 20 and no name give page=2&size=20.
      url.encodedParameters.append("name", nameValue)
    }
  }
}
