/*
 * Launches the given Intent as is, or a blank Intent when the input is null, and hands the result
 * Intent back unchanged, ignoring resultCode.
 */
package ua.lanredor.utils.contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class GoogleSignInContract : ActivityResultContract<Intent?, Intent?>() {
    override fun createIntent(context: Context, input: Intent?): Intent {
        return input ?: Intent()
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Intent? {
        return intent
    }
}
