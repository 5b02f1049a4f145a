/*
 * Builds the HTTP requests for login, registration, password reset, verification, social sign-in,
 * token introspection and refresh, app version lookup and chat settings, and returns each as a
 * Call wrapper from the shared Ktorfit client. Every method follows the same path. It prepares a
 * request-builder lambda that sets the HTTP method, joins the client's base URL with a relative
 * path, and adds form fields, headers or query parameters. It then builds a TypeData describing
 * the return type and hands both to ktorfitClient.request. The only shared state is ktorfitClient,
 * which must be assigned before any endpoint method runs.
 */
package ua.lanredor.shared.data.api

import de.jensklingenberg.ktorfit.internal.Client
import de.jensklingenberg.ktorfit.internal.KtorfitService
import de.jensklingenberg.ktorfit.internal.TypeData
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.http.decodeURLQueryComponent
import io.ktor.http.takeFrom
import io.ktor.util.reflect.typeInfo
import ua.lanredor.shared.data.Call
import ua.lanredor.shared.data.entity.response.appversion.AppVersionModel
import ua.lanredor.shared.data.entity.response.registration.UserSettingsModel
import ua.lanredor.shared.data.entity.response.users.IntrospectModel
import ua.lanredor.shared.data.entity.response.users.TokenModel

/**
 * Turns each BlinkLoginApi method into a request on the injected Ktorfit client and holds no state
 * besides that client.
 */
class _BlinkLoginApiImpl : BlinkLoginApi, KtorfitService {
  /**
   * Reading this lateinit property before it is assigned throws
   * UninitializedPropertyAccessException, so every endpoint method depends on the client being
   * attached first.
   */
  override lateinit var ktorfitClient: Client

  override fun signIn(
    username: String,
    password: String,
    locale: String,
    platform: String,
    advertisingId: String,
  ): Call<TokenModel> {
    // The lambda is only a recipe that the client applies to an HttpRequestBuilder later, so the
    // captured arguments are read when the client runs it, not when signIn is called.
    val ext: HttpRequestBuilder.() -> Unit = {
      this.method = io.ktor.http.HttpMethod.parse(method = "POST")
      url {
        // The path is joined by plain string concatenation, so baseUrl must end with a slash: a
        // base of ".../v1/" gives ".../v1/users/signIn", while ".../v1" would give
        // ".../v1users/signIn".
        takeFrom(ktorfitClient.baseUrl + "users/signIn")
      }
      headers {
        // The fields built below go out as a URL-encoded form body, which matches this declared
        // content type.
        append("Content-Type", "application/x-www-form-urlencoded")
      }
      val requestBody = io.ktor.http.Parameters.build {
        username?.also {
          // Credentials are URL-decoded before they go into the form, with plusIsSpace set, so a
          // literal "+" becomes a space and "%41" becomes "A". The form encoding then re-encodes
          // the decoded text, so the server receives the decoded value, not the caller's original
          // string.
          this.append(name = "username", value = it.decodeURLQueryComponent(plusIsSpace = true))
        }
        password?.also {
          this.append(name = "password", value = it.decodeURLQueryComponent(plusIsSpace = true))
        }
        // Locale, platform and advertisingId are appended unchanged, unlike the decoded credential
        // fields above.
        locale?.also {
          this.append(name = "locale", value = it)
        }
        platform?.also {
          this.append(name = "platform", value = it)
        }
        advertisingId?.also {
          this.append(name = "advertisingId", value = it)
        }
      }

      this.setBody(io.ktor.client.request.forms.FormDataContent(requestBody))
    }
    // The qualified type name and the reified typeInfo both describe Call<TokenModel>. The client
    // uses them to choose how to turn the response into the returned wrapper, so both must stay in
    // step with the method's declared return type.
    val typeData = TypeData.createTypeData(
      qualifiedTypename = "ua.lanredor.shared.`data`.Call<ua.lanredor.shared.`data`.entity.response.users.TokenModel>",
      typeInfo = typeInfo<Call<TokenModel>>(),
    )

    // The second type argument is the payload inside the Call. If the client returns null, the
    // non-null assertion throws NullPointerException instead of returning.
    return ktorfitClient.request<Call<TokenModel>, TokenModel>(typeData, ext)!!
  }

