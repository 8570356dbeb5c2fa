/*
 * Tracks basket views, sending the order to both helpers with page and section names chosen by
 * exchange mode. A static flag records whether a product was just added: addProductInBasketAction
 * sets it, addAftersaleProductInBasketAction clears it, and each tracked basket view reports it
 * and then clears it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanData;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.BookingResult;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BasketActivity;

import java.util.List;

import org.aspectj.lang.NoAspectBoundException;

public class BasketEvents extends HRATrackingAspect<BasketActivity> {

    // AspectJ singleton aspect instance
    public static BasketEvents ajc$perSingletonInstance = null;
    /**
     * Static, so shared by every caller; starting true means the first tracked basket view after
     * the class loads reports a product add.
     */
    private static boolean addProductAction = true;
    private static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new BasketEvents();
    }

    public static BasketEvents aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.velbemex.vsc.mobile.horaireetresa.android.metrics.BasketEvents",
                    ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    @Override
    protected void onActivityResumed(final BasketActivity activity) {

        final String pagename = mIsExchangeMode ? "EchangePanier" : "Panier";
        final String rubrique = mIsExchangeMode ? DorrivanData.RUBRIQUE_TRAIN_MESBILLETS : DorrivanData.RUBRIQUE_TRAIN_VENTE;

        // With no order nothing is pushed, and the flag is kept for the next resume that has one.
        if (activity.mOrder != null) {

            EulerianHelper.pushBasket(activity.mOrder, pagename);

            DorrivanHelper.pushBasket(activity.mOrder.getAllFolders(), activity.mUserWishes, activity.mOrder.isOptionSelected(),
                    activity.mOrder.getChosenInsuranceTypes(), addProductAction, pagename, rubrique,
                    DorrivanUtils.isBvdAppliedToBasket(activity.mOrder.travels));

            // Cleared after sending so a later resume of the same basket does not report the add
            // again.
            addProductAction = false;
        }
    }

    public void addAftersaleProductInBasketAction() {
        addProductAction = false;
    }

    public void addProductInBasketAction(final BookingResult bookingResult, final List<Alert> alerts) {
        if (bookingResult.order != null) {
            // Only a booking whose order has exactly one item sets the flag; with two items, or a
            // null order, the flag is left as it was.
            if (bookingResult.order.orderItems.size() == 1) {
                addProductAction = true;
            }
        }
    }
}
