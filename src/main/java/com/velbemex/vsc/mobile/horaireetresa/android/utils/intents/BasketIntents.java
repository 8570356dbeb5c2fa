/*
 * Builds the Android Intents that open the basket-related screens, with each argument stored as an
 * extra under a fixed string key. No method here starts an activity; callers launch the returned
 * Intent themselves. Two methods extend a simpler builder: basketRedirectIntent adds one flag to
 * basketIntent's result, and deliveryModeInformationWithEndDateIntent adds an end date to
 * deliveryModeInformationIntent's result. The key "BASKET_KEY" is shared by the basket, consult
 * and BradeLia intents, so any activity that reads it must use the same spelling.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils.intents;

import android.content.Context;
import android.content.Intent;

import com.velbemex.core.model.basket.Basket;
import com.velbemex.core.model.basket.travel.TravelSupplementaryServiceAssociation;
import com.velbemex.core.model.common.DeliveryMode;
import com.velbemex.core.model.common.IHumanTraveler;
import com.velbemex.core.model.common.Traveler;
import com.velbemex.core.model.common.User;
import com.velbemex.core.model.common.UserWishes;
import com.velbemex.feature.common.screen.basket.cgv.CGVActivity;
import com.velbemex.feature.common.screen.basket.cgv.CGVViewData;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.baskethome.BasketActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.deliverymode.DeliveryModeInformationActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.supplementaryservice.SupplementaryServiceActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.basket.BradeLiaBasketActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.orderowner.BradeLiaOrderOwnerInformationActivity;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class BasketIntents {

    /**
     * Wraps the travel association as a single extra for SupplementaryServiceActivity; the
     * association type must be a type that Intent.putExtra accepts.
     */
    static Intent supplementaryServiceIntent(final Context context, final TravelSupplementaryServiceAssociation travelAssociation) {
        final Intent intent = new Intent(context, SupplementaryServiceActivity.class);
        intent.putExtra("TRAVEL_SUPPLEMENTARY_SERVICE", travelAssociation);
        return intent;
    }

    /**
     * Fills in the full set of extras for the editable basket screen. consultBasketIntent opens
     * the same activity but sets only three extras, and neither method checks its arguments for
     * null.
     */
    static Intent basketIntent(final Context context,
                               final List<Traveler> travelers,
                               final IHumanTraveler orderOwner,
                               final Basket basket,
                               final UserWishes wishes,
                               final List<Alert> alerts,
                               final boolean aftersaleHome) {
        final Intent intent = new Intent(context, BasketActivity.class);
        intent.putExtra("INTENT_ORDER_OWNER", orderOwner);
        // The cast chooses the Serializable overload of putExtra. It throws ClassCastException at
        // run time if the caller's List implementation is not Serializable; a null list is stored
        // as a null extra.
        intent.putExtra("travelers", (Serializable) travelers);
        intent.putExtra("BASKET_KEY", basket);
        intent.putExtra("WISHES_KEY", wishes);
        intent.putExtra("ALERTS_KEY", (Serializable) alerts);
        intent.putExtra("aftersale-home-flag", aftersaleHome);
        // setFlags replaces all earlier flags with CLEAR_TOP alone. If a BasketActivity is already
        // in the task, the activities above it are closed instead of stacking a second basket
        // screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        return intent;
    }

    /**
     * Reuses basketIntent, so the result keeps CLEAR_TOP and every basket extra, then adds the
     * redirect flag on top.
     */
    static Intent basketRedirectIntent(final Context context,
                                       final List<Traveler> travelers,
                                       final IHumanTraveler orderOwner,
                                       final Basket basket,
                                       final UserWishes wishes,
                                       final List<Alert> alerts,
                                       final boolean aftersaleHome,
                                       final boolean basketRedirect) {
        final Intent intent = basketIntent(context, travelers, orderOwner, basket, wishes, alerts, aftersaleHome);
        intent.putExtra("basket-redirect-flag", basketRedirect);
        return intent;
    }

    static Intent cgvIntent(final Context context, final CGVViewData cgvViewData) {
        final Intent intent = new Intent(context, CGVActivity.class);
        intent.putExtra("CGVActivity.CGVViewData", cgvViewData);
        return intent;
    }

    /**
     * BradeLia variant of the basket screen. It carries the basket under the shared "BASKET_KEY"
     * together with the user and an owner flag, and sets no launch flags.
     */
    static Intent bradeLiaBasketIntent(final Context context, final Basket basket, final User user, final boolean isOwner) {
        final Intent intent = new Intent(context, BradeLiaBasketActivity.class);
        intent.putExtra("BASKET_KEY", basket);
        intent.putExtra("bradeLiaUser", user);
        intent.putExtra("bradeLiaIsOwner", isOwner);
        return intent;
    }

    static Intent bradeLiaOrderOwnerIntent(final Context context, final Basket basket, final IHumanTraveler holder) {
        final Intent intent = new Intent(context, BradeLiaOrderOwnerInformationActivity.class);
        intent.putExtra("BASKET_KEY", basket);
        intent.putExtra("bradeLiaOrderOwner", holder);
        return intent;
    }

    /*************** CONSULTING BASKET ***************/

    static Intent consultBasketIntent(final Context context, final Basket basket, final List<Alert> alerts) {
        // Opens the same BasketActivity as basketIntent, but with CONSULT_BASKET_KEY always true
        // and with no travelers, owner or wishes extras. It also leaves the launch flags
        // untouched, so no CLEAR_TOP is applied.
        final Intent intent = new Intent(context, BasketActivity.class);
        intent.putExtra("BASKET_KEY", basket);
        intent.putExtra("CONSULT_BASKET_KEY", true);
        intent.putExtra("ALERTS_KEY", (Serializable) alerts);
        return intent;
    }

    /*************** DELIVERY MODE INFORMATION ***************/
    static Intent deliveryModeInformationWithEndDateIntent(final Context context,
                                                           final DeliveryMode deliveryMode,
                                                           final Date optionEndDate,
                                                           final boolean isCancellable,
                                                           final boolean isExchangeable) {
        // Builds the base delivery-mode intent first, then adds the end date as a Serializable
        // extra. A null date is still stored, under "OPTION_END_DATE_KEY".
        final Intent intent = deliveryModeInformationIntent(context, deliveryMode, isCancellable, isExchangeable);
        intent.putExtra("OPTION_END_DATE_KEY", optionEndDate);
        return intent;
    }

    static Intent deliveryModeInformationIntent(final Context context, final DeliveryMode deliveryMode,
                                                final boolean isCancellable, final boolean isExchangeable) {
        final Intent intent = new Intent(context, DeliveryModeInformationActivity.class);
        intent.putExtra("delivery-mode", deliveryMode);
        intent.putExtra("isCancellableFolder", isCancellable);
        intent.putExtra("isExchangeableFolder", isExchangeable);
        return intent;
    }

}
