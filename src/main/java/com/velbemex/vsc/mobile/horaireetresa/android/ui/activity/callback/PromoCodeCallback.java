/*
 * Single callback method that receives a promo code as a String.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

public interface PromoCodeCallback {
    void onPromoCodeValidated(String promoCode);
}
