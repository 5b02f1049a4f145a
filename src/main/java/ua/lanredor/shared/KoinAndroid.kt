/*
 * Supplies the Android bindings for Koin (a SQLDelight driver, settings stored in
 * SharedPreferences, and IO and default coroutine contexts), plus a factory for Ktor clients on
 * the OkHttp engine.
 */
package ua.lanredor.shared

import android.content.Context
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.russhwolf.settings.Settings
import com.russhwolf.settings.SharedPreferencesSettings
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import org.koin.dsl.module
import ua.lanredor.shared.cache.BlinkDatabase

val platformModule = module {
    single<SqlDriver> {
        // Needs a Context bound in Koin; the database file is named "BlinkDatabase".
        AndroidSqliteDriver(
            BlinkDatabase.Schema,
            get<Context>(),
            "BlinkDatabase"
        )
    }
    // Takes its SharedPreferences delegate from Koin, so the graph must bind one.
    single<Settings> { SharedPreferencesSettings(delegate = get()) }
    // The handler only prints uncaught coroutine failures instead of passing them on.
    single<CoroutineContext>(qualifier = ioContextQualifier) { Dispatchers.IO + CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() } }
    single<CoroutineContext>(qualifier = defaultContextQualifier) { Dispatchers.Default + CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() } }
}

fun httpClient(config: HttpClientConfig<*>.() -> Unit) = HttpClient(OkHttp) {
    config.invoke(this)
    // This comes after the caller's config, so OkHttp retries on connection failure even if the
    // caller's settings turned that off.
    engine {
        config {
            retryOnConnectionFailure(true)
        }
    }
}
