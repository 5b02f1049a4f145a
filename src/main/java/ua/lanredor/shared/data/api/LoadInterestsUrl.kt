/*
 * Builds the URL for "events/user/interests" on the client's base URL; unlike the follower
 * lookups, it adds userId, when not null, before page and size.
 */
package ua.lanredor.shared.data.api

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import util.UrlHelpers

internal class LoadInterestsUrl(page: Int, size: Int, builder: HttpRequestBuilder, userId: String?, impl:
    _BlinkApiImpl) : Function2<URLBuilder, URLBuilder, Unit> {
  private val page: Int = page

  private val size: Int = size

  private val builder: HttpRequestBuilder = builder

  private val userId: String? = userId

  private val impl: _BlinkApiImpl = impl

  public override fun invoke(url: URLBuilder, it: URLBuilder) {
    UrlHelpers.takeUrlFrom(this.impl.ktorfitClient.baseUrl, "events/user/interests", url)
    val userIdValue = this.userId
    if (userIdValue != null) {
      this.builder.parameter("userId", userIdValue)
    }
    // Appending order sets the query order: userId 7, page 0 and size 10 give
    // userId=7&page=0&size=10, and without userId only page and size remain.
    this.builder.parameter("page", this.page.toString())
    this.builder.parameter("size", this.size.toString())
  }
}
