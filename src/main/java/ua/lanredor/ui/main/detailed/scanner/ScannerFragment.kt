/*
 * Scans QR codes with the back camera and passes each decoded value to the presenter, which
 * decides what the fragment shows next. setUpViews registers the camera permission launcher and
 * the listeners for results from the permission and ticket dialogs. Each later step runs through
 * the presenter: a granted permission leads to setUpCamera, and a denied one leads to the
 * rationale dialog or the system settings. setUpCamera gets the camera provider asynchronously
 * and, on the main thread, binds the preview, still-capture and QR analysis use cases to this
 * fragment. A finished ticket check returns its payment id through the TICKET_STATE_RESULT
 * listener.
 */
package ua.lanredor.ui.main.detailed.scanner

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import ua.lanredor.R
import ua.lanredor.MappingFactory
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentScannerBinding
import ua.lanredor.entity.response.users.UserPaymentStateItem
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.interactor.RegistrationInteractor
import ua.lanredor.ui.main.attendees.AttendeeImageUtils
import ua.lanredor.utils.Analytics
import ua.lanredor.utils.QrCodeAnalyzer

class ScannerFragment : BaseMvpFragment(R.layout.fragment_scanner), ScannerView {
    override fun getFragmentId() = R.id.scannerFragment

    private val args: ScannerFragmentArgs by navArgs()

    private val analytics: Analytics by inject()

    private val registrationInteractor: RegistrationInteractor by inject()

    /**
     * Built by moxy from the payment id and event in the navigation arguments, plus a nested tree
     * of presentation mappers made by MappingFactory.
     */
    private val presenter: ScannerPresenter by moxyPresenter {
        ScannerPresenter(args.paymentId, args.event,
            analytics , registrationInteractor, MappingFactory.makePaymentStatePresentationMapper(
                MappingFactory.makeEventItemPresentationMapper(
                    MappingFactory.makeCategoriesDomainPresentationMapper(
                        MappingFactory.makeCategoryItemPresentationMapper()
                    ),
                    AttendeeImageUtils.createUsersMapper(MappingFactory),
                    MappingFactory.makePriceItemPresentationMapper(),
                    MappingFactory.makePriceItemsPresentationMapper(
                        MappingFactory.makePriceItemPresentationMapper()
                    ),
                    MappingFactory.makePositionItemPresentationMapper(),
                    MappingFactory.makeUserItemPresentationMapper(
                        MappingFactory.makePositionItemPresentationMapper()
                    )
                ),
                MappingFactory.makeUserItemPresentationMapper(
                    MappingFactory.makePositionItemPresentationMapper()
                ),
                MappingFactory.makePriceItemPresentationMapper(),
                MappingFactory.makeUserFormAnswersPresentationMapper(
                    MappingFactory.makeUserFormAnswerPresentationMapper(
                        MappingFactory.makeQuestionPresentationMapper(),
                        MappingFactory.makeAnswerPresentationMapper()
                    )
                )
            )
        )
    }

    private val binding by viewBinding(FragmentScannerBinding::bind)

    /**
     * Assigned only in setUpViews, so askCameraPermission called before setUpViews would throw
     * because the lateinit property is still unset.
     */
    private lateinit var cameraPermissionRegistration: ActivityResultLauncher<String>

    private var cameraSelector: CameraSelector = CameraSelector.Builder()
        .requireLensFacing(CameraSelector.LENS_FACING_BACK)
        .build()

    private var imageCapture: ImageCapture? = null

    private var cameraProvider: ProcessCameraProvider? = null

    /**
     * Stays null until setUpCamera first runs, and getQRCodeImageAnalysis attaches no analyzer
     * while it is null.
     */
    private var cameraExecutor: ExecutorService? = null