  override fun signUp(
    email: String,
    username: String,
    password: String,
    locale: String,
    platform: String,
    advertisingId: String,
  ): Call<Any> {
    // Built the same way as signIn, with email added as the first form field. Email, username and
    // password are all URL-decoded, so "a+b" in any of them is sent as "a b".
    val ext: HttpRequestBuilder.() -> Unit = {
      this.method = io.ktor.http.HttpMethod.parse(method = "POST")
      url {
        takeFrom(ktorfitClient.baseUrl + "users/register")
      }
      headers {
        append("Content-Type", "application/x-www-form-urlencoded")
      }
      val requestBody = io.ktor.http.Parameters.build {
        email?.also {
          this.append(name = "email", value = it.decodeURLQueryComponent(plusIsSpace = true))
        }
        username?.also {
          this.append(name = "username", value = it.decodeURLQueryComponent(plusIsSpace = true))
        }
        password?.also {
          this.append(name = "password", value = it.decodeURLQueryComponent(plusIsSpace = true))
        }
        locale?.also {
          this.append(name = "locale", value = it)
        }
        platform?.also {
          this.append(name = "platform", value = it)
        }
        advertisingId?.also {
          this.append(name = "advertisingId", value = it)
        }
      }

      this.setBody(io.ktor.client.request.forms.FormDataContent(requestBody))
    }
    // The payload is typed as Any, so no specific response model is enforced and callers must
    // interpret the result themselves.
    val typeData = TypeData.createTypeData(
      qualifiedTypename = "ua.lanredor.shared.`data`.Call<kotlin.Any>",
      typeInfo = typeInfo<Call<Any>>(),
    )

    return ktorfitClient.request<Call<Any>, Any>(typeData, ext)!!
  }

  /**
   * Sends only the email, URL-decoded, as a form field to the password reset path and returns an
   * untyped Call<Any>.
   */
  override fun forgotPassword(email: String): Call<Any> {
    val ext: HttpRequestBuilder.() -> Unit = {
      this.method = io.ktor.http.HttpMethod.parse(method = "POST")
      url {
        takeFrom(ktorfitClient.baseUrl + "password/reset")
      }
      headers {
        append("Content-Type", "application/x-www-form-urlencoded")
      }
      val requestBody = io.ktor.http.Parameters.build {
        email?.also {
          this.append(name = "email", value = it.decodeURLQueryComponent(plusIsSpace = true))
        }
      }

      this.setBody(io.ktor.client.request.forms.FormDataContent(requestBody))
    }
    val typeData = TypeData.createTypeData(
      qualifiedTypename = "ua.lanredor.shared.`data`.Call<kotlin.Any>",
      typeInfo = typeInfo<Call<Any>>(),
    )

    return ktorfitClient.request<Call<Any>, Any>(typeData, ext)!!
  }

  /**
   * Same shape as forgotPassword but targets the users/verification path; the two share the body
   * format and return type.
   */
  override fun resendVerification(email: String): Call<Any> {
    val ext: HttpRequestBuilder.() -> Unit = {
      this.method = io.ktor.http.HttpMethod.parse(method = "POST")
      url {
        takeFrom(ktorfitClient.baseUrl + "users/verification")
      }
      headers {
        append("Content-Type", "application/x-www-form-urlencoded")
      }
      val requestBody = io.ktor.http.Parameters.build {
        email?.also {
          this.append(name = "email", value = it.decodeURLQueryComponent(plusIsSpace = true))
        }
      }

      this.setBody(io.ktor.client.request.forms.FormDataContent(requestBody))
    }
    val typeData = TypeData.createTypeData(
      qualifiedTypename = "ua.lanredor.shared.`data`.Call<kotlin.Any>",
      typeInfo = typeInfo<Call<Any>>(),
    )

    return ktorfitClient.request<Call<Any>, Any>(typeData, ext)!!
  }

