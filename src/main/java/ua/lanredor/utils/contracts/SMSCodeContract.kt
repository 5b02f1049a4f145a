/*
 * Turns the SMS consent flow into an ActivityResultContract, so the caller registers it once and
 * launches it with the consent intent.
 */
package ua.lanredor.utils.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.google.android.gms.auth.api.phone.SmsRetriever

/**
 * Launches the SMS User Consent intent and gives back the whole message text when the user
 * allows reading it; null when refused or absent.
 */
class SMSCodeContract : ActivityResultContract<Intent, String?>() {
    /**
     * The caller passes a ready consent intent, and it is launched as is.
     */
    override fun createIntent(context: Context, input: Intent): Intent = input

    /**
     * Any result code other than RESULT_OK, including a cancel, gives null. Pulling a code out of
     * the returned text is left to the caller.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): String? =
        if (resultCode == Activity.RESULT_OK) intent?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) else null
}
