package ua.lanredor.stubs

import android.content.Context
import java.util.UUID
import ua.lanredor.shared.data.FirebaseMessagingToken

/**
 * Stands in for Firebase Cloud Messaging's registration token (an outside service): the token is
 * an id made up once per install and kept in the app's preferences; deleting it makes a new one.
 */
class StandInFirebaseMessagingToken(context: Context) : FirebaseMessagingToken {
    private val preferences = context.getSharedPreferences("stand_in_fcm", Context.MODE_PRIVATE)

    override suspend fun loadToken(): String =
        preferences.getString(TOKEN, null) ?: UUID.randomUUID().toString().also {
            preferences.edit().putString(TOKEN, it).apply()
        }

    override suspend fun deleteToken(): Boolean {
        preferences.edit().remove(TOKEN).apply()
        return true
    }

    private companion object {
        const val TOKEN = "token"
    }
}
