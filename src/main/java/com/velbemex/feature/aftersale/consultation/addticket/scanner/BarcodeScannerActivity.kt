/*
 * Runs the camera barcode scanner that returns a scanned folder descriptor to the calling screen.
 * On each resume it checks the camera permission, then either starts the camera, shows a dialog
 * that leads to the app settings, or asks for the permission. Decoded barcodes go to
 * BarcodeScannerViewModel, and its LiveData events drive the view back: start the camera, resume
 * the preview, show the dialog, or deliver a result. Any scan result sets the activity result and
 * finishes, so each launch yields at most one scan.
 */
package com.velbemex.feature.aftersale.consultation.addticket.scanner

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.R
import app.dialog.DialogData
import app.dialog.GenericDialogFragment
import app.hra.base.BaseHraActivity
import app.layoutbinding.ScannerBinding
import app.navigation.intents.AppSettingsIntents.createAppSettingsIntent
import app.ui.dimens.Logger2
import app.ui.pass.UiHelper.vibrate
import com.velbemex.core.model.Result

class BarcodeScannerActivity : BaseHraActivity() {

    private lateinit var binding: ScannerBinding
    private val viewModel: BarcodeScannerViewModel by viewModels()

    /**
     * Starts the camera if the permission is held, shows the settings dialog if a rationale is
     * due, and otherwise asks the system for the permission.
     */
    private val permissionObserver = Observer<String> { permission ->
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            Logger2.logDebug("BarcodeScanner - Permission granted")
            viewModel.onPermissionGranted()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            Logger2.logDebug("BarcodeScanner - Permission denied, show rationnale")
            viewModel.showRationale()
        } else {
            // The answer comes back through onRequestPermissionsResult under the same request
            // code.
            ActivityCompat.requestPermissions(this, arrayOf(permission), CAMERA_PERMISSION_REQUEST_CODE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is attached to the base activity's secondary container, not set as the
        // content view.
        binding = ScannerBinding.inflate(layoutInflater, secondaryFragmentContainer, true)
        // Tracks a scan metric on every start of this activity.
        lifecycle.addObserver(BarcodeScannerMetricsObserver())
        observeScanResult()
        observeFormats()
        observeDialogEvent()
    }

    override fun onPause() {
        super.onPause()
        removePermissionObserver()
        // The camera is started again only when the permission check on the next resume posts a
        // start event.
        binding.scannerView.stopCamera()
    }

    /**
     * An empty result array means the prompt was dismissed. That case emits nothing here; any
     * denial shows the settings dialog.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            CAMERA_PERMISSION_REQUEST_CODE -> {
                // Only the first entry is read, since the request asks for the camera permission
                // alone.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    viewModel.onPermissionGranted()
                } else if (permissions.isNotEmpty() && ActivityCompat.shouldShowRequestPermissionRationale(this, permissions.first())) {
                    viewModel.showRationale()
                } else if (grantResults.isNotEmpty()) {
                    viewModel.showRationale()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so after returning from the app settings the permission is checked
        // again.
        observeCameraEvents()
        observePermission()
    }

    private fun removePermissionObserver() {
        viewModel.getCameraPermission().removeObserver(permissionObserver)
    }

    private fun observeScanResult() {
        viewModel.getScanResult().observe(this) {
            when (it) {
                is Result.Success -> {
                    // Success returns the parsed descriptor with RESULT_OK and a short vibration
                    // as feedback.
                    val intent = Intent().apply {
                        putExtra("feature.aftersale.scanner.FOLDER_DESCRIPTOR", it.data)
                    }
                    setResult(RESULT_OK, intent)
                    vibrate(this, VIBRATION_TIME)
                }

                is Result.Failure -> {
                    // Failure returns the error, for example the unsupported-format warning, under
                    // its own extra with RESULT_CANCELED.
                    val intent = Intent().apply {
                        putExtra("feature.aftersale.scanner.SCAN_ERROR", it.error)
                    }
                    setResult(RESULT_CANCELED, intent)
                }

                else -> {
                    setResult(RESULT_CANCELED)
                }
            }
            // Reached for every emitted result, so no further scans happen after the first
            // complete one.
            finish()
        }
    }

    private fun observeDialogEvent() {
        viewModel.getShowDialogEvent().observe(this, PermissionDialogObserver(this))
    }

    private fun observePermission() {
        viewModel.getCameraPermission().observe(this, permissionObserver)
    }

    private fun observeCameraEvents() {
        viewModel.getStartCameraEvent().observe(this) {
            // Every decoded barcode goes to the view model; a null result makes it post a resume
            // event instead of a result.
            binding.scannerView.setResultHandler { result ->
                viewModel.parseScanResult(result)
            }
            binding.scannerView.startCamera()
        }

        viewModel.getResumeScanEvent().observe(this) {
            // Re-arms the preview with the same handler so scanning continues after a null result.
            binding.scannerView.resumeCameraPreview { result ->
                viewModel.parseScanResult(result)
            }
        }
    }

    private fun observeFormats() {
        // The view decodes AZTEC, PDF_417 and UPC_E.
        viewModel.getSupportedFormats().observe(this) { formats ->
            binding.scannerView.setFormats(formats)
        }
    }

    companion object {
        /**
         * Passed to vibrate as its duration in milliseconds.
         */
        private const val VIBRATION_TIME = 100L
        /**
         * Shared by the permission request, its result callback and the settings dialog.
         */
        private const val CAMERA_PERMISSION_REQUEST_CODE = 1001
    }

    /**
     * Shows the permission dialog each time the observed LiveData emits; the emitted value is not
     * used.
     */
    class PermissionDialogObserver<T>(
        private val activity: BarcodeScannerActivity
    ) : Observer<T> {

        override fun onChanged(ignored: T) {
            val dialog = GenericDialogFragment.newInstance(
                with(DialogData.Builder()) {
                    setRequestCode(CAMERA_PERMISSION_REQUEST_CODE)
                    setTitle(activity.getString(R.string.addnewticket_scan_title))
                    setMessage(activity.getString(R.string.ticket_scan_camera_rationnale_message))
                    setPositiveButtonText(activity.getString(R.string.common_popup_button_parameters))
                    setCloseButtonText(activity.getString(R.string.common_popup_button_no_thanks))
                    build()
                })

            dialog.setListeners(
                onPositiveClicked = { _, code, _ ->
                    if (code == CAMERA_PERMISSION_REQUEST_CODE) {
                        dialog.startActivity(
                            createAppSettingsIntent(activity)
                        )
                    }
                },
                onNegativeClicked = { _, _, _ ->
                    activity.finish()
                }
            )

            dialog.show(activity.supportFragmentManager, "dialog-fragment-tag")
        }
    }
}
