package com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.businesscode;

/**
 * The business code screen: BusinessCodeFragment is the view, BusinessCodeActivity builds the presenter and cancels
 * it on back.
 */
public interface BusinessCodeContract {

    interface View {
        void setPresenter(Presenter presenter);

        void showCancelledMessage();

        String getBusinessCode();
    }

    interface Presenter {
        void cancel();
    }
}
