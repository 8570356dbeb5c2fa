/*
 * Picks one SIM subscription: the active one for the system's default subscription id, else the
 * first entry of the active list, and null when neither exists or no manager is given.
 */
package com.melrodex.nfclib;

import android.annotation.SuppressLint;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import java.util.List;

/** Finds the SIM subscription the library works with: the default one, else the first active one. */
public final class SubscriptionHelper {

    private SubscriptionHelper() {}

    @SuppressLint("MissingPermission")
    public static SubscriptionInfo getDefaultSubscriptionInfo(SubscriptionManager subscriptionManager) {
        if (subscriptionManager == null) return null;
        // getActiveSubscriptionInfo gives null when the default id has no active subscription,
        // which sends the search on to the full active list.
        SubscriptionInfo info = subscriptionManager.getActiveSubscriptionInfo(SubscriptionManager.getDefaultSubscriptionId());
        if (info != null) return info;
        List<SubscriptionInfo> active = subscriptionManager.getActiveSubscriptionInfoList();
        return active == null || active.isEmpty() ? null : active.get(0);
    }

    public static SubscriptionInfo getDefaultSubscription(SubscriptionManager subscriptionManager) {
        return getDefaultSubscriptionInfo(subscriptionManager);
    }
}
