/*
 * Ad slot settings for the my-tickets screen: the slot suffix, the enabled flag and the banner
 * size all come from Android resources, on top of the base configuration.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dart;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

public class MyTicketsAdConfiguration extends BaseAdConfiguration {

    @Override
    protected String getSuffix(Context context) {
        return context.getString(R.string.idConfigDartMyTickets);
    }

    @Override
    protected boolean isEnabled(Context context) {
        // The slot is on only when the base check passes and the resource flag is true. The flag
        // is not read at all if the base check fails.
        return super.isEnabled(context) && context.getResources().getBoolean(R.bool.dartMyTicketsEnabled);
    }

    @Override
    protected String getName() {
        return "my-tickets";
    }

    @Override
    public AdSize[] getAdSize(Context context) {
        int height = context.getResources().getInteger(R.integer.dart_my_trips_height);
        int width = context.getResources().getInteger(R.integer.dart_my_trips_width);

        Log.d("[Dart] Return size " + width + "*" + height);
        // A single fixed size, built width first and then height from the two integer resources.
        return new AdSize[]{new AdSize(width, height)};
    }
}
