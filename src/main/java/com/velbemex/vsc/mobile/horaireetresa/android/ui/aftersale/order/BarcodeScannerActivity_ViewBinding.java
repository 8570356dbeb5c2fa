/*
 * Wires the activity's mScannerView field to the view with id scanner_view in the given layout,
 * and nulls it again in unbind, which can run only once.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class BarcodeScannerActivity_ViewBinding implements Unbinder {
    private BarcodeScannerActivity target;

    @UiThread
    public BarcodeScannerActivity_ViewBinding(BarcodeScannerActivity target, View source) {
        this.target = target;

        // Required lookup: a missing view, or one that is not a ZXingScannerView, throws at bind
        // time instead of leaving the field null.
        target.mScannerView = Utils.findRequiredViewAsType(source, R.id.scanner_view, "field 'mScannerView'", ZXingScannerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BarcodeScannerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mScannerView = null;
    }
}