    /**
     * A denial where a rationale may still be shown goes to the explanation dialog. Any other
     * denial, such as one the system will no longer prompt for, sends the user to the app's
     * settings instead.
     */
    private fun onCameraPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            presenter.setUpCamera()
        } else {
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                presenter.openCameraPermissionDialog()
            } else {
                presenter.openAppSettings()
            }
        }
    }

    /**
     * Runs on the main executor only after the future has completed, so get() returns the provider
     * without waiting.
     */
    private fun onCameraProviderReady(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>) {
        cameraProvider = cameraProviderFuture.get()

        val preview = Preview.Builder()
            .build()

        preview.setSurfaceProvider(binding.previewView.surfaceProvider)

        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .build()

        // Clears any use cases left from an earlier bind, so setting up again after the view is
        // recreated does not stack a second preview on the same camera.
        cameraProvider?.unbindAll()

        // A variable number of use-cases can be passed here
        cameraProvider?.bindToLifecycle(
            this,
            cameraSelector,
            preview,
            imageCapture
        )

        // The second call adds the analysis use case to the same lifecycle and lens, so preview,
        // capture and analysis are all bound together.
        cameraProvider?.bindToLifecycle(
            this,
            cameraSelector,
            getQRCodeImageAnalysis()
        )
    }

    /**
     * With KEEP_ONLY_LATEST, frames that arrive while the analyzer is busy are dropped, so
     * handleBarcode only sees the newest frame. If no executor exists yet, the use case is
     * returned without an analyzer and never scans.
     */
    private fun getQRCodeImageAnalysis(): ImageAnalysis {
        val imageAnalysisBuilder = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
        cameraExecutor?.let {
            imageAnalysisBuilder.setAnalyzer(it, QrCodeAnalyzer { barcode ->
                presenter.handleBarcode(barcode)
            })
        }
        return imageAnalysisBuilder
    }

    override fun askCameraPermission() {
        cameraPermissionRegistration.launch(Manifest.permission.CAMERA)
    }

    override fun scrollToTop() {

    }

    /**
     * Navigates only while the permission is still missing, so a permission granted in the
     * meantime does not open the dialog.
     */
    override fun openCameraPermissionDialog() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            val action = ScannerFragmentDirections.actionScannerFragmentToCameraPermissionDialogFragment()
            navigateFurtherWithoutAnimation(action)
        }
    }

    /**
     * Without the permission, control goes back through the presenter to the permission dialog
     * rather than starting the camera.
     */
    override fun setUpCamera() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The executor is made once; the camera is bound again to each new preview view
            if (cameraExecutor == null) {
                cameraExecutor = Executors.newCachedThreadPool()
            }

            val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

            cameraProviderFuture.addListener(
                { onCameraProviderReady(cameraProviderFuture) },
                ContextCompat.getMainExecutor(requireContext())
            )
        } else {
            presenter.openCameraPermissionDialog()
        }
    }

    override fun openAppSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The package name comes from the current context and is null if the fragment is detached.
        val uri = Uri.fromParts("package", context?.packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    override fun hideRefreshing() {

    }

    override fun showRefreshing() {

    }

    override fun showProgress() {
        // isInvisible keeps the views' layout space, so the screen does not shift while the
        // progress bar is shown.
        binding.previewView.isInvisible = true
        binding.viewport.isInvisible = true
        binding.progressBar.isVisible = true
    }

    /**
     * Makes the preview and viewport visible again and hides the progress bar.
     */
    override fun hideProgress() {
        binding.previewView.isVisible = true
        binding.viewport.isVisible = true
        binding.progressBar.isVisible = false
    }

    override fun openTicketStateDialog(userPaymentState: UserPaymentStateItem) {
        val action = ScannerFragmentDirections.actionScannerFragmentToTicketStateDialogFragment(userPaymentState)
        navigateFurtherWithoutAnimation(action)
    }

    /**
     * The launcher and both result listeners are registered here, so this must run before the
     * presenter asks for the camera permission.
     */
    override fun setUpViews() {
        cameraPermissionRegistration = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            onCameraPermissionResult(isGranted)
        }

        // A bundle without the key reads as false, so that case also ends in the app settings.
        setFragmentResultListener("CAMERA_PERMISSION_DIALOG_RESULT") { _, bundle ->
            val isGranted = bundle.getBoolean("IS_PERMISSION_GRANTED")
            if (isGranted) {
                presenter.setUpCamera()
            } else {
                presenter.openAppSettings()
            }
        }

        setFragmentResultListener("TICKET_STATE_RESULT") { _, bundle ->
            presenter.ticketStateCheckFinished(bundle.getString("PAYMENT_ID") ?: String.EMPTY)
        }
    }
}
