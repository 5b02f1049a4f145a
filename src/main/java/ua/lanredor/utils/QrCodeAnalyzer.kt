/*
 * Plugs into CameraX ImageAnalysis. Each frame is wrapped as an ML Kit InputImage with its
 * rotation and scanned asynchronously. Every QR code found is passed on, and the frame is released
 * when the scan finishes.
 */
package ua.lanredor.utils

import androidx.annotation.OptIn
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

/**
 * Reads QR codes in the camera frames with ML Kit and hands every code found to onBarcode. Each
 * frame is closed once its scan ends, so the camera sends the next one.
 */
class QrCodeAnalyzer(private val onBarcode: (Barcode) -> Unit) : ImageAnalysis.Analyzer {

    /**
     * Created on the first frame and reused for all later ones. Restricting it to QR makes the
     * scanner skip other barcode formats.
     */
    private val scanner by lazy {
        BarcodeScanning.getClient(
            BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build()
        )
    }

    @OptIn(markerClass = [ExperimentalGetImage::class])
    override fun analyze(imageProxy: ImageProxy) {
        val image = imageProxy.image
        // A frame without an image is closed at once; an unclosed ImageProxy would keep CameraX
        // from delivering further frames.
        if (image == null) {
            imageProxy.close()
            return
        }
        // analyze returns before the scan ends. The complete listener closes the frame after both
        // success and failure. onBarcode can run for several codes in one frame, and for the same
        // code on many frames.
        scanner.process(InputImage.fromMediaImage(image, imageProxy.imageInfo.rotationDegrees))
            .addOnSuccessListener { barcodes -> barcodes.forEach(onBarcode) }
            .addOnCompleteListener { imageProxy.close() }
    }
}
