/*
 * Builds, without starting them, the Intents behind three cross-sell pushes for a booking folder.
 * The hotel push opens an installed partner app or else a web view of the folder's hotel URL. The
 * alert push opens the ticket-alert screen for the folder's phone number, and the idCab push opens
 * a web view of the folder's idCab URL.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.helper;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.DeviceUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.EnvConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

public class XSellHelper {

    public static Intent createPushHotelsIntent(Context context, MobileFolder mobileFolder) {
        Intent intentHotels;

        // When the package is installed, a launcher intent opens it at its main screen and the
        // folder's URL is not used at all.
        if (DeviceUtils.isApplicationInstalled(context, "com.expedia.bookings.vsc")) {
            intentHotels = new Intent(Intent.ACTION_MAIN); //android.intent.action.MAIN
            intentHotels.setPackage("com.expedia.bookings.vsc");
            intentHotels.addCategory(Intent.CATEGORY_LAUNCHER);
        } else {
            StringBuilder expediaHotelsUrl = new StringBuilder(mobileFolder.xsell.expediaHotelsURL);
            // The analytics text is joined with "&", so the stored URL must already carry a query
            // string, e.g. "...?a=1" becomes "...?a=1&" followed by that text.
            expediaHotelsUrl.append("&").append(context.getText(R.string.google_analytics_expedia));
            Log.d("expedia Hotels URL: " + expediaHotelsUrl);
            // In dev mode, the full URL is also shown as a long toast for checking.
            if (EnvConfig.isDevMode()) {
                Toast.makeText(context, "[DEV_MODE] expediaHotels URL: " + expediaHotelsUrl, Toast.LENGTH_LONG).show();
            }

            intentHotels = Intents.webView(context, expediaHotelsUrl.toString());
        }

        return intentHotels;
    }

    public static Intent createPushAvisIntent(Context context, MobileFolder mobileFolder) {
        // mobileFolder.avis must be non-null; unlike TrainPlusAvisHelper, no traveler list is
        // passed.
        String phoneNumber = mobileFolder.avis.phoneNumber;

        return Intents.myTicketsAvis(context, false, phoneNumber, null);
    }


    public static Intent createPushIdCabIntent(Context context, MobileFolder mobileFolder) {
        // A null idCabURL makes the StringBuilder constructor throw NullPointerException.
        StringBuilder idCabUrl = new StringBuilder(mobileFolder.xsell.idCabURL);

        Log.d("idCab URL: " + idCabUrl);
        if (EnvConfig.isDevMode()) {
            Toast.makeText(context, "[DEV_MODE] idCab URL: " + idCabUrl, Toast.LENGTH_LONG).show();
        }

        return Intents.webView(context, idCabUrl.toString());
    }
}
