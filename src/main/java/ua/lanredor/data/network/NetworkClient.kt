/*
 * Top-level factory functions that build the networking stack: an OkHttp client with a disk cache,
 * a Moshi instance, and JSON and scalar converter factories. createApi then combines these parts
 * into a Retrofit implementation of the interface type T.
 */
package ua.lanredor.data.network

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Because T is reified, T::class.java can be read at runtime. newBuilder derives a new client that
 * keeps the given client's settings, including its cache, so the interceptors added here do not
 * change the original client.
 */
inline fun <reified T> createApi(
    baseUrl: String,
    okHttpClient: OkHttpClient,
    interceptors: List<Interceptor>,
    networkInterceptors: List<Interceptor>,
    converterFactories: List<Converter.Factory>
): T {
    val client = okHttpClient.newBuilder()

    // Application interceptors run once per call, even when the response comes from the cache.
    for (interceptor in interceptors) {
        client.addInterceptor(interceptor)
    }

    // Network interceptors run only for requests that actually reach the network, so they are
    // skipped on cache hits.
    for (interceptor in networkInterceptors) {
        client.addNetworkInterceptor(interceptor)
    }

    val builder = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client.build())

    // Retrofit tries converter factories in the order they were added, so the order of the list
    // decides which factory handles a given type.
    for (converterFactory in converterFactories) {
        builder.addConverterFactory(converterFactory)
    }

    val retrofit = builder.build()

    return retrofit.create(T::class.java)
}

fun createHttpClient(context: Context): OkHttpClient {
    return OkHttpClient.Builder()
        // 5 MB HTTP cache
        .cache(Cache(context.cacheDir, 5242880L))
        .build()
}

fun createMoshi(): Moshi {
    // addLast puts the reflective Kotlin adapter after Moshi's built-in adapters, so it is only
    // used as a fallback.
    return Moshi.Builder()
        .addLast(KotlinJsonAdapterFactory())
        .build()
}

fun createMoshiConverterFactory(moshi: Moshi): Converter.Factory {
    return MoshiConverterFactory.create(moshi)
}

fun createScalarsConverterFactory(): ScalarsConverterFactory {
    return ScalarsConverterFactory.create()
}
