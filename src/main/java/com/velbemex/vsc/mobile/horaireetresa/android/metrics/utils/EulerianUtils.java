/*
 * Sends analytics pairs on a new background thread, appending the device advertising identifier
 * first. getInstance keeps one lazily created instance under a class lock. The identifier lives in
 * a static field filled by the first successful lookup and reused afterwards; a failed lookup
 * leaves it null, so the next track tries again. Running the lookup inside the thread keeps the
 * blocking Play services call off the caller's thread.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils;

import android.app.Application;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.velbemex.vsc.mobile.horaireetresa.android.HRA;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.io.IOException;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class EulerianUtils {
    private static EulerianUtils instance;

    private static String advertisingId;

    private EulerianUtils(final Application application) {}

    public static synchronized EulerianUtils getInstance(final Application application) {
        if (instance == null) {
            instance = new EulerianUtils(application);
        }
        return instance;
    }

    /**
     * The given list is modified on the new thread, where the identifier is appended, so the
     * caller should not reuse or change it after this call.
     */
    public void track(final List<NameValuePair> eulerianData) {
        final Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                addAdvertisingId(eulerianData);

                final EulerianHTTPClient eulerianHTTPClient = new EulerianHTTPClient();
                eulerianHTTPClient.send(eulerianData);
            }
        });
        t.setPriority(Thread.MIN_PRIORITY);
        // A non-daemon thread keeps the VM from ending while a send is still running.
        t.setDaemon(false);
        t.setName("Eulerian");
        t.start();
    }

    private  void addAdvertisingId(final List<NameValuePair> eulerianData) {
        // Advertising id
        if (advertisingId == null) {
            AdvertisingIdClient.Info adInfo = null;
            try {
                adInfo = AdvertisingIdClient.getAdvertisingIdInfo(HRA.getContext());
            } catch (final IOException e) {
                Log.d("Eulerian Exception : Unrecoverable error connecting to Google Play services.");
            } catch (final GooglePlayServicesNotAvailableException e) {
                Log.d("Eulerian Exception : Google Play services is not available entirely.", e);
            } catch (final GooglePlayServicesRepairableException e) {
                Log.d("Eulerian Exception", e);
            }
            if (adInfo == null) {
                Log.d("Eulerian no adInfo");
            } else {
                advertisingId = adInfo.getId();
                Log.d("Eulerian advertisingId " + advertisingId);
            }
        }
        // An empty or missing identifier adds no pair, so requests then go out without the
        // ea-android-adid parameter.
        if (StringUtils.isNotEmpty(advertisingId)) {
            eulerianData.add(new BasicNameValuePair("ea-android-adid", advertisingId));
        }
    }

}
