/*
 * Gathers a booking's payment and order details across several calls and reports them to Eulerian
 * and Dorrivan. finalizeOrder records the card type, the option flag and which kind of payment is
 * being confirmed. The payment setters and finalizationSuccess add flags, and onFinalizationResult
 * keeps the order id and sends the Eulerian confirmation. When ConfirmActivity resumes,
 * onActivityResumed reads the order from the intent and sends everything gathered to Dorrivan in
 * one call. That state is static, so every instance shares it and each value stays until a later
 * call replaces it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import org.aspectj.lang.NoAspectBoundException;

import android.os.Bundle;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.FinalizationInputs;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.business.bean.ReturnType;
import com.velbemex.vsc.mobile.horaireetresa.android.business.transformer.FolderPassengersHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanData;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FinalizationResult;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.PaymentTransaction;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.TransactionType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CreditCardType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.ConfirmActivity;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.annotation.Aspect;

@Aspect
public class ConfirmationEvents extends HRATrackingAspect<ConfirmActivity> {

    // AspectJ singleton aspect instance
    public static ConfirmationEvents ajc$perSingletonInstance = null;
    private static Throwable ajc$initFailureCause;

    static {
        // A Throwable from creating the instance is caught, so class loading still succeeds. The
        // instance then stays null, and each aspectOf call throws NoAspectBoundException carrying
        // the stored cause.
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new ConfirmationEvents();
    }

    public static ConfirmationEvents aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.velbemex.vsc.mobile.horaireetresa.android.metrics.ConfirmationEvents",
                    ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }
    /**
     * These fields are written by finalizeOrder, onFinalizationResult, finalizationSuccess and the
     * payment setters, and read by onActivityResumed; if none has run yet, the defaults are null
     * and false.
     */
    private static CreditCardType creditCardType;
    private static String orderId;
    private static boolean option;
    private static boolean confirmPayment;
    private static boolean confirmOptionPayment;
    private static boolean usedMPayment;
    private static boolean paymentOK;

    protected void onActivityResumed(ConfirmActivity activity) {
        // Exchange mode gives page "EchangeConfirmation", rubric RUBRIQUE_TRAIN_MESBILLETS and
        // profile "Shopper"; otherwise it gives "Confirmation", RUBRIQUE_TRAIN_VENTE and
        // "Purchaser".
        String pageName = mIsExchangeMode ? "EchangeConfirmation" : "Confirmation";
        String rubrique = mIsExchangeMode ? DorrivanData.RUBRIQUE_TRAIN_MESBILLETS : DorrivanData.RUBRIQUE_TRAIN_VENTE;
        String refx8 = mIsExchangeMode ? "Shopper" : "Purchaser";

        Bundle bundle = activity.getIntent().getExtras();
        UserWishes userWishes = (UserWishes) bundle.getSerializable("WISHES_KEY");

        List passengers = null;
        if (userWishes != null) {
            passengers = userWishes.passengers;
        }

        MobileOrder order = (MobileOrder) bundle.getSerializable("ORDER_KEY");
        List<MobileFolder> folders = order.getAllFolders();

        // Without wishes, or with wishes that have no passenger list, the passengers are taken
        // from the order's first folder, so the order needs at least one folder here.
        if (passengers == null) {
            passengers = FolderPassengersHelper.transform(folders.get(0).getPassengers(), false);
        }
        String voucherStatus = DorrivanUtils.getVoucherStatusForConfirmation(order.advantageTransactions);
        boolean is3DSPayment = is3DSPayment(order);
        ArrayList alertsKey = (ArrayList) bundle.getSerializable("ALERTS_KEY");
        DorrivanHelper.pushConfirm(userWishes, folders, paymentOK, usedMPayment, passengers, creditCardType, is3DSPayment, confirmPayment, confirmOptionPayment, orderId, pageName, rubrique, refx8, voucherStatus, alertsKey);
        // Both confirmation flags are cleared after the push, so a later resume with no new
        // finalizeOrder call reports neither kind of payment confirmation.
        confirmPayment = false;
        confirmOptionPayment = false;
    }

    /**
     * Returns true at the first transaction typed PAYMENT_3DS. A null, empty or non-3DS list gives
     * false, and because the constant is the receiver of equals, a null transaction type counts as
     * not 3DS.
     */
    private boolean is3DSPayment(MobileOrder mobileOrder) {
        if (mobileOrder.paymentTransactions != null) {
            for (PaymentTransaction paymentTransaction : mobileOrder.paymentTransactions) {
                if (TransactionType.PAYMENT_3DS.equals(paymentTransaction.transactionType)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void onFinalizationResult(Object returnObject) {
        String pageName = mIsExchangeMode ? "EchangeConfirmation" : "Confirmation";
        if (returnObject instanceof ReturnType) {
            // The wrapped value is cast to FinalizationResult, and the order id is kept even when
            // the result has no order, because the later Dorrivan push uses it.
            FinalizationResult result = (FinalizationResult) ((ReturnType) returnObject).value;
            orderId = result.orderId;
            MobileOrder order = result.order;
            if (order != null) {
                // The card type and option here come from the last finalizeOrder call.
                EulerianHelper.pushConfirm(order, orderId, creditCardType, option, pageName);
            }
        }
    }

    public void finalizationSuccess(Bundle result) {
        paymentOK = true;
    }

    public void setStandardPayment() {
        usedMPayment = false;
    }

    public void setUsedMPayment() {
        usedMPayment = true;
    }

    public void finalizeOrder(FinalizationInputs finalizationInputs) {
        if (finalizationInputs != null) {
            if (finalizationInputs.paymentInputs == null) {
                creditCardType = null;
            } else {
                // The card's type, by name in the legacy enum (which holds every core card type).
                final com.velbemex.core.model.basket.CreditCard card = finalizationInputs.paymentInputs.getCreditCard();
                creditCardType = card == null || card.getType() == null ? null : CreditCardType.valueOf(card.getType().name());
            }
            option = finalizationInputs.isOption;

            // Exactly one of the two confirmation flags ends up true: an option payment sets
            // confirmOptionPayment, and any other payment sets confirmPayment.
            if (finalizationInputs.isOptionPayment) {
                confirmOptionPayment = true;
                confirmPayment = false;
            } else {
                confirmOptionPayment = false;
                confirmPayment = true;
            }
        }
    }
}
