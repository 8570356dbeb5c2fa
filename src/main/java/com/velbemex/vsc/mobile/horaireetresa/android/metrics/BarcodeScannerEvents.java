package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.BarcodeScannerActivity;

/**
 * Page tracking of the ticket barcode scanner: HRAActivity hands the screen over on each resume and pause. No
 * page push exists for it, so it only collects the lifecycle data of HRATrackingAspect.
 */
public class BarcodeScannerEvents extends HRATrackingAspect<BarcodeScannerActivity> {

    private static final BarcodeScannerEvents INSTANCE = new BarcodeScannerEvents();

    public static BarcodeScannerEvents aspectOf() {
        return INSTANCE;
    }

    @Override
    protected void onActivityResumed(BarcodeScannerActivity activity) {
    }
}
