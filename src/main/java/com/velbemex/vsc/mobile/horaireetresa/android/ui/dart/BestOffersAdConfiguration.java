/*
 * Configures the best-offers ad slot. The suffix and the single ad size come from app resources.
 * The slot is enabled only if the base accessibility check passes and a resource boolean is true.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dart;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

public class BestOffersAdConfiguration extends BaseAdConfiguration {

    @Override
    protected String getSuffix(Context context) {
        return context.getString(2131298565);
    }

    @Override
    protected boolean isEnabled(Context context) {
        return super.isEnabled(context) && context.getResources().getBoolean(2131427363);
    }

    @Override
    protected String getName() {
        // This name is the key for the shared show flag, so closing one best-offers ad is also
        // seen by the other best-offers ad views.
        return "best-offers";
    }

    @Override
    public AdSize[] getAdSize(Context context) {
        int height = context.getResources().getInteger(2131492869);
        int width = context.getResources().getInteger(2131492870);
        Log.d("[Dart] Return size " + width + "*" + height);
        return new AdSize[]{new AdSize(width, height)};
    }
}
