/*
 * Builds bitmaps and crop-screen setups for images. bitmapDescriptorFromVector draws a drawable at
 * its intrinsic size into a bitmap, for use as a map marker icon. The two cropper builders set
 * UCrop to write a JPEG back over the source URI. They differ in aspect ratio and compression
 * quality, and only the user cropper shows a circular dimmed layer.
 */
package ua.lanredor.utils.extensions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.yalantis.ucrop.UCrop

fun Drawable.bitmapDescriptorFromVector(): BitmapDescriptor {
    // The bounds must be set before draw, or the drawable paints into whatever bounds it had
    // before; a drawable with no intrinsic size reports -1, and createBitmap throws on that.
    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    draw(canvas)
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}

fun Uri.setUpEventImageCropper(primaryColor: Int): UCrop {
    return UCrop
        .of(this, this)
        .withAspectRatio(16F, 9F)
        .withOptions(
            UCrop.Options().apply {
                setCompressionFormat(Bitmap.CompressFormat.JPEG)
                setCompressionQuality(60)

                setShowCropGrid(true)
                setShowCropFrame(true)
                setActiveControlsWidgetColor(primaryColor)
            }
        )
}

fun Uri.setUpUserImageCropper(primaryColor: Int): UCrop {
    return UCrop
        .of(this, this)
        .withAspectRatio(1f, 1f)
        .withOptions(
            UCrop.Options().apply {
                setCompressionFormat(Bitmap.CompressFormat.JPEG)
                setCompressionQuality(20)

                setShowCropGrid(true)
                setShowCropFrame(true)
                setCircleDimmedLayer(true)
                setActiveControlsWidgetColor(primaryColor)
            }
        )
}
