/*
 * Configures the home-page ad slot. It names the slot "home" and reads its suffix and its single
 * fixed ad size from app resources. The slot is enabled only when the base configuration, the
 * booking config and a boolean resource all allow it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dart;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.ads.AdSize;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BookingConfigMode;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

public class HomeAdConfiguration extends BaseAdConfiguration {

    @Override
    protected String getSuffix(Context context) {
        return context.getString(2131298347);
    }

    @Override
    protected boolean isEnabled(Context context) {
        // The context must be a FragmentActivity, since it is cast to read the booking config.
        BookingConfigMode.BookingConfig config = BookingConfigMode.getConfig((FragmentActivity) context);
        return super.isEnabled(context) && config.isHomeAdEnabled()
                && context.getResources().getBoolean(2131427365);
    }

    @Override
    protected String getName() {
        return "home";
    }

    @Override
    public AdSize[] getAdSize(Context context) {
        // Width and height come from two integer resources and are passed to AdSize width first.
        int adHeight = context.getResources().getInteger(2131492873);
        int adWidth = context.getResources().getInteger(2131492874);
        Log.d("[Dart] Return size " + adWidth + "*" + adHeight);
        return new AdSize[] {new AdSize(adWidth, adHeight)};
    }
}