  /**
   * Signs in with a provider token. The Apple, Facebook and Google methods differ only in the path
   * segment after "users/", and all return a TokenModel like signIn.
   */
  override fun signInWithApple(
    token: String,
    locale: String,
    platform: String,
    advertisingId: String,
  ): Call<TokenModel> {
    val ext: HttpRequestBuilder.() -> Unit = {
      this.method = io.ktor.http.HttpMethod.parse(method = "POST")
      url {
        takeFrom(ktorfitClient.baseUrl + "users/apple/signIn")
      }
      headers {
        append("Content-Type", "application/x-www-form-urlencoded")
      }
      val requestBody = io.ktor.http.Parameters.build {
        token?.also {
          // The provider token is URL-decoded with plusIsSpace, so a "+" in it reaches the server
          // as a space; the other three fields are sent unchanged.
          this.append(name = "token", value = it.decodeURLQueryComponent(plusIsSpace = true))
        }
        locale?.also {
          this.append(name = "locale", value = it)
        }
        platform?.also {
          this.append(name = "platform", value = it)
        }
        advertisingId?.also {
          this.append(name = "advertisingId", value = it)
        }
      }

      this.setBody(io.ktor.client.request.forms.FormDataContent(requestBody))
    }
    val typeData = TypeData.createTypeData(
      qualifiedTypename = "ua.lanredor.shared.`data`.Call<ua.lanredor.shared.`data`.entity.response.users.TokenModel>",
      typeInfo = typeInfo<Call<TokenModel>>(),
    )

    return ktorfitClient.request<Call<TokenModel>, TokenModel>(typeData, ext)!!
  }

  override fun signInWithFacebook(
    token: String,
    locale: String,
    platform: String,
    advertisingId: String,
  ): Call<TokenModel> {
    val ext: HttpRequestBuilder.() -> Unit = {
      this.method = io.ktor.http.HttpMethod.parse(method = "POST")
      url {
        // Facebook variant: same four form fields as the Apple method, posted to
        // users/facebook/signIn.
        takeFrom(ktorfitClient.baseUrl + "users/facebook/signIn")
      }
      headers {
        append("Content-Type", "application/x-www-form-urlencoded")
      }
      val requestBody = io.ktor.http.Parameters.build {
        token?.also {
          this.append(name = "token", value = it.decodeURLQueryComponent(plusIsSpace = true))
        }
        locale?.also {
          this.append(name = "locale", value = it)
        }
        platform?.also {
          this.append(name = "platform", value = it)
        }
        advertisingId?.also {
          this.append(name = "advertisingId", value = it)
        }
      }

      this.setBody(io.ktor.client.request.forms.FormDataContent(requestBody))
    }
    val typeData = TypeData.createTypeData(
      qualifiedTypename = "ua.lanredor.shared.`data`.Call<ua.lanredor.shared.`data`.entity.response.users.TokenModel>",
      typeInfo = typeInfo<Call<TokenModel>>(),
    )

    return ktorfitClient.request<Call<TokenModel>, TokenModel>(typeData, ext)!!
  }

