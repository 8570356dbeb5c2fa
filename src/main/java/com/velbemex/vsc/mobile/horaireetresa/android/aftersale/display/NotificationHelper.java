/*
 * Builds, posts, replaces and cancels the app's status-bar notifications from bundle extras.
 * parseNotifData turns the extras into a NotifData. showNotification or updateNotification then
 * filters it through isTypeEnabled, and buildNotification composes the text (adding seat details
 * for immediate departures) and sets the tap target through buildContentIntent and buildIntent.
 * The notification is posted under the per-type id from notificationTypeId. On Android O and later
 * the generic channel from createNotificationChannel has to exist before posting, because that
 * path uses its id. Every member is static and the class keeps no state.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.res.ResourcesCompat;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.AftersaleHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.GetMyTicketCall;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.NotifData;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersalePlacement;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleTravel;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.NotifGroup;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.NotifType;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import app.ui.dimens.Logger2;

import java.util.List;

public class NotificationHelper {

    /**
     * Appends the seat details of the outward or return travel under the message. Returns the plain
     * message when no travel is found for the PNR.
     */
    public static String buildMessage(Context context, NotifData data, boolean isBus) {

        // Builds a GetMyTicketCall with a null first argument and the PNR only to read its folder;
        // selectTravel then picks the travel matching data.isOutward().
        final GetMyTicketCall caller = new GetMyTicketCall(null, data.getPnr());
        final AftersaleTravel travel = AftersaleHelper.selectTravel(data.isOutward(), caller.getFolder());
        String message = data.getMessage();

        if (travel != null) {
            // Bus departures list seat numbers only, train ones coach and seat; either text is
            // non-empty because both builders fall back to the no-specific-place resource string.
            final StringBuilder seatText = isBus ? NotificationHelper.buildSeatText(context, travel) : NotificationHelper.buildPlacesText(context, travel);
            message = data.getMessage() + "\n" + seatText.toString();
        }
        return message;
    }

    /**
     * Chooses the screen a tap opens: the store proxy for a new version, the tickets home for the
     * PNR on option expiry, the external screen for all three departure types, and external search
     * for every other type, including undefined.
     */
    private static Intent buildIntent(Context ctx, NotifData data) {
        Intent intent;
        switch (data.getType()) {
            case new_version_available:
                Logger2.logDebug("Go to Store");
                intent = NavigationIntents.openPlayStoreProxy(ctx);
                break;
            case option_expiration:
                Logger2.logDebug("Go to MyTicket displaying the pay button");
                intent = NavigationIntents.openMyTicketsHome(ctx, data.getPnr(), false);
                break;
            case bus_immediate_departure:
            case train_departure:
            case train_immediate_departure:
                intent = buildIntentForMessageBus(ctx);
                break;
            default:
                intent = buildDefaultIntent(ctx);
                break;
        }
        return intent;
    }

    /**
     * Missing extras leave the message or PNR null; isOutward is true only when the string equals
     * true ignoring case, so an absent value yields false.
     */
    public static NotifData parseNotifData(final Bundle extras) {
        return NotifData.builder().message(extras.getString("message"))
                .type(parseType(extras))
                .pnr(extras.getString("pnr"))
                .outward(Boolean.parseBoolean(extras.getString("isOutward")))
                .build();
    }

    /**
     * Cancels by type id, so cancelling bus_immediate_departure also removes a shown
     * train_immediate_departure notification, since both map to the same id.
     */
    public static void cancelNotification(Context context, NotifType type) {
        final NotificationManagerCompat managerCompat = NotificationManagerCompat.from(context);
        managerCompat.cancel(notificationTypeId(type));
    }

    private static Notification buildNotification(Context ctx, NotifData data) {
        final boolean isBus = NotifType.bus_immediate_departure.equals(data.getType());
        final boolean isTrainOrBusDepart = NotifType.train_immediate_departure.equals(data.getType())
                || isBus;
        // Seat details need a PNR to look up the travel and a base message to append to;
        // train_departure is never enriched because only the two immediate types set
        // isTrainOrBusDepart.
        final boolean isMessagePnrFilled = StringUtils.isNotEmpty(data.getPnr()) && StringUtils.isNotEmpty(data.getMessage());

        final String message;
        if (isTrainOrBusDepart && isMessagePnrFilled) {
            message = buildMessage(ctx, data, isBus);
        } else {
            message = data.getMessage();
        }

        // autoCancel and ongoing are always opposite, so a notification is either swipeable and
        // removed on tap, or persistent until cancelled.
        final boolean autoCancel = isDismissible(data.getType());
        final NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(message);

        final String channelId = ctx.getString(R.string.params_notifications_generic_channel);

        // Notification.Builder with a channel id exists only from API 26; older versions take the
        // compat builder, which ignores the channel id there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final Notification.Builder notifBuilder = new Notification.Builder(ctx, channelId)
                    .setContentTitle(ctx.getString(R.string.notification_title))
                    .setContentText(message)
                    .setStyle(new Notification.BigTextStyle())
                    .setAutoCancel(autoCancel)
                    .setOngoing(!autoCancel)
                    .setContentIntent(buildContentIntent(ctx, data))
                    .setSmallIcon(R.drawable.logo_notif)
                    .setTicker(message)
                    .setColor(ResourcesCompat.getColor(ctx.getResources(), R.color.primary_color, null))
                    .setNumber(1);
            return notifBuilder.build();
        } else {
            // Only this pre-O path sets the group from groupOf, marks the notification as its
            // group summary and enables default sound, vibration and lights.
            final NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx, channelId);
            builder.setGroup(NotificationHelper.groupOf(data.getType()).name());
            builder.setContentTitle(ctx.getString(R.string.notification_title));
            builder.setContentText(message);
            builder.setDefaults(NotificationCompat.DEFAULT_ALL);
            builder.setStyle(style);
            builder.setAutoCancel(autoCancel);
            builder.setOngoing(!autoCancel);
            builder.setContentIntent(NotificationHelper.buildContentIntent(ctx, data));
            builder.setSmallIcon(R.drawable.logo_notif);
            builder.setTicker(message);
            builder.setNumber(1);
            builder.setColor(ResourcesCompat.getColor(ctx.getResources(), R.color.primary_color, null));
            builder.setGroupSummary(true);
            return builder.build();
        }
    }

    /**
     * Posting with the per-type id replaces any notification already shown under that id instead
     * of adding another.
     */
    public static void showNotification(Context ctx, NotifData data) {
        if (!isTypeEnabled(data.getType())) {
            Logger2.logDebug("The notification type is refused in parameters");
            return;
        }
        final Notification notification = buildNotification(ctx, data);

        final NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(NotificationHelper.notificationTypeId(data.getType()), notification);
    }

    /**
     * Same filtering and building as showNotification, but posted through
     * NotificationManagerCompat; with the same type id it replaces the earlier notification in
     * place.
     */
    public static void updateNotification(Context ctx, NotifData data) {
        if (!isTypeEnabled(data.getType())) {
            Logger2.logDebug("The notification type is refused in parameters");
            return;
        }
        final Notification notification = buildNotification(ctx, data);

        final NotificationManagerCompat manager = NotificationManagerCompat.from(ctx);
        manager.notify(notificationTypeId(data.getType()), notification);
    }

    /**
     * Defaults to undefined when the key is absent or the name matches no constant (logged as a
     * warning), so this method never returns null.
     */
    private static NotifType parseType(Bundle extras) {
        NotifType type = NotifType.undefined;
        if (extras.containsKey("type")) {
            try {
                type = NotifType.valueOf(extras.getString("type"));
            } catch (IllegalArgumentException e) {
                Logger2.logWarningWithThrowable("Could not determine notification type", e);
            }
        }
        return type;
    }

    private static Intent buildIntentForMessageBus(Context ctx) {
        Logger2.logDebug("Go to MyTickets");
        return NavigationIntents.openExternalScreen(ctx);
    }

    private static Intent buildDefaultIntent(Context ctx) {
        Logger2.logVerbose("All intent building failed. Redirecting to home with simple message extra info");
        return NavigationIntents.openExternalSearch(ctx);
    }

    /**
     * Each placement adds a leading space, the place label and the seat number, e.g. seats 12 and
     * 14 give " <place> 12 <place> 14"; with no placements the no-specific-place string is used.
     */
    private static StringBuilder buildSeatText(Context context, AftersaleTravel travel) {
        final StringBuilder placesDetailBuilder = new StringBuilder();

        final List<AftersalePlacement> placements = travel.getDepartureSegment().placements;
        if (CollectionUtils.isNotNullOrEmpty(placements)) {
            final String place = context.getResources().getString(R.string.common_segment_place);
            for (final AftersalePlacement item : placements) {
                placesDetailBuilder
                        .append(" ")
                        .append(place)
                        .append(" ")
                        .append(item.seatNumber);
            }
        }

        if (placesDetailBuilder.length() == 0) {
            placesDetailBuilder.append(context.getResources().getString(R.string.traveldetail_no_specific_place));
        }

        return placesDetailBuilder;
    }

    /**
     * Entries are comma-separated with the coach before the seat, e.g. coach 5 with seats 42 and
     * 43 gives "<voiture> 5 <place> 42, <voiture> 5 <place> 43"; the length check keeps a comma
     * off the front.
     */
    public static StringBuilder buildPlacesText(Context context, AftersaleTravel travel) {
        final StringBuilder placesDetailBuilder = new StringBuilder();

        final List<AftersalePlacement> placements = travel.getDepartureSegment().placements;
        if (CollectionUtils.isNotNullOrEmpty(placements)) {
            final String voiture = context.getResources().getString(R.string.common_segment_voiture);
            final String place = context.getResources().getString(R.string.common_segment_place);
            for (final AftersalePlacement item : placements) {
                if (placesDetailBuilder.length() > 0) {
                    placesDetailBuilder.append(", ");
                }
                placesDetailBuilder.append(voiture)
                        .append(" ")
                        .append(item.coachNumber)
                        .append(" ")
                        .append(place)
                        .append(" ")
                        .append(item.seatNumber);
            }
        }

        if (placesDetailBuilder.length() == 0) {
            placesDetailBuilder.append(context.getResources().getString(R.string.traveldetail_no_specific_place));
        }

        return placesDetailBuilder;

    }

    /**
     * Uses the id as both the visible channel name and description, at default importance with
     * blue lights, vibration and a launcher badge; NotificationChannel needs API 26, which the
     * caller's version guard ensures.
     */
    private static NotificationChannel createChannel(String channelId) {
        final NotificationChannel notifChannel = new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT);
        notifChannel.setDescription(channelId);
        notifChannel.enableLights(true);
        notifChannel.setLightColor(Color.BLUE);
        notifChannel.enableVibration(true);
        notifChannel.setShowBadge(true);
        return notifChannel;
    }

    /**
     * The message travels as an intent extra, and CLEAR_TOP closes activities above an existing
     * instance of the target; the request code from notificationId keeps PendingIntents for
     * different messages apart, while FLAG_UPDATE_CURRENT refreshes the extras when a code
     * repeats.
     */
    private static PendingIntent buildContentIntent(Context ctx, NotifData data) {
        final Intent intent = buildIntent(ctx, data);
        NavigationIntents.addIntentExtra(intent, data.getMessage());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return PendingIntent.getActivity(ctx, notificationId(data), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Within this class the group is applied only on the pre-O builder path; both
     * immediate-departure types share one group, and types without a case fall into default_grp.
     */
    public static NotifGroup groupOf(NotifType type) {
        switch (type) {
            case train_immediate_departure:
            case bus_immediate_departure:
                return NotifGroup.immediate_departure;
            case train_departure:
                return NotifGroup.departure;
            case option_expiration:
                return NotifGroup.option_exp;
            default:
                return NotifGroup.default_grp;
        }
    }

    /**
     * Returns one ordinal per family, so each family holds a single notification slot: bus and
     * train immediate departures share the train ordinal, and every unlisted type, including
     * order_finalized and cancellation_finalized, shares the undefined ordinal, so those two
     * replace each other.
     */
    public static int notificationTypeId(NotifType type) {
        switch (type) {
            case option_expiration:
                return NotifType.option_expiration.ordinal();
            case train_immediate_departure:
            case bus_immediate_departure:
                return NotifType.train_immediate_departure.ordinal();
            case train_departure:
                return NotifType.train_departure.ordinal();
            case new_version_available:
                return NotifType.new_version_available.ordinal();
            default:
                return NotifType.undefined.ordinal();
        }
    }

    /**
     * Adding the message hash to the type ordinal usually gives distinct request codes for
     * different texts or types; the int sum wraps silently on overflow, and a null message falls
     * back to the per-type id.
     */
    public static int notificationId(NotifData data) {
        if (data.getMessage() == null) {
            return notificationTypeId(data.getType());
        } else {
            return data.getMessage().hashCode() + data.getType().ordinal();
        }
    }

    /**
     * Must run before posting on Android O and later; calling it again with the same id does not
     * reset settings the user changed, such as importance.
     */
    public static void createNotificationChannel(Context ctx) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        final NotificationManager mNotificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        if (mNotificationManager != null) {
            // The id of the channel.
            final String id = ctx.getString(R.string.params_notifications_generic_channel);
            mNotificationManager.createNotificationChannel(createChannel(id));
        }
    }

    /**
     * Every type except new_version_available, including undefined, counts as dismissible.
     */
    public static boolean isDismissible(NotifType type) {
        return type != NotifType.new_version_available;
    }

    /**
     * Acts as the gate for both show and update: version, order and cancellation notices always
     * pass, departure types pass only when AppPreferences2.isCartEmpty() is true, option expiry
     * only when isAutoRefresh() is true, and every other type, including undefined, is dropped.
     */
    private static boolean isTypeEnabled(NotifType type) {
        switch (type) {
            case new_version_available:
            case order_finalized:
            case cancellation_finalized:
                return true;
            case train_departure:
            case train_immediate_departure:
            case bus_immediate_departure:
                return AppPreferences2.isCartEmpty();
            case option_expiration:
                return AppPreferences2.isAutoRefresh();
            default:
                return false;
        }
    }
}
