/*
 * On each expiry report it builds a manager for the reported service, fetches that service's
 * instances, and calls refreshToken on each one that is an HceServiceInstance. Every refresh has
 * its own callback, so one failure does not stop the others, and results only reach the log. Every
 * outcome of retrieveInstances other than success is accepted and ignored, so nothing is retried
 * here.
 */
package com.melrodex.nfclib.receiver;

import android.content.Context;
import android.util.Log;

import com.melrodex.nfclib.Callback;
import com.melrodex.nfclib.HceServiceInstance;
import com.melrodex.nfclib.MelrodexServiceInstance;
import com.melrodex.nfclib.ServiceManagerCallback;
import com.melrodex.nfclib.WayTapManager;
import com.melrodex.nfclib.response.MelrodexError;

import java.util.Date;
import java.util.List;

/**
 * The app's {@link HceRefreshTokenReceiver}: when the agent reports that a service's HCE token
 * expired, it asks the agent to refresh the token of each HCE instance of that service.
 */
public class HceTokenRefresher extends HceRefreshTokenReceiver {
    private static final String TAG = "HceTokenRefresher";

    @Override
    public void onTokenExpired(Context context, int serviceId) {
        // The application context is used so the manager does not keep the short-lived context
        // handed to the receiver.
        final WayTapManager manager = new WayTapManager(context.getApplicationContext(), serviceId, false);
        manager.retrieveInstances(new ServiceManagerCallback() {
            @Override
            public void onSuccess(List<MelrodexServiceInstance> instances) {
                for (MelrodexServiceInstance instance : instances) {
                    // Instances of other kinds are skipped; only HceServiceInstance offers
                    // refreshToken here.
                    if (instance instanceof HceServiceInstance) {
                        ((HceServiceInstance) instance).refreshToken(new Callback<Date>() {
                            @Override
                            public void onSuccess(Date expires) {
                                // expires is the date the refresh callback delivers; serviceId is
                                // the method parameter, captured by both inner classes.
                                Log.i(TAG, "HCE token of service " + serviceId + " refreshed until " + expires);
                            }

                            @Override
                            public void onFailure(MelrodexError error) {
                                Log.w(TAG, "HCE token of service " + serviceId + " not refreshed: " + error);
                            }
                        });
                    }
                }
            }

            @Override
            public void onAgentMissing(MelrodexError error) {}

            @Override
            public void onConnectivityIssue(MelrodexError error) {}

            @Override
            public void onDeviceNotCompatible(MelrodexError error) {}

            @Override
            public void onMissingPermission() {}

            @Override
            public void onMmiMisconfigured(MelrodexError error) {}

            @Override
            public void onNfcNotEnabled() {}

            @Override
            public void onServiceInstallable() {}

            @Override
            public void onTemporaryFailure(MelrodexError error) {}
        });
    }
}
