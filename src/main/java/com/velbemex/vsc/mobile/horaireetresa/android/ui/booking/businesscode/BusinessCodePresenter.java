package com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.businesscode;

/**
 * Knows the code the screen opened with; leaving without confirming drops what was typed, which the view says when it
 * differed from that code.
 */
public class BusinessCodePresenter implements BusinessCodeContract.Presenter {

    private final BusinessCodeContract.View view;
    private final String initialBusinessCode;

    public BusinessCodePresenter(BusinessCodeContract.View view, String initialBusinessCode) {
        this.view = view;
        this.initialBusinessCode = initialBusinessCode == null ? "" : initialBusinessCode;
        view.setPresenter(this);
    }

    @Override
    public void cancel() {
        String typed = view.getBusinessCode();
        if (typed != null && !typed.equals(initialBusinessCode)) {
            view.showCancelledMessage();
        }
    }
}
