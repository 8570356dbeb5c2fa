package com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.promocode;

/**
 * Knows the code the screen opened with; leaving without confirming drops what was typed, which the view says when it
 * differed from that code.
 */
public class PromoCodePresenterImpl implements PromoCodeContract.PromoCodePresenter {

    private final PromoCodeContract.PromoCodeView view;
    private final String initialPromoCode;

    public PromoCodePresenterImpl(PromoCodeContract.PromoCodeView view, String initialPromoCode) {
        this.view = view;
        this.initialPromoCode = initialPromoCode == null ? "" : initialPromoCode;
        view.setPresenter(this);
    }

    @Override
    public void cancel() {
        String typed = view.getPromoCode();
        if (typed != null && !typed.equals(initialPromoCode)) {
            view.showCancelledMessage();
        }
    }
}
