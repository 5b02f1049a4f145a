/*
 * Declares the Retrofit endpoints for getting and keeping account access. Password, Facebook and
 * Google sign-in and token refresh each return a TokenModel. Registration, verification resend and
 * password reset return bodies with no declared shape. Most calls send form-encoded fields in a
 * POST body rather than query parameters.
 */
package ua.lanredor.data.api

import java.util.Locale

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

import ua.lanredor.data.entity.response.appversion.AppVersion
import ua.lanredor.data.entity.response.users.TokenModel

interface BlinkLoginApi {
    @FormUrlEncoded
    @POST("users/signIn")
    fun signIn(
            @Field("username") username: String,
            @Field("password") password: String
    ): Call<TokenModel>

    /**
     * The locale default is computed from the device's default Locale at each call and sent as a
     * form field, not a query parameter.
     */
    @FormUrlEncoded
    @POST("users/register")
    fun signUp(
            @Field("email") email: String,
            @Field("username") username: String,
            @Field("password") password: String,
            @Field("locale") locale: String = Locale.getDefault().toLanguageTag()
    ): Call<Any>

    @PUT("users/resendVerification")
    fun resendVerification(
            @Query("email") email: String
    ): Call<Any>

    @FormUrlEncoded
    @POST("users/facebook/signIn")
    fun signInWithFacebook(
            @Field("token") token: String?
    ): Call<TokenModel>

    @FormUrlEncoded
    @POST("users/google/signIn")
    fun signInWithGoogle(
            @Field("token") token: String?
    ): Call<TokenModel>

    @FormUrlEncoded
    @POST("password/reset")
    fun forgotPassword(
            @Field("email") email: String
    ): Call<Any>

    /**
     * There is no default here, so a null locale omits the query parameter. loadTermsOfUse behaves
     * the same way.
     */
    @GET("privacyPolicy")
    fun loadPrivacyPolicy(
            @Query("locale") locale: String?
    ): Call<String>

    @GET("termsOfUse")
    fun loadTermsOfUse(
            @Query("locale") locale: String?
    ): Call<String>

    /**
     * Sends the refresh token as a form field and parses the reply as a fresh TokenModel.
     */
    @FormUrlEncoded
    @POST("users/refresh")
    fun refreshAccessToken(
            @Field("refreshToken") refreshToken: String
    ): Call<TokenModel>

    @GET("versioning/android")
    fun loadAndroidAppVersion(): Call<AppVersion>
}
