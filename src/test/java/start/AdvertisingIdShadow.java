package start;

import android.content.Context;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's advertising id: on a phone, Google Play services gives one (not limited); Robolectric has no Play
 * services. The native app reads it at its start and the measurement SDK for the technical information screen.
 */
@Implements(AdvertisingIdClient.class)
public class AdvertisingIdShadow {

    static final String ID = "38400000-8cf0-11bd-b23e-10b96e40000d";

    @Implementation
    public static AdvertisingIdClient.Info getAdvertisingIdInfo(Context context) {
        return new AdvertisingIdClient.Info(ID, false);
    }
}
