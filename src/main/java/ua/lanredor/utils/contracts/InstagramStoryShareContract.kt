/*
 * Builds the Intent that opens the Instagram story composer with a background image and a sticker,
 * both given as file paths in the input Intent's extras. FileProvider turns each path into a
 * content Uri with the app's package name as authority, so a provider with that authority must
 * cover those files. resultCode is ignored and the result Intent is returned as is.
 */
package ua.lanredor.utils.contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.FileProvider
import java.io.File
import ua.lanredor.shared.data.utils.EMPTY

class InstagramStoryShareContract : ActivityResultContract<Intent, Intent?>() {

    companion object {
        const val STICKER_PATH_KEY = "STICKER_PATH_KEY"
        const val BACKGROUND_PATH_KEY = "BACKGROUND_PATH_KEY"
        const val SHARE_LINK_KEY = "SHARE_LINK_KEY"
        const val APP_FACEBOOK_ID = "APP_FACEBOOK_ID"
    }
    override fun createIntent(context: Context, input: Intent): Intent {
        val packName = context.packageName
        val stickerURI = FileProvider.getUriForFile(context, packName, File(input.extras?.getString(
            STICKER_PATH_KEY) ?: String.EMPTY))
        val backgroundURI = FileProvider.getUriForFile(context, packName, File(input.extras?.getString(
            BACKGROUND_PATH_KEY) ?: String.EMPTY))

        val shareLink = input.extras?.getString(SHARE_LINK_KEY) ?: String.EMPTY
        val appFacebookId = input.extras?.getString(APP_FACEBOOK_ID) ?: String.EMPTY

        // Only the sticker is granted to the Instagram package directly; the background is read
        // through the flag added to the returned Intent.
        context.grantUriPermission("com.instagram.android", stickerURI, Intent.FLAG_GRANT_READ_URI_PERMISSION)

        return Intent("com.instagram.share.ADD_TO_STORY").apply {
            setDataAndType(backgroundURI, "image/*")
            putExtra( "interactive_asset_uri", stickerURI)
            putExtra("source_application", appFacebookId)
            putExtra("content_url", shareLink)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Intent? {
        return intent
    }
}
