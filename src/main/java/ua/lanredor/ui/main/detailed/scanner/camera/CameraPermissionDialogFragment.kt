/*
 * Shows a dialog that cannot be cancelled, explains the camera permission, asks for it when the
 * button is pressed, and reports the answer to its caller as a fragment result. The button goes to
 * the presenter, which calls back askCameraPermission to launch the system request. The launcher
 * callback hands the outcome to the presenter, which sets the result and then dismisses the
 * dialog. The caller reads the Boolean under IS_PERMISSION_GRANTED from the
 * CAMERA_PERMISSION_DIALOG_RESULT key.
 */
package ua.lanredor.ui.main.detailed.scanner.camera

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import by.kirich1409.viewbindingdelegate.viewBinding
import moxy.ktx.moxyPresenter
import ua.lanredor.R
import ua.lanredor.base.BaseMvpDialogFragment
import ua.lanredor.databinding.DialogCameraPermissionBinding

class CameraPermissionDialogFragment :
    BaseMvpDialogFragment(R.layout.dialog_camera_permission),
    CameraPermissionDialogView {

    private val binding by viewBinding(DialogCameraPermissionBinding::bind)

    /**
     * Assigned in setUpViews; calling askCameraPermission before that throws, because this
     * lateinit is still unset.
     */
    private lateinit var cameraPermissionRegistration: ActivityResultLauncher<String>

    override fun getFragmentId() = R.id.notificationPermissionDialogFragment

    private val presenter by moxyPresenter { CameraPermissionDialogPresenter() }

    override fun showProgress() {
        // not used
    }

    override fun hideProgress() {
        // not used
    }

    override fun setUpViews() {
        // Back presses and outside taps cannot close it, so the dialog ends only through the
        // presenter's dismiss, after a result is set.
        isCancelable = false
        cameraPermissionRegistration = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                vibrate()
                presenter.permissionResultReceived()
            } else {
                presenter.permissionResultDeclined()
            }
        }
        binding.notificationExplanationOkBtn.setOnClickListener {
            presenter.continueBtnClicked()
        }
    }

    override fun setPermissionGrantedResult() {
        setFragmentResult(CAMERA_PERMISSION_DIALOG_RESULT, bundleOf(IS_PERMISSION_GRANTED to true))
    }

    override fun setPermissionNotGrantedResult() {
        setFragmentResult(CAMERA_PERMISSION_DIALOG_RESULT, bundleOf(IS_PERMISSION_GRANTED to false))
    }

    override fun askCameraPermission() {
        cameraPermissionRegistration.launch(Manifest.permission.CAMERA)
    }

    companion object {
        const val CAMERA_PERMISSION_DIALOG_RESULT = "CAMERA_PERMISSION_DIALOG_RESULT"
        const val IS_PERMISSION_GRANTED = "IS_PERMISSION_GRANTED"
    }
}
