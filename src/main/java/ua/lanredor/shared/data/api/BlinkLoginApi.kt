/*
 * Declares the login-side HTTP endpoints as Ktorfit annotations: app-version checks, messenger
 * chat settings, token refresh and introspection, password reset, verification resend, and sign-in
 * and sign-up. Paths are relative, so the base URL comes from the Ktorfit instance passed to
 * createBlinkLoginApi. Methods marked @FormUrlEncoded send their @Field arguments as a form body.
 * GET and PUT methods put their arguments in the query string.
 */
package ua.lanredor.shared.data.api

import de.jensklingenberg.ktorfit.http.Field
import de.jensklingenberg.ktorfit.http.FormUrlEncoded
import de.jensklingenberg.ktorfit.http.GET
import de.jensklingenberg.ktorfit.http.Header
import de.jensklingenberg.ktorfit.http.POST
import de.jensklingenberg.ktorfit.http.PUT
import de.jensklingenberg.ktorfit.http.Query

import ua.lanredor.shared.data.Call
import ua.lanredor.shared.data.entity.response.appversion.AppVersionModel
import ua.lanredor.shared.data.entity.response.registration.UserSettingsModel
import ua.lanredor.shared.data.entity.response.users.IntrospectModel
import ua.lanredor.shared.data.entity.response.users.TokenModel

interface BlinkLoginApi {
    @GET("versioning/android")
    fun loadAndroidAppVersion(): Call<AppVersionModel>

    @GET("versioning/ios")
    fun loadIOSAppVersion(): Call<AppVersionModel>

    @GET("users/messenger/settings")
    fun loadUserChatSettings(@Query("chatId") chatId: String): Call<UserSettingsModel>

    /**
     * userId goes in a request header rather than the form body, while refreshToken is sent as a
     * form field.
     */
    @FormUrlEncoded
    @POST("users/refresh")
    fun refreshAccessToken(
        @Header("userId") userId: String,
        @Field("refreshToken") refreshToken: String
    ): Call<TokenModel>

    /**
     * This PUT has no body: both identifiers go in the query string, and the settings come back as
     * UserSettingsModel.
     */
    @PUT("users/messenger/update")
    fun updateUserChatSettings(
        @Query("chatId") chatId: String,
        @Query("userId") userId: String
    ): Call<UserSettingsModel>

    @FormUrlEncoded
    @POST("oauth2/introspect")
    fun introspect(
        @Field("token", true) token: String
    ): Call<IntrospectModel>

    /**
     * Call<Any> leaves the response body untyped here and in resendVerification.
     */
    @FormUrlEncoded
    @POST("password/reset")
    fun forgotPassword(@Field("email", true) email: String): Call<Any>

    @FormUrlEncoded
    @POST("users/verification")
    fun resendVerification(@Field("email", true) email: String): Call<Any>

    /**
     * Credentials are pre-encoded, but Ktorfit encodes locale, platform and advertisingId itself.
     * The Apple, Google and Facebook variants replace the credentials with a provider token and
     * share these three fields.
     */
    @FormUrlEncoded
    @POST("users/signIn")
    fun signIn(
        @Field("username", true) username: String,
        @Field("password", true) password: String,
        @Field("locale") locale: String,
        @Field("platform") platform: String,
        @Field("advertisingId") advertisingId: String
    ): Call<TokenModel>

    @FormUrlEncoded
    @POST("users/apple/signIn")
    fun signInWithApple(
        @Field("token", true) token: String,
        @Field("locale") locale: String,
        @Field("platform") platform: String,
        @Field("advertisingId") advertisingId: String
    ): Call<TokenModel>

    @FormUrlEncoded
    @POST("users/google/signIn")
    fun signInWithGoogle(
        @Field("token", true) token: String,
        @Field("locale") locale: String,
        @Field("platform") platform: String,
        @Field("advertisingId") advertisingId: String
    ): Call<TokenModel>

    @FormUrlEncoded
    @POST("users/facebook/signIn")
    fun signInWithFacebook(
        @Field("token", true) token: String,
        @Field("locale") locale: String,
        @Field("platform") platform: String,
        @Field("advertisingId") advertisingId: String
    ): Call<TokenModel>

    /**
     * Unlike the sign-in calls, registration's response is not parsed as TokenModel.
     */
    @FormUrlEncoded
    @POST("users/register")
    fun signUp(
        @Field("email", true) email: String,
        @Field("username", true) username: String,
        @Field("password", true) password: String,
        @Field("locale") locale: String,
        @Field("platform") platform: String,
        @Field("advertisingId") advertisingId: String,
    ): Call<Any>
}
