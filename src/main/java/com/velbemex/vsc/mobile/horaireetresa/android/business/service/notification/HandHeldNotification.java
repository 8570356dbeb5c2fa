/*
 * Turns a push payload into a phone notification builder, and returns null when the payload has no
 * message. For the immediate_departure group, the message first gets the saved seat placements of
 * the ticket named by "pnr". That group gets a plain builder, while every other group also gets a
 * wearable background through the extender path. Every builder is made by the protected
 * String-based overload, which picks the target screen, whether the notification can be dismissed,
 * and a message-derived request code for the PendingIntent.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.res.ResourcesCompat;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.MyTicketsBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.NotificationsBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileJourney;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobilePlacement;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.List;

public class HandHeldNotification {

    /**
     * Reads "message", "pnr" and "isOutward" from the payload. Returns null whenever the message,
     * after any seat text is added, is empty.
     */
    public NotificationCompat.Builder getHandHeldNotificationBuilder(final Context context, final Bundle payload,
                                                                 final NotificationGroup grp) {
        String message = payload.getString("message");
        final String pnr = payload.getString("pnr");

        // Only immediate departures have seat text added, and they skip the wearable background
        // that other groups get.
        if (NotificationGroup.immediate_departure.equals(grp)) {
            // Add current seat
            if (StringUtils.isNotEmpty(pnr) && StringUtils.isNotEmpty(message)) {
                // Any value other than a case-insensitive "true", including a missing key, parses
                // as false, which selects the return journey.
                final boolean isOutward = Boolean.parseBoolean(payload.getString("isOutward"));
                final MobileJourney mobileJourney = MyTicketsBusinessService
                        .getMobileJourneyFromPnr(isOutward, SharedPreferencesBusinessService.getMyTicket(context, pnr));
                // A missing saved ticket or journey leaves the message as the server sent it.
                if (mobileJourney != null) {
                    final StringBuilder formattedPlacements = getFormattedPlacements(context, mobileJourney);
                    // Example: "Departure in 10 min" becomes "Departure in 10 min\n" followed by
                    // the placement text.
                    message = new StringBuilder(message).append("\n").append(formattedPlacements.toString()).toString();
                }
            }

            if (StringUtils.isNotEmpty(message)) {
                return getHandHeldNotificationBuilder(context, message,
                        NotificationsBusinessService.getNotificationType(payload), grp, pnr);
            }
        } else {
            if (StringUtils.isNotEmpty(message)) {
                final NotificationCompat.Builder builder = getHandHeldNotificationBuilderWithWearableExtender(context, message,
                        NotificationsBusinessService.getNotificationType(payload), grp, pnr);
                return builder;
            }
        }
        return null;
    }

    /**
     * Builds the base notification shared by both paths: target intent, popup text, dismiss
     * behaviour, request code and big-text style.
     */
    protected NotificationCompat.Builder getHandHeldNotificationBuilder(final Context context, final String message,
                                                                        final NotificationsBusinessService.NotificationType type,
                                                                        final NotificationGroup grp, final String pnr) {
        final Intent intent = buildIntentForNotification(context, type, pnr);
        boolean cancellable = isCancellable(type);

        // The message is put into the intent so the opened screen can show it as a popup.
        Intents.addPopupMessage(intent, message);
        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance of the target activity rather than
        // stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The id is only used as the PendingIntent request code, so that different messages get
        // separate PendingIntents.
        final int notificationId = getNotificationId(message, type);

        // With FLAG_UPDATE_CURRENT, a second notification with the same message and type replaces
        // the extras of the existing PendingIntent instead of creating a new one.
        final PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        final NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(message);
        // The later setDefaults call sets sound and vibrate, replacing the earlier DEFAULT_ALL
        // value. setOngoing is the inverse of setAutoCancel, so a non-cancellable notification
        // stays in the shade after a tap. The group key is the enum name, for example "departure".
        return (new NotificationCompat.Builder(context))
                .setGroup(grp.name())
                .setContentTitle(context.getString(R.string.notification_title))
                .setContentText(message)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setStyle(style)
                .setAutoCancel(cancellable)
                .setOngoing(!cancellable)
                .setContentIntent(pendingIntent)
                .setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE)
                .setSmallIcon(R.drawable.logo_notif)
                .setTicker(message)
                .setColor(ResourcesCompat.getColor(context.getResources(), R.color.grey_standard, null))
                .setGroupSummary(true);
    }

    /**
     * Same builder as the base overload, plus a background image shown on a paired watch.
     */
    protected NotificationCompat.Builder getHandHeldNotificationBuilderWithWearableExtender(final Context context, String message,
                                                                                      final NotificationsBusinessService.NotificationType type,
                                                                                      final NotificationGroup grp, final String pnr) {
        final NotificationCompat.Builder builder = getHandHeldNotificationBuilder(context, message, type, grp, pnr);

        // The drawable is decoded on the calling thread each time a notification is built.
        final Bitmap wearableBackground = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_wearable_notif);
        final NotificationCompat.WearableExtender wearableExtender = new NotificationCompat.WearableExtender()
                .setHintHideIcon(false)
                .setBackground(wearableBackground);
        builder.extend(wearableExtender);
        return builder;
    }

    /**
     * Departure types open the ticket list, option expiry opens the single ticket for the pnr, and
     * a new version opens the store proxy. Every other type falls back to home. A null type would
     * throw NullPointerException at the switch.
     */
    protected Intent buildIntentForNotification(final Context context, final NotificationsBusinessService.NotificationType type,
                                                final String pnr) {
        final Intent resultingIntent;
        switch (type) {
            case train_immediate_departure:
            case train_departure:
                Log.d("Go to MyTickets");
                resultingIntent = Intents.myTickets(context);
                break;
            case option_expiration:
                Log.d("Go to MyTicket displaying the pay button");
                resultingIntent = Intents.myTicket(context, pnr);
                break;
            case new_version_available:
                Log.d("Go to Store");
                resultingIntent = Intents.playStoreProxy(context);
                break;
            default:
                Log.v("All intent building failed. Redirecting to home with simple message extra info");
                resultingIntent = Intents.home(context);
                break;
        }

        return resultingIntent;
    }

    /**
     * Only new_version_available is non-cancellable, so the update prompt stays until the user
     * acts on it.
     */
    protected boolean isCancellable(NotificationsBusinessService.NotificationType type) {
        final boolean cancellable;
        switch (type) {
            case new_version_available:
                cancellable = false;
                break;
            default:
                cancellable = true;
                break;
        }
        return cancellable;
    }

    /**
     * Example: message "ab" has hashCode 97*31+98 = 3105, and with a type ordinal of 2 the id is
     * 3107. The int sum may wrap on overflow, which is harmless for a request code. A null message
     * uses the ordinal of DEFAULT_NOTIFICATION_ID.
     */
    private int getNotificationId(final String remoteNotificationMessage,
                                  final NotificationsBusinessService.NotificationType notificationType) {
        final int notificationRandomId = (remoteNotificationMessage == null) ?
                NotificationsBusinessService.NotificationID.DEFAULT_NOTIFICATION_ID.ordinal() :
                remoteNotificationMessage.hashCode() + notificationType.ordinal();
        return notificationRandomId;
    }

    /**
     * Lists each placement of the departure segment as "<coach> N <seat> M" using localized
     * labels. For example, coach 12 seat 45 gives the coach label, "12", the seat label and "45",
     * separated by spaces. Entries are appended back to back.
     */
    private static StringBuilder getFormattedPlacements(final Context context, final MobileJourney mobileJourney) {
        final StringBuilder sbPlacements = new StringBuilder();
        final List<MobilePlacement> placements = mobileJourney.getDepartureSegment().placements;
        if (placements != null && !placements.isEmpty()) {
            final String coach = context.getResources().getString(R.string.shared_coach_capitalized);
            final String seat = context.getResources().getString(R.string.shared_seat_lowercase);
            for (MobilePlacement placement : placements) {
                sbPlacements.append(coach).append(' ').append(placement.coachNumber).append(' ').append(seat).append(' ')
                        .append(placement.placeNumber);
            }
        }

        // A null or empty placement list, which leaves the builder empty, is replaced by the
        // special-seat text so the caller always gets a non-empty result.
        if (sbPlacements.length() == 0) {
            sbPlacements.append(context.getResources().getString(R.string.wearable_smartphone_facecard_specialseat));
        }
        return sbPlacements;
    }
}
