package com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.promocode;

/**
 * The promo code screen: PromoCodeFragment is the view, PromoCodeActivity builds the presenter and cancels it on back.
 */
public interface PromoCodeContract {

    interface PromoCodeView {
        void showCancelledMessage();

        String getPromoCode();

        void setPresenter(PromoCodePresenter presenter);
    }

    interface PromoCodePresenter {
        void cancel();
    }
}
