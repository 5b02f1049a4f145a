/*
 * Sets up a GET request for the "users/followers/fellow" lookup and delegates the URL to
 * LoadFellowFollowersUrl, passing the request itself so that step can add query parameters to it.
 */
package ua.lanredor.shared.data.api

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod

internal class LoadFellowFollowersBuilder(page: Int, size: Int, userId: String?, impl: _BlinkApiImpl) :
    Function1<HttpRequestBuilder, Unit> {
  private val page: Int = page

  private val size: Int = size

  private val userId: String? = userId

  private val impl: _BlinkApiImpl = impl

  public override fun invoke(request: HttpRequestBuilder) {
    request.method = HttpMethod.parse("GET")
    request.url(LoadFellowFollowersUrl(this.page, this.size, request, this.userId, this.impl))
  }
}
