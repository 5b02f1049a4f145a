/*
 * The sign-in intent names StandInGoogleSignInActivity, which finishes in onCreate with RESULT_OK
 * and an account built by GoogleSignInAccount.zaa, so no picker appears. revokeAccess, like
 * signOut, returns an already completed task, whereas Play services clears the stored account and
 * revokes the granted scopes.
 */
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject

/**
 * Stands in for Google Sign-In (the Google Play services account picker, an outside service): its
 * sign-in intent opens StandInGoogleSignInActivity, which at once answers with a signed-in account
 * of [email] whose id token is JWT-shaped (sub, email, name; unsigned), as the stub server reads
 * it. Signing out does nothing. (In this package because GoogleSignInClient's constructor is
 * package-private.)
 */
class StandInGoogleSignInClient(
    context: Context,
    private val email: String = DEFAULT_EMAIL
) : GoogleSignInClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN) {

    override fun getSignInIntent(): Intent =
        Intent(applicationContext, StandInGoogleSignInActivity::class.java).putExtra(EXTRA_EMAIL, email)

    override fun signOut(): Task<Void> = Tasks.forResult(null)

    override fun revokeAccess(): Task<Void> = Tasks.forResult(null)

    companion object {
        const val DEFAULT_EMAIL = "google.user@example.com"
        const val EXTRA_EMAIL = "standInGoogleEmail"
    }
}

/** The stand-in account picker (declared in the manifest); see StandInGoogleSignInClient. */
class StandInGoogleSignInActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val email = intent.getStringExtra(StandInGoogleSignInClient.EXTRA_EMAIL)
            ?: StandInGoogleSignInClient.DEFAULT_EMAIL
        val id = "stand-in-" + email.substringBefore('@')
        val name = email.substringBefore('@')
        setResult(RESULT_OK, Intent()
            .putExtra("googleSignInAccount", GoogleSignInAccount.zaa(
                id, idToken(id, email, name), email, name, null, null, null,
                Long.MAX_VALUE / 1000, id, emptySet<Scope>()
            ))
            .putExtra("googleSignInStatus", Status.RESULT_SUCCESS))
        finish()
    }

    private fun idToken(sub: String, email: String, name: String): String {
        fun part(json: JSONObject) = Base64.encodeToString(
            json.toString().toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
        )
        return part(JSONObject().put("alg", "none")) + "." +
            part(JSONObject().put("sub", sub).put("email", email).put("name", name)) + ".stand-in"
    }
}
