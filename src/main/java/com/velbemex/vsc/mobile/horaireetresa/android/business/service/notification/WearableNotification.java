/*
 * Builds notification builders for a saved ticket, looked up by the "pnr" extra of a bundle: one
 * for an option expiring, one for an upcoming departure, and one for an immediate departure
 * listing seats and platform. Each public method reads the extras and loads the folder from shared
 * preferences. It then derives a title and a text and hands them to getWearableNotification. That
 * method adds a big-text style, a wearable background, a notification group and a tap action
 * opening the my-tickets screen. Every public method returns null when the pnr is empty, no ticket
 * is stored for it, or the device is excluded.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.MyTicketsBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.PlatformInformationBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileJourney;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobilePlacement;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.DeviceUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WearableNotification {

    /**
     * Title is a fixed string; the text is the option end date made glanceable. Returns null when
     * the pnr is empty or unknown.
     */
    public NotificationCompat.Builder getOptionWearableNotification(Context context, Bundle extras) {
        String pnr = extras.getString("pnr");
        if (StringUtils.isNotEmpty(pnr)) {
            MobileFolder myTicket = SharedPreferencesBusinessService.getMyTicket(context, pnr);
            if (myTicket != null) {
                String title = context.getString(R.string.notification_option_expiration_title);
                String text = DateFormatUtils.getGlanceableDate(context, myTicket.reservationInformation.option.endDate);
                return getWearableNotification(context, title, text, NotificationGroup.option_exp);
            }
        }
        return null;
    }

    public NotificationCompat.Builder getDepartureWearableNotification(Context context, Bundle extras) {
        String pnr = extras.getString("pnr");
        // A missing "isOutward" extra parses to false, which selects the inward journey.
        boolean isOutward = Boolean.parseBoolean(extras.getString("isOutward"));
        if (StringUtils.isNotEmpty(pnr)) {
            MobileFolder myTicket = SharedPreferencesBusinessService.getMyTicket(context, pnr);
            if (myTicket != null) {
                MobileJourney journey;
                // Outward is used when requested. Otherwise the inward journey is used if the
                // folder has one, and outward is the fallback for one-way folders.
                if (isOutward) {
                    journey = myTicket.outward;
                } else if (myTicket.inward != null) {
                    journey = myTicket.inward;
                } else {
                    journey = myTicket.outward;
                }
                String title = journey.getDepartureSegment().departureStation.stationName;
                String text = DateFormatUtils.formatNotificationHour(journey.getDepartureSegment().departureDate);
                // Prefixes the formatted hour with the localized departure label, separated by a
                // space.
                text = String.format("%s %s", context.getResources().getString(R.string.notification_departure_text), text);
                return getWearableNotification(context, title, text, NotificationGroup.departure);
            }
        }
        return null;
    }

    public NotificationCompat.Builder getImmediateDepartureWearableNotification(Context context, Bundle extras) {
        String pnr = extras.getString("pnr");
        if (StringUtils.isNotEmpty(pnr)) {
            boolean isOutward = Boolean.parseBoolean(extras.getString("isOutward"));
            // Unlike the other builders, the journey choice and the null-ticket case are
            // delegated, so a null journey stands for both a missing ticket and a missing leg.
            MobileJourney journey = MyTicketsBusinessService.getMobileJourneyFromPnr(isOutward,
                    SharedPreferencesBusinessService.getMyTicket(context, pnr));
            if (journey != null) {
                String title = journey.getDepartureSegment().departureStation.stationName;
                StringBuilder placements = getFormattedPlacements(context, journey);
                // substring(1) drops the newline that getFormattedPlacements always puts first;
                // the builder is never empty, so this cannot fail on length.
                return getWearableNotification(context, title, placements.substring(1), NotificationGroup.immediate_departure);
            }
        }

        return null;
    }

    /**
     * Produces one line per coach listing its seats, then the platform if known, each line
     * preceded by '\n'. When the departure segment has no placements, a single "unavailable" line
     * takes their place.
     */
    public static StringBuilder getFormattedPlacements(final Context context, final MobileJourney journey) {
        // Groups seat numbers by coach. Being a HashMap, the order of the coach lines is not the
        // order of the placements.
        Map<String, List<String>> placements2Display = new HashMap<>();

        List<String> placeNumbers;
        for (MobilePlacement placement : journey.getDepartureSegment().placements) {
            placeNumbers = placements2Display.get(placement.coachNumber);
            if (placeNumbers == null) {
                placeNumbers = new ArrayList<>();
                placements2Display.put(placement.coachNumber, placeNumbers);
            }

            placeNumbers.add(placement.placeNumber);
        }

        String formatedPlatformNumber = PlatformInformationBusinessService.formatPlatformNumber(journey.getDepartureSegment(), context);
        StringBuilder sbPlacements = new StringBuilder();

        StringBuilder sbPlaces;
        String coachNumber;
        List<String> places;
        int res;

        // iterate to display places
        for (Map.Entry<String, List<String>> entry : placements2Display.entrySet()) {
            coachNumber = entry.getKey();
            places = entry.getValue();
            sbPlaces = new StringBuilder();

            // Each seat is written as ", seat", so the list starts with a separator that
            // substring(2) removes below.
            for (String place : places) {
                sbPlaces.append(", ").append(place);
            }

            sbPlacements.append('\n');
            // A coach with several seats uses the plural string. For example, coach "12" with
            // seats "45" and "46" gives sbPlaces ", 45, 46", which becomes "45, 46" in the plural
            // format.
            res = (places.size() > 1) ? R.string.infos_platform_placements_several : R.string.infos_platform_placements_unqiue;
            sbPlacements.append(String.format(context.getResources().getString(res), coachNumber, sbPlaces.substring(2)));
        }

        // if places are unavailable, answer a specific message
        if (sbPlacements.length() == 0) {
            sbPlacements.append('\n');
            sbPlacements.append(context.getResources().getString(R.string.infos_platform_placements_unavailable));
        }

        // add platform if available
        if (StringUtils.isNotEmpty(formatedPlatformNumber)) {
            sbPlacements.append('\n');
            sbPlacements.append(formatedPlatformNumber);
        }

        return sbPlacements;
    }

    /**
     * Returns null instead of a builder when the device check fails, so callers must handle null.
     */
    protected static NotificationCompat.Builder getWearableNotification(Context context, String title, String text,
            NotificationGroup group) {
        NotificationCompat.Builder notificationBuilder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP || !Build.MANUFACTURER.equals("samsung")
                || !DeviceUtils.isTablet(context)) {
            // No notification is built for Samsung tablets before Lollipop
            Intent myTicketsIntent = Intents.myTickets(context);
            // Request code 0 and no flags, so the pending intent simply opens the my-tickets
            // screen.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, myTicketsIntent, 0);

            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.setBigContentTitle(title)
                    .bigText(text);

            Bitmap background = BitmapFactory.decodeResource(context.getResources(), R.drawable.bg_notification);

            // Keeps the app icon visible on the wearable and uses the bundled notification
            // background bitmap.
            NotificationCompat.WearableExtender wearableExtender = new NotificationCompat.WearableExtender()
                    .setHintHideIcon(false)
                    .setBackground(background);

            // The group key is the enum constant's name, so notifications of the same kind stack
            // together. None is marked as group summary.
            notificationBuilder = new NotificationCompat.Builder(context).setSmallIcon(R.drawable.ic_launcher_notification)
                    .setGroup(group.name()).setDefaults(Notification.DEFAULT_ALL).setGroupSummary(false).setContentTitle(title)
                    .setContentText(text).setStyle(bigTextStyle).extend(wearableExtender).setContentIntent(pendingIntent);
        }
        return notificationBuilder;
    }
}
