/*
 * Fills and clears the two view fields of the loading dialog fragment. The constructor looks up
 * both views in the inflated layout, and unbind sets them back to null.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.proposals;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.core.ui.components.ProgressBar;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class TelroNoLoadingDialogFragment_ViewBinding implements Unbinder {
    private TelroNoLoadingDialogFragment target;

    public TelroNoLoadingDialogFragment_ViewBinding(TelroNoLoadingDialogFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted text
        // names the field in that error.
        target.mLoadingDialogText = Utils.findRequiredViewAsType(source, R.id.cheap_alert_loading_text, "field 'mLoadingDialogText'", TextView.class);
        target.mLoadingDialog = Utils.findRequiredViewAsType(source, R.id.cheap_alert_loading_dialg, "field 'mLoadingDialog'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        TelroNoLoadingDialogFragment target = this.target;
        // A second unbind throws, since the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLoadingDialogText = null;
        target.mLoadingDialog = null;
    }
}
