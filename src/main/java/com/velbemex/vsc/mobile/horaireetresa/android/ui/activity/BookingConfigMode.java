/*
 * Picks the booking screen's behaviour from the launching intent: an action of "AftersaleAction"
 * means exchange mode, anything else, including no action, the default mode. getConfig returns one
 * of two fixed, stateless BookingConfig variants, and duplicateState copies the exchange action
 * onto outgoing intents so the next screen sees the same mode.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ModuleConfig;

public class BookingConfigMode {
    /**
     * A new stateless object on each call; the result depends only on the intent's action at call
     * time.
     */
    public static BookingConfig getConfig(FragmentActivity activity) {
        return isExchange(activity)
                ? new ExchangeBookingConfig()
                : new DefaultBookingConfig();
    }

    /**
     * Leaves the intent untouched outside exchange mode; no_history adds FLAG_ACTIVITY_NO_HISTORY
     * only in exchange mode.
     */
    public static void duplicateState(FragmentActivity activity, Intent intent, boolean no_history) {
        if (isExchange(activity)) {
            intent.setAction("AftersaleAction");
            if (no_history) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            }
        }
    }

    @Deprecated
    public static boolean isExchange(FragmentActivity activity) {
        String action = activity.getIntent().getAction();
        // A null action counts as the default mode.
        return (action != null && action.equals("AftersaleAction"));
    }

    public interface BookingConfig {
        boolean isOriginDestinationEditable();

        boolean isSwitchButtonEnable();

        boolean isPromoCodeVisible();

        int getPassengersLayoutId();

        boolean isExchangeMode();

        boolean shouldEnableDirectTravel();

        boolean shouldRemoveBackStack();

        boolean isHomeAdEnabled();
    }

    private static class DefaultBookingConfig implements BookingConfig {

        @Override
        public boolean isOriginDestinationEditable() {
            return true;
        }

        @Override
        public boolean isSwitchButtonEnable() {
            return true;
        }

        @Override
        public boolean isPromoCodeVisible() {
            return true;
        }

        @Override
        public int getPassengersLayoutId() {
            return R.layout.fragment_booking_passenger_normal_cell;
        }

        @Override
        public boolean isExchangeMode() {
            return false;
        }

        @Override
        public boolean shouldEnableDirectTravel() {
            return false;
        }

        @Override
        public boolean shouldRemoveBackStack() {
            return true;
        }

        @Override
        public boolean isHomeAdEnabled() {
            return true;
        }
    }

    /**
     * Locks origin, destination, the switch button and promo code, keeps the back stack, turns off
     * the home ad and uses the exchange passenger cell.
     */
    private static class ExchangeBookingConfig implements BookingConfig {

        @Override
        public boolean isOriginDestinationEditable() {
            return false;
        }

        @Override
        public boolean isSwitchButtonEnable() {
            return false;
        }

        @Override
        public boolean isPromoCodeVisible() {
            return false;
        }

        @Override
        public int getPassengersLayoutId() {
            return R.layout.fragment_booking_passenger_browse_exchange_cell;
        }

        @Override
        public boolean isExchangeMode() {
            return true;
        }

        @Override
        public boolean shouldEnableDirectTravel() {
            // Only this variant reads ModuleConfig; the default variant always returns false.
            return ModuleConfig.getInstance().isDirectTravelForced();
        }

        @Override
        public boolean shouldRemoveBackStack() {
            return false;
        }

        @Override
        public boolean isHomeAdEnabled() {
            return false;
        }
    }

}
