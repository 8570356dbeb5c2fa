package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.onboardservice;

/**
 * The on-board services screen: the fragment shows the services once its presenter starts.
 */
public interface OnBoardServiceContract {

    interface OnBoardServiceView {
        void showServices();

        void setPresenter(OnBoardServicePresenter presenter);
    }

    interface OnBoardServicePresenter {
        void start();
    }
}
