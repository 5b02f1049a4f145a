/*
 * Builds the URL for "users/followers" on the client's base URL, then adds page, size and, when
 * not null, userId as query parameters on the stored request.
 */
package ua.lanredor.shared.data.api

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import util.UrlHelpers

internal class LoadFollowersUrl(page: Int, size: Int, builder: HttpRequestBuilder, userId: String?, impl:
    _BlinkApiImpl) : Function2<URLBuilder, URLBuilder, Unit> {
  private val page: Int = page

  private val size: Int = size

  private val builder: HttpRequestBuilder = builder

  private val userId: String? = userId

  private val impl: _BlinkApiImpl = impl

  public override fun invoke(url: URLBuilder, it: URLBuilder) {
    UrlHelpers.takeUrlFrom(this.impl.ktorfitClient.baseUrl, "users/followers", url)
    this.builder.parameter("page", this.page.toString())
    this.builder.parameter("size", this.size.toString())
    val userIdValue = this.userId
    if (userIdValue != null) {
      // Parameters keep their appending order: page 1, size 25 and userId abc give
      // page=1&size=25&userId=abc, while a null userId drops that pair.
      this.builder.parameter("userId", userIdValue)
    }
  }
}