  override fun signInWithGoogle(
    token: String,
    locale: String,
    platform: String,
    advertisingId: String,
  ): Call<TokenModel> {
    val ext: HttpRequestBuilder.() -> Unit = {
      this.method = io.ktor.http.HttpMethod.parse(method = "POST")
      url {
        // Google variant: same four form fields as the Apple method, posted to
        // users/google/signIn.
        takeFrom(ktorfitClient.baseUrl + "users/google/signIn")
      }
      headers {
        append("Content-Type", "application/x-www-form-urlencoded")
      }
      val requestBody = io.ktor.http.Parameters.build {
        token?.also {
          this.append(name = "token", value = it.decodeURLQueryComponent(plusIsSpace = true))
        }
        locale?.also {
          this.append(name = "locale", value = it)
        }
        platform?.also {
          this.append(name = "platform", value = it)
        }
        advertisingId?.also {
          this.append(name = "advertisingId", value = it)
        }
      }

      this.setBody(io.ktor.client.request.forms.FormDataContent(requestBody))
    }
    val typeData = TypeData.createTypeData(
      qualifiedTypename = "ua.lanredor.shared.`data`.Call<ua.lanredor.shared.`data`.entity.response.users.TokenModel>",
      typeInfo = typeInfo<Call<TokenModel>>(),
    )

    return ktorfitClient.request<Call<TokenModel>, TokenModel>(typeData, ext)!!
  }

  /**
   * Adds no behaviour of its own and only forwards to the inherited default.
   */
  override fun setClient(client: Client) {
    super.setClient(client)
  }

  /**
   * Posts the token as a single URL-decoded form field and decodes the reply as IntrospectModel.
   */
  override fun introspect(token: String): Call<IntrospectModel> {
    val ext: HttpRequestBuilder.() -> Unit = {
      this.method = io.ktor.http.HttpMethod.parse(method = "POST")
      url {
        // This path sits under "oauth2/" rather than "users/", but it is still resolved against
        // the same baseUrl.
        takeFrom(ktorfitClient.baseUrl + "oauth2/introspect")
      }
      headers {
        append("Content-Type", "application/x-www-form-urlencoded")
      }
      val requestBody = io.ktor.http.Parameters.build {
        token?.also {
          this.append(name = "token", value = it.decodeURLQueryComponent(plusIsSpace = true))
        }
      }

      this.setBody(io.ktor.client.request.forms.FormDataContent(requestBody))
    }
    val typeData = TypeData.createTypeData(
      qualifiedTypename = "ua.lanredor.shared.`data`.Call<ua.lanredor.shared.`data`.entity.response.users.IntrospectModel>",
      typeInfo = typeInfo<Call<IntrospectModel>>(),
    )

    return ktorfitClient.request<Call<IntrospectModel>, IntrospectModel>(typeData, ext)!!
  }

  /**
   * Unlike the other POST methods, the user id travels as a request header, and only the refresh
   * token goes in the form body.
   */
  override fun refreshAccessToken(userId: String, refreshToken: String): Call<TokenModel> {
    val ext: HttpRequestBuilder.() -> Unit = {
      this.method = io.ktor.http.HttpMethod.parse(method = "POST")
      url {
        takeFrom(ktorfitClient.baseUrl + "users/refresh")
      }
      headers {
        append("Content-Type", "application/x-www-form-urlencoded")
        // The header is named "userId" and carries the argument exactly as passed, with no
        // encoding or decoding applied.
        append("userId", userId)
      }
      val requestBody = io.ktor.http.Parameters.build {
        refreshToken?.also {
          // The refresh token is appended without URL-decoding, so a "+" in it stays "+" and is
          // then form-encoded, unlike the tokens in the sign-in methods.
          this.append(name = "refreshToken", value = it)
        }
      }

      this.setBody(io.ktor.client.request.forms.FormDataContent(requestBody))
    }
    val typeData = TypeData.createTypeData(
      qualifiedTypename = "ua.lanredor.shared.`data`.Call<ua.lanredor.shared.`data`.entity.response.users.TokenModel>",
      typeInfo = typeInfo<Call<TokenModel>>(),
    )

    return ktorfitClient.request<Call<TokenModel>, TokenModel>(typeData, ext)!!
  }

