/*
 * Runs a camera scanner that reads a ticket's 2D code, takes its PNR, and either finds the
 * matching folder in local storage or fetches it through a loader, then finishes with a result
 * code for the caller. The scanner starts only after camera permission is granted, from onResume
 * or from the permission callback. Each start also arms a one-shot 30-second deadline that closes
 * the screen with code 13. The volatile scanEnabled flag is shared by the scan callback, the timer
 * thread and the loader callbacks: it turns off once a code with a PNR is accepted and back on
 * when a load ends or resets.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.AftersaleFolderLoader;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.GetMyTicketCall;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.StoreFoldersCall;
import com.velbemex.vsc.mobile.horaireetresa.android.model.coremodelconvert.aftersale.FolderHolderExt;
import com.velbemex.core.model.aftersale.FolderHolder;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.LoaderResult;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.HRAActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.errors.ErrorHandler2;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.model.ScanTicket;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.ConfirmDialogFragment;
import app.ui.pass.UiHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.DialogHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ScanTicketHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Logger;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.permissions.PermissionRequester;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.permissions.PermissionSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class BarcodeScannerActivity extends HRAActivity
        implements LoaderManager.LoaderCallbacks<LoaderResult<List<AftersaleFolder>>>,
        ZXingScannerView.ResultHandler,
        ConfirmDialogFragment.ConfirmDialogListener {

    private PermissionRequester permissionHelper;
    private ZXingScannerView scannerView;
    private ScanTicket scanTicket;
    /**
     * Cleared when a scanned ticket with a PNR starts a lookup, and set again in onLoadFinished
     * and onLoaderReset. While false, scans are dropped and the deadline does not close the
     * screen. It is volatile because the timer task reads it on the Timer's own thread.
     */
    private volatile boolean scanEnabled = true;

    /**
     * AZTEC and PDF_417 codes are parsed as tickets. handleResult treats any other decoded format,
     * including the UPC_E in upcFormats, as a reason to close with cancel.
     */
    public static final List<BarcodeFormat> ticketFormats = Arrays.asList(BarcodeFormat.AZTEC, BarcodeFormat.PDF_417);
    public static final List<BarcodeFormat> upcFormats = Arrays.asList(BarcodeFormat.UPC_E);

    /**
     * Non-null only while a deadline is armed; startRefreshTimer checks this to avoid arming
     * twice.
     */
    private Timer refreshTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout goes into the inherited mCoordinatorLayout rather than being set as the
        // content view.
        getLayoutInflater().inflate(R.layout.activity_barcode_scanner, mCoordinatorLayout);
        scannerView = (ZXingScannerView) findViewById(R.id.scanner_view);

        permissionHelper = PermissionRequester.forActivity(this);

        // Both lists are merged so the scanner decodes all three formats; handleResult decides
        // what each format leads to.
        List<BarcodeFormat> formats = new ArrayList<>();
        formats.addAll(ticketFormats);
        formats.addAll(upcFormats);
        scannerView.setFormats(formats);

        // When permission is already granted nothing starts here, because onResume runs after
        // onCreate and starts the scanner.
        if (!permissionHelper.areGranted(PermissionSet.allOf(Manifest.permission.CAMERA))) {
            permissionHelper.checkAndRequest(new PermissionRequester.PermissionCallback() {
                @Override
                public void onGranted() {
                    Logger.debug("Camera permission granted - initialize the camera source");
                    startScanner();
                }

                @Override
                public void onDenied(String permission) {
                    Logger.error("Permission [" + permission + "] not granted !");
                    // Request code 1001 is matched in onPositiveButtonClick, which finishes the
                    // activity when OK is pressed.
                    // A plain dialog: ConfirmDialogFragment is an androidx fragment and this screen a support host.
                    new android.app.AlertDialog.Builder(BarcodeScannerActivity.this)
                            .setIcon(R.drawable.ic_error)
                            .setTitle(getString(R.string.addnewticket_scan_title))
                            .setMessage(getString(R.string.addnewticket_scan_permission_not_allowed))
                            .setPositiveButton(getString(R.string.common_ok), (dialog, which) -> onPositiveButtonClick(null, 1001, false))
                            .show();
                }
            }, PermissionSet.allOf(Manifest.permission.CAMERA));
        }

    }

    /**
     * Arms a single deadline of 30 * 1000 = 30000 ms. A call while one is pending does nothing, so
     * calls from onResume, from the permission callback and after a failed load do not stack
     * timers.
     */
    private void startRefreshTimer() {
        if (refreshTimer != null) return;

        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // A folder lookup in flight is not interrupted by the deadline.
                if (scanEnabled) {
                    closeWithCancel();
                }
            }
        };

        // Passing false makes the Timer thread non-daemon; the task runs on that thread, not on
        // the UI thread.
        refreshTimer = new Timer(false);
        refreshTimer.schedule(timerTask, 30 * 1000);
    }

    /**
     * Cancelling drops the pending deadline, and nulling the field lets the next startRefreshTimer
     * arm a new one.
     */
    private void cancelRefreshTimer() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera is started here before the permission check; startScanner starts it again and
        // attaches the result handler and deadline only when permission is granted.
        scannerView.startCamera();
        if (permissionHelper.areGranted(PermissionSet.allOf(Manifest.permission.CAMERA))) {
            startScanner();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling the timer on pause means the 30-second deadline restarts from zero when
        // onResume runs again.
        scannerView.stopCamera();
        cancelRefreshTimer();
    }

    /**
     * Called from onResume and from the permission callback; the guard in startRefreshTimer stops
     * a second call from adding another timer.
     */
    private void startScanner() {
        scannerView.setResultHandler(this);
        scannerView.startCamera();
        startRefreshTimer();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets PermissionRequester call onGranted or onDenied for the request made in
        // onCreate.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void handleResult(Result rawResult) {
        // Results that arrive while finishing, that are null, or that come during a lookup are
        // skipped, but the preview is still resumed below.
        if (!isFinishing() && rawResult != null && scanEnabled) {
            if (ticketFormats.contains(rawResult.getBarcodeFormat())) {
                try {
                    String cb2d = rawResult.getText();
                    // parseBarcode throws UnreadableBarcodeException on text it cannot read, which
                    // closes the screen. A parsed ticket with an empty PNR is ignored and scanning
                    // continues.
                    scanTicket = ScanTicketHelper.INSTANCE.parseBarcode(cb2d);
                    if (StringUtils.isNotEmpty(scanTicket.getPnr())) {
                        UiHelper.vibrate(this, 100L);
                        // Disabling before the lookup stops further scans and keeps the deadline
                        // from closing the screen while a loader runs.
                        scanEnabled = false;
                        cancelRefreshTimer();
                        openScannedFolder();
                    }
                } catch (ScanTicketHelper.UnreadableBarcodeException e) {
                    Logger.error(e.getMessage());
                    closeWithCancel();
                }
            } else {
                // pas un code 2D : juste fermer sans rien faire
                closeWithCancel();
            }
        }
        // Resuming the preview lets the scanner deliver further results; the guard above drops
        // them while scanEnabled is false.
        scannerView.resumeCameraPreview(this);
    }

    /**
     * Result code 13 with no data covers the deadline, unreadable codes and non-ticket formats.
     */
    private void closeWithCancel() {
        setResult(13, null);
        finish();
    }

    /**
     * Looks up the scanned PNR in local storage first, and a hit finishes at once with result code
     * 8. Otherwise loader 2 searches by PNR, ticket and departure date when the barcode carried a
     * ticket; if not, loader 1 searches by PNR and last name.
     */
    private void openScannedFolder() {

        AftersaleFolder folder = new GetMyTicketCall(null, scanTicket.getPnr()).getFolder();
        if (folder != null) {
            setResult(8, null);
            finish();
        } else if (scanTicket.getTicket() != null) {
            // folder not found locally - load it from the pnr, ticket and departure date
            getSupportLoaderManager().restartLoader(2, null, this);
        } else {
            // folder not found locally - load it from the pnr and last name
            getSupportLoaderManager().restartLoader(1, null, this);
        }
    }

    /**
     * Only request code 1001 finishes the screen; it is sent by the permission-denied dialog with
     * a null fragment.
     */
    @Override
    public void onPositiveButtonClick(ConfirmDialogFragment fragment, int requestCode, boolean activityAlive) {
        if (requestCode == 1001) {
            finish();
        }
    }

    @Override
    public void onDialogNeutralClick(ConfirmDialogFragment fragment, int requestCode, boolean activityAlive) {

    }

    /**
     * Reads every field from scanTicket, which handleResult sets before openScannedFolder. The
     * progress dialog shown here is hidden in onLoadFinished. An id other than 1 or 2 is logged
     * and returns null.
     */
    @Override
    public Loader<LoaderResult<List<AftersaleFolder>>> onCreateLoader(int id, Bundle args) {
        DialogHelper.showProgressDialog(this, R.string.common_loading, this);
        String pnr = scanTicket.getPnr();
        String lastName = scanTicket.getLastName();
        String ticket = scanTicket.getTicket();
        Date departureDate = scanTicket.getDepartureDate();

        switch (id) {
            case 1:
                return new AftersaleFolderLoader(this, pnr, lastName);
            case 2:
                return new AftersaleFolderLoader(this, pnr, ticket, departureDate);
            default:
                Logger.error("Unknown Loader with id " + id);
                return null;
        }
    }

    @Override
    public void onLoadFinished(Loader<LoaderResult<List<AftersaleFolder>>> loader, LoaderResult<List<AftersaleFolder>> data) {
        DialogHelper.hideProgressDialog(this);
        // On success each returned folder receives the response's alerts, and all are converted
        // and stored. The first folder's PNR goes back in the scanned-pnr extra with result code
        // 0. An empty or null list still finishes with code 0, but with no extra.
        if (data.isSuccess()) {
            List<AftersaleFolder> folders = data.data;

            if (CollectionUtils.isNotEmpty(folders)) {
                for (AftersaleFolder folder : folders) {
                    folder.alerts = data.alerts;
                }
            }

            List<FolderHolder> holders = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(folders)) {
                for (AftersaleFolder folder : folders) {
                    holders.add(FolderHolderExt.toFolderHolder(folder));
                }
            }
            new StoreFoldersCall(holders).callRunBlocking();

            Intent i = new Intent();
            if (CollectionUtils.isNotEmpty(folders)) {
                i.putExtra("scanned-pnr", folders.get(0).pnr);
            }
            setResult(0, i);
            finish();
        } else {
            new ErrorHandler2().handle(this, data.error);
            // After an error the screen stays open, so the deadline is re-armed, and scanEnabled,
            // set just below, lets the next scan through.
            startRefreshTimer();
        }
        scanEnabled = true;
    }

    @Override
    public void onLoaderReset(Loader<LoaderResult<List<AftersaleFolder>>> loader) {
        scanEnabled = true;
    }

}
