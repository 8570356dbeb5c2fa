package start;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * The device's push registration: on a phone, Google Play services gives the app a Firebase Cloud Messaging
 * token; Robolectric has no Play services and the app's manifest no default Firebase app, so this hands out the
 * token such a device holds.
 */
@Implements(FirebaseMessaging.class)
public class PushTokenShadow {

    static final String TOKEN = "dT0k3n:APA91bLocalDevice5f1c0de2a9b84e17";

    @Implementation
    public static FirebaseMessaging getInstance() {
        return Shadow.newInstanceOf(FirebaseMessaging.class);
    }

    @Implementation
    protected Task<String> getToken() {
        return Tasks.forResult(TOKEN);
    }
}
