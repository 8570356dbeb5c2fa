package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.onboardservice;

/**
 * Hands itself to the view on creation and has it show its services on start.
 */
public class OnBoardServicePresenterImpl implements OnBoardServiceContract.OnBoardServicePresenter {

    private final OnBoardServiceContract.OnBoardServiceView view;

    public OnBoardServicePresenterImpl(OnBoardServiceContract.OnBoardServiceView view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {
        view.showServices();
    }
}