  /**
   * A plain GET with no body or extra headers. The Android and iOS variants differ only in the
   * final path segment, and both decode into AppVersionModel.
   */
  override fun loadAndroidAppVersion(): Call<AppVersionModel> {
    val ext: HttpRequestBuilder.() -> Unit = {
      this.method = io.ktor.http.HttpMethod.parse(method = "GET")
      url {
        // With a base of ".../v1/", this resolves to ".../v1/versioning/android".
        takeFrom(ktorfitClient.baseUrl + "versioning/android")
      }
    }
    val typeData = TypeData.createTypeData(
      qualifiedTypename = "ua.lanredor.shared.`data`.Call<ua.lanredor.shared.`data`.entity.response.appversion.AppVersionModel>",
      typeInfo = typeInfo<Call<AppVersionModel>>(),
    )

    return ktorfitClient.request<Call<AppVersionModel>, AppVersionModel>(typeData, ext)!!
  }

  /**
   * iOS counterpart of loadAndroidAppVersion, requesting versioning/ios.
   */
  override fun loadIOSAppVersion(): Call<AppVersionModel> {
    val ext: HttpRequestBuilder.() -> Unit = {
      this.method = io.ktor.http.HttpMethod.parse(method = "GET")
      url {
        takeFrom(ktorfitClient.baseUrl + "versioning/ios")
      }
    }
    val typeData = TypeData.createTypeData(
      qualifiedTypename = "ua.lanredor.shared.`data`.Call<ua.lanredor.shared.`data`.entity.response.appversion.AppVersionModel>",
      typeInfo = typeInfo<Call<AppVersionModel>>(),
    )

    return ktorfitClient.request<Call<AppVersionModel>, AppVersionModel>(typeData, ext)!!
  }

  /**
   * A GET whose only input, chatId, is sent as a query parameter, so chatId "42" requests
   * ".../users/messenger/settings?chatId=42".
   */
  override fun loadUserChatSettings(chatId: String): Call<UserSettingsModel> {
    val ext: HttpRequestBuilder.() -> Unit = {
      this.method = io.ktor.http.HttpMethod.parse(method = "GET")
      url {
        takeFrom(ktorfitClient.baseUrl + "users/messenger/settings")
        // query parameters go on the enclosing request builder
        chatId?.also {
          parameter(key = "chatId", value = it)
        }
      }
    }
    val typeData = TypeData.createTypeData(
      qualifiedTypename = "ua.lanredor.shared.`data`.Call<ua.lanredor.shared.`data`.entity.response.registration.UserSettingsModel>",
      typeInfo = typeInfo<Call<UserSettingsModel>>(),
    )

    return ktorfitClient.request<Call<UserSettingsModel>, UserSettingsModel>(typeData, ext)!!
  }

  /**
   * Uses PUT but sends no body. Both ids go into the query string, so chatId "42" and userId "7"
   * request ".../users/messenger/update?chatId=42&userId=7".
   */
  override fun updateUserChatSettings(chatId: String, userId: String): Call<UserSettingsModel> {
    val ext: HttpRequestBuilder.() -> Unit = {
      this.method = io.ktor.http.HttpMethod.parse(method = "PUT")
      url {
        takeFrom(ktorfitClient.baseUrl + "users/messenger/update")
        // As in loadUserChatSettings, these parameters are added in order, so chatId appears
        // before userId in the query string.
        chatId?.also {
          parameter(key = "chatId", value = it)
        }
        userId?.also {
          parameter(key = "userId", value = it)
        }
      }
    }
    val typeData = TypeData.createTypeData(
      qualifiedTypename = "ua.lanredor.shared.`data`.Call<ua.lanredor.shared.`data`.entity.response.registration.UserSettingsModel>",
      typeInfo = typeInfo<Call<UserSettingsModel>>(),
    )

    // As in every method here, a null result from the client becomes a NullPointerException at
    // this assertion.
    return ktorfitClient.request<Call<UserSettingsModel>, UserSettingsModel>(typeData, ext)!!
  }
}
