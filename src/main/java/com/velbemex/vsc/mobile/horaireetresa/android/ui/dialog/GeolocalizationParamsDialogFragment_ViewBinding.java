/*
 * Binds the two buttons of the geolocation settings dialog to the fragment's fields at
 * construction and clears them on unbind. Each lookup is required, so a missing id or a wrong view
 * type fails at binding time. unbind can run only once.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class GeolocalizationParamsDialogFragment_ViewBinding implements Unbinder {
    private GeolocalizationParamsDialogFragment target;

    public GeolocalizationParamsDialogFragment_ViewBinding(GeolocalizationParamsDialogFragment target, View source) {
        this.target = target;

        target.mGeolocParams = Utils.findRequiredViewAsType(source, R.id.geoloc_params_dialog, "field 'mGeolocParams'", Button.class);
        target.mGeolocDismiss = Utils.findRequiredViewAsType(source, R.id.geoloc_dismiss_dialog, "field 'mGeolocDismiss'", Button.class);
    }

    @Override
    public void unbind() {
        GeolocalizationParamsDialogFragment target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGeolocParams = null;
        target.mGeolocDismiss = null;
    }
}
