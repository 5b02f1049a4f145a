/*
 * Turns a File passed in the input Intent's extras into a launch Intent for the user image
 * cropper, and reads the cropped image Uri back from its result.
 */
package ua.lanredor.utils.contracts

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.ContextCompat
import com.yalantis.ucrop.UCrop
import java.io.File
import ua.lanredor.R
import ua.lanredor.ui.main.profile.editprofile.numberverification.verifynumber.ExtrasAccessor
import ua.lanredor.utils.extensions.setUpUserImageCropper

class ProfileImageCropperContract : ActivityResultContract<Intent, Uri>() {

    companion object {
        const val FILE_PROPERTY_KEY = "FILE_KEY"
    }

    override fun createIntent(context: Context, input: Intent): Intent {
        val file = input.extras?.let {
            // The check is strictly above Tiramisu, so API 33 itself still reads the File through
            // getSerializable under FILE_PROPERTY_KEY.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                ExtrasAccessor.getFileFromBundle(it) as File?
            } else {
                it.getSerializable(FILE_PROPERTY_KEY) as? File
            }
        }
        val uri = Uri.fromFile(file)

        return uri.setUpUserImageCropper(ContextCompat.getColor(context, R.color.colorPrimaryDark)).getIntent(context)
  }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri {
        // resultCode is ignored; a null Intent or one without UCrop output gives Uri.EMPTY, never
        // null.
        return intent?.let { UCrop.getOutput(it) } ?: Uri.EMPTY
    }
}
