/*
 * Builds the URL for "events/follows/interests" on the client's base URL and adds page and size as
 * query parameters through the stored request, not through url.
 */
package ua.lanredor.shared.data.api

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import util.UrlHelpers

internal class LoadFollowsInterestsUrl(impl: _BlinkApiImpl, page: Int, size: Int, builder: HttpRequestBuilder) :
    Function2<URLBuilder, URLBuilder, Unit> {
  private val impl: _BlinkApiImpl = impl

  private val page: Int = page

  private val size: Int = size

  private val builder: HttpRequestBuilder = builder

  public override fun invoke(url: URLBuilder, it: URLBuilder) {
    UrlHelpers.takeUrlFrom(this.impl.ktorfitClient.baseUrl, "events/follows/interests", url)
    // Both values are always sent as decimal text, so page 3 and size 15 give page=3&size=15.
    this.builder.parameter("page", this.page.toString())
    this.builder.parameter("size", this.size.toString())
  }
}
