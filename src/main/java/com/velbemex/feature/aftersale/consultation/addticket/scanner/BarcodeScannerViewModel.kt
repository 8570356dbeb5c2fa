/*
 * Holds the scanner's state as LiveData that BarcodeScannerActivity observes. The activity reports
 * permission grants and decoded barcodes; the view model answers with start, resume or dialog
 * events. Before parsing, each decoded barcode is checked against the primary formats, and the
 * outcome is posted as a Result.
 */
package com.velbemex.feature.aftersale.consultation.addticket.scanner

import android.Manifest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.dimens.Logger2
import com.google.zxing.BarcodeFormat
import com.velbemex.core.model.Error
import com.velbemex.core.model.Result
import com.velbemex.core.model.WarningCodes
import com.velbemex.core.model.aftersale.FolderDescriptor
import com.velbemex.feature.aftersale.consultation.addticket.scanner.barcode.BarcodeParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.UnsupportedEncodingException

class BarcodeScannerViewModel : ViewModel() {

    /**
     * Each Unit event only signals that something happened; its observers ignore the value.
     */
    private val showDialogEvent = MutableLiveData<Unit>()
    private val startCameraEvent = MutableLiveData<Unit>()
    private val resumeScanEvent = MutableLiveData<Unit>()
    private val scanResult = MutableLiveData<Result<FolderDescriptor>>()

    fun onPermissionGranted() {
        startCameraEvent.postValue(Unit)
    }

    fun parseScanResult(result: com.google.zxing.Result?) {
        Logger2.logDebug("BarcodeScanner - Parsed Result: $result")
        if (result == null) {
            // Lets the activity resume the preview instead of finishing.
            resumeScanEvent.postValue(Unit)
        } else {
            // Runs in viewModelScope, so the work is cancelled once the view model is cleared.
            viewModelScope.launch {
                // A value of result.barcodeFormat outside primaryFormats is reported as
                // WRN_TICKET_BARCODE_UNSUPPORTED, without parsing.
                if (!primaryFormats.contains(result.barcodeFormat)) {
                    Logger2.logDebug("BarcodeScanner - Unsupported barcode format")
                    scanResult.postValue(
                        Result.Failure(
                            Error(
                                throwable = UnsupportedEncodingException(),
                                code = WarningCodes.App.WRN_TICKET_BARCODE_UNSUPPORTED.name))
                    )
                } else {
                    val data = result.text

                    // Parsing runs on the Default dispatcher; whatever Result BarcodeParser
                    // returns is posted unchanged.
                    val barcode = withContext(Dispatchers.Default) {
                        BarcodeParser.parse(data)
                    }
                    scanResult.postValue(barcode)
                }
            }
        }
    }

    fun showRationale() {
        showDialogEvent.postValue(Unit)
    }

    /**
     * Builds a new LiveData holding all three formats on each call. UPC_E is decoded by the
     * camera, but parseScanResult reports it as unsupported because only primaryFormats are
     * parsed.
     */
    fun getSupportedFormats(): LiveData<List<BarcodeFormat>> =
        MutableLiveData(listOf(*primaryFormats, *upcFormats))

    fun getStartCameraEvent(): LiveData<Unit> = startCameraEvent

    fun getResumeScanEvent(): LiveData<Unit> = resumeScanEvent

    fun getShowDialogEvent(): LiveData<Unit> = showDialogEvent

    /**
     * Holds the camera permission name, which the activity's permission observer checks.
     */
    fun getCameraPermission(): LiveData<String> = MutableLiveData(Manifest.permission.CAMERA)

    fun getScanResult(): LiveData<Result<FolderDescriptor>> = scanResult

    companion object {
        /**
         * Barcode formats which are supported by the current scanner.
         * Update this array to support more formats.
         */
        private val primaryFormats = arrayOf(
            BarcodeFormat.AZTEC,
            BarcodeFormat.PDF_417,
        )

        /**
         * Decoded by the scanner, but excluded from the formats that get parsed.
         */
        private val upcFormats = arrayOf(
            BarcodeFormat.UPC_E
        )
    }
}
