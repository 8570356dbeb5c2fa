/*
 * Turns push payloads and local events into Android notifications. showGCMNotification reads the
 * bundle's "type" string and checks it against the user's stored preferences. It then sends the
 * bundle to a type-specific builder, which posts phone and wearable notifications under fixed IDs
 * taken from NotificationID ordinals. Types without their own handler share one generic path. The
 * new-version notice is built locally and can later be cancelled by its ID. getGCMToken and
 * isGCMEnabled report whether push can work: Play Services must be available and a Firebase token
 * must already be stored.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.velbemex.vsc.mobile.horaireetresa.android.HRA;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.notification.HandHeldNotification;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.notification.NotificationGroup;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.notification.WearableAppNotification;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.notification.WearableNotification;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.messaging.FirebaseMessaging;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

public class NotificationsBusinessService {

    /**
     * Each ordinal is passed straight to NotificationManagerCompat as the notification ID.
     * Reordering or inserting constants changes the IDs, and notifications posted under the old
     * IDs could then no longer be replaced or cancelled. Phone and wearable variants have separate
     * IDs so both can be shown at the same time.
     */
    public enum NotificationID {
        DEFAULT_NOTIFICATION_ID, // Used by default when a notification is received, when the type is not defined
        DEPARTURE_HANDHELD_NOTIF_ID,
        DEPARTURE_WEARABLE_NOTIF_ID,
        OPTION_HANDHELD_NOTIF_ID,
        OPTION_WEARABLE_NOTIF_ID,
        IMMEDIATE_DEPARTURE_HANDHELD_NOTIF_ID,
        IMMEDIATE_DEPARTURE_WEARABLE_NOTIF_ID,
        NEW_VERSION_AVAILABLE_NOTIF_ID;
    }

    /**
     * Constant names must match the payload's "type" value exactly, because getNotificationType
     * resolves it with the case-sensitive valueOf.
     */
    public enum NotificationType {
        option_expiration,
        train_departure,
        train_immediate_departure,
        order_finalized,
        cancellation_finalized,
        new_version_available,
        undefined;
    }

    /**
     * Returns whatever token is stored right now. When none is stored, it only starts the
     * asynchronous Firebase fetch and still returns the empty value, so the token becomes visible
     * only on a later call.
     */
    public static String getGCMToken() {
        String gcmToken = PushTokenHelper.INSTANCE.getFcmToken();
        if (StringUtils.isEmpty(gcmToken)) {
            // A new token reaches HRAFirebaseMessagingService.onNewToken, which stores it.
            FirebaseMessaging.getInstance().getToken();
        }
        return gcmToken;
    }

    /**
     * Can return false on the first call even with Play Services present, because the token may
     * still be on its way. The Play Services check comes first, so no token fetch is started when
     * the services are unavailable.
     */
    public static boolean isGCMEnabled() {
        // Google Play Services check and GCM Registration
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(HRA.getContext()) == ConnectionResult.SUCCESS && StringUtils.isNotEmpty(getGCMToken());
    }

    public static void showGCMNotification (Context ctx, Bundle notificationBundle) {

        NotificationType notificationType;

        Log.d("Notification reçue");
        // Dumps every payload key for debugging. getSerializable is used so that values of any
        // type are printed.
        for(String key: notificationBundle.keySet()) {
            Log.d("key " + key + ":" + notificationBundle.getSerializable(key));
        }

        notificationType = getNotificationType(notificationBundle);

        // An undefined or unknown type is refused here, so such payloads are dropped silently
        // rather than shown generically.
        if (isNotificationAllowed(ctx, notificationType) == false) {
            Log.d("The notification type is refused in parameters");
            return;
        }

        switch (notificationType) {
            case option_expiration:
                notifyOptionExpiration(ctx, notificationBundle);
                break;

            case train_departure:
                notifyTrainDeparture(ctx, notificationBundle);
                break;

            case train_immediate_departure:
                notifyImmediateDeparture(ctx, notificationBundle);
                break;

            // Reached by order_finalized, cancellation_finalized and new_version_available coming
            // from a push. They all share DEFAULT_NOTIFICATION_ID, so a newer one replaces the one
            // still shown.
            default:
                notifyGeneric(ctx, NotificationID.DEFAULT_NOTIFICATION_ID.ordinal(), notificationBundle);
                break;
        }
    }

    /**
     * Skips isNotificationAllowed and builds its own bundle with only "type" and "message". Its
     * dedicated ID lets cancelNewVersionNotification remove it later.
     */
    public static void notifyNewVersionAvailable(Context ctx) {
        NotificationType notificationType = NotificationType.new_version_available;
        Bundle notificationBundle = new Bundle();

        notificationBundle.putString("type", notificationType.name());
        notificationBundle.putString("message", ctx.getString(R.string.gcm_notification_new_version_available));

        notifyGeneric(ctx, NotificationID.NEW_VERSION_AVAILABLE_NOTIF_ID.ordinal(), notificationBundle);
    }

    private static void notifyOptionExpiration(Context ctx, Bundle notificationBundle) {
        HandHeldNotification handHeldNotification = new HandHeldNotification();
        WearableNotification wearableNotification = new WearableNotification();
        NotificationCompat.Builder mBuilder;
        mBuilder = handHeldNotification.getHandHeldNotificationBuilder(ctx, notificationBundle, NotificationGroup.option_exp);
        NotificationCompat.Builder wearableNotificationBuilder = wearableNotification.getOptionWearableNotification(ctx, notificationBundle);
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(ctx);
        // Either builder may be null, for example when the bundle lacks what it needs; that
        // variant is then just not posted.
        if(mBuilder != null) {
            notificationManager.notify(NotificationID.OPTION_HANDHELD_NOTIF_ID.ordinal(), mBuilder.build());
        }
        if (wearableNotificationBuilder != null) {
            notificationManager.notify(NotificationID.OPTION_WEARABLE_NOTIF_ID.ordinal(), wearableNotificationBuilder.build());
        }
    }

    private static void notifyImmediateDeparture(Context ctx, Bundle notificationBundle) {
        HandHeldNotification handHeldNotification = new HandHeldNotification();
        NotificationCompat.Builder mBuilder;
        mBuilder = handHeldNotification.getHandHeldNotificationBuilder(ctx, notificationBundle, NotificationGroup.immediate_departure);
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(ctx);
        if(mBuilder != null) {
            notificationManager.notify(NotificationID.IMMEDIATE_DEPARTURE_HANDHELD_NOTIF_ID.ordinal(), mBuilder.build());
        }

        // The wearable side is handed to the WearableAppNotification service with the full payload
        // as extras, instead of being posted here. The phone notification above has already been
        // posted by then.
        notifyImmediateDepartureWithCB2D(ctx, notificationBundle);
    }

    private static void notifyImmediateDepartureWithCB2D(Context ctx,Bundle notificationBundle) {
        Intent wearableAppBuilder = new Intent(ctx, WearableAppNotification.class);
        wearableAppBuilder.putExtras(notificationBundle);
        ctx.startService(wearableAppBuilder);
    }

    /**
     * Posts only the wearable variant of the immediate-departure notice, under its own ID, so it
     * does not replace the phone notification.
     */
    public static void notifyImmediateDepartureWithoutCB2D(Context ctx, Bundle notificationBundle) {
        WearableNotification wearableNotification = new WearableNotification();
        NotificationCompat.Builder wearableNotificationBuilder;
        wearableNotificationBuilder = wearableNotification.getImmediateDepartureWearableNotification(ctx, notificationBundle);
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(ctx);
        if (wearableNotificationBuilder != null) {
            notificationManager.notify(NotificationID.IMMEDIATE_DEPARTURE_WEARABLE_NOTIF_ID.ordinal(), wearableNotificationBuilder.build());
        }
    }

    private static void notifyTrainDeparture(Context ctx, Bundle notificationBundle) {
        HandHeldNotification handHeldNotification = new HandHeldNotification();
        WearableNotification wearableNotification = new WearableNotification();
        NotificationCompat.Builder mBuilder;
        mBuilder = handHeldNotification.getHandHeldNotificationBuilder(ctx, notificationBundle, NotificationGroup.departure);
        NotificationCompat.Builder wearableNotificationBuilder = wearableNotification.getDepartureWearableNotification(ctx, notificationBundle);
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(ctx);
        if(mBuilder != null) {
            notificationManager.notify(NotificationID.DEPARTURE_HANDHELD_NOTIF_ID.ordinal(), mBuilder.build());
        }
        if (wearableNotificationBuilder != null) {
            notificationManager.notify(NotificationID.DEPARTURE_WEARABLE_NOTIF_ID.ordinal(), wearableNotificationBuilder.build());
        }
    }

    private static void notifyGeneric(Context ctx, int notificationID, Bundle notificationBundle) {
        HandHeldNotification handHeldNotification = new HandHeldNotification();
        NotificationCompat.Builder mBuilder;
        // Every generic notification uses the default group, whatever its type. The caller's ID
        // decides whether it replaces an existing notification.
        mBuilder = handHeldNotification.getHandHeldNotificationBuilder(ctx, notificationBundle, NotificationGroup.default_grp);
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(ctx);
        if(mBuilder != null) {
            notificationManager.notify(notificationID, mBuilder.build());
        }
    }


    public static void cancelNewVersionNotification(Context ctx) {
        cancelNotification(ctx, NotificationID.NEW_VERSION_AVAILABLE_NOTIF_ID.ordinal());
    }

    private static void cancelNotification(Context ctx, int notificationID) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(ctx);
        notificationManager.cancel(notificationID);
    }


    /**
     * Falls back to undefined when the key is missing or the value matches no constant. For
     * example, "train_departure" gives train_departure, while "TRAIN_DEPARTURE" throws inside
     * valueOf, is logged, and gives undefined.
     */
    public static NotificationType getNotificationType(Bundle notificationBundle) {
        NotificationType notificationType = NotificationType.undefined;
        if (notificationBundle.containsKey("type")) {
            try {
                notificationType = NotificationType.valueOf(notificationBundle.getString("type"));
            } catch (IllegalArgumentException e) {
                Log.w("Could not determine notification type", e);
            }
        }
        return notificationType;
    }

    static boolean isNotificationAllowed (Context ctx, NotificationType type) {

        boolean allowed = false;
        Log.d("Checks if the customer allowed the notification for the given type");

        // Order, cancellation and new-version notices are always allowed. Both departure types
        // read the same train-departure preference, so one setting covers both. Every other value,
        // including undefined, is refused.
        switch(type) {
            case order_finalized:
                allowed = true;
                break;
            case cancellation_finalized:
                allowed = true;
                break;
            case option_expiration:
                allowed = SharedPreferencesBusinessService.isNotificationForOptionExpirationAllowed(ctx);
                break;
            case new_version_available:
                allowed = true;
                break;
            case train_departure:
                allowed = SharedPreferencesBusinessService.isNotificationForTrainDepartureAllowed(ctx);
                break;
            case train_immediate_departure:
                allowed = SharedPreferencesBusinessService.isNotificationForTrainDepartureAllowed(ctx);
                break;
            default:
                allowed = false;
                break;
        }

        return allowed;
    }

}
